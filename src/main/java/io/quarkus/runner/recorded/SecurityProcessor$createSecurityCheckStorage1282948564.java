/*
 * Builds, at startup, the table that pairs controller methods with security checks. deploy_0
 * creates one builder and stores it under "proxykey134". It then makes eleven addMethod calls,
 * each naming a class, a method and its parameter type names, and each pairing them with a
 * SecurityCheck read from the context under "proxykey131", "proxykey122" or "proxykey121". Those
 * three values must already be in the context, so the tasks that store them have to run first.
 * Finally create turns the filled builder into the storage kept under "proxykey136".
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

public class SecurityProcessor$createSecurityCheckStorage1282948564 implements StartupTask {

    @Override
    @SuppressWarnings("unchecked")
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");

        deploy_0(context, $quarkus$createArray());
    }





    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext context, Object[] arr$) {

        SecurityCheckRecorder recorderInstance = new SecurityCheckRecorder();



        // The builder lives only in the context; each later addMethod fetches it back by the same
        // key, so all registrations accumulate in this one builder.
        context.putValue("proxykey134",recorderInstance.newBuilder());
        // A zero-length array stands for a method with no parameters; a registration is identified
        // by class, method name and this list of parameter type names together.
        String[]  addMethodArg0 = new String[0];
        Object proxykeyResult134 = context.getValue("proxykey134");
        Object proxykeyResult131 = context.getValue("proxykey131");
        // Nine of the eleven registrations use the check under "proxykey131"; only login and
        // loginNode use other keys.
        recorderInstance.addMethod((RuntimeValue) proxykeyResult134, "eu.storware.cloudserver.controller.FeatureToggleController","<clinit>", addMethodArg0, (io.quarkus.security.spi.runtime.SecurityCheck) proxykeyResult131);



        String[]  addMethodArg1 = new String[1];
         addMethodArg1[0]=  "eu.storware.cloudserver.dto.LoginRequest";
        Object proxykeyResult1342 = context.getValue("proxykey134");
        Object proxykeyResult1222 = context.getValue("proxykey122");
        // AuthController.login takes one LoginRequest parameter and is paired with the check under
        // "proxykey122" instead.
        recorderInstance.addMethod((RuntimeValue) proxykeyResult1342, "eu.storware.cloudserver.controller.AuthController","login", addMethodArg1, (io.quarkus.security.spi.runtime.SecurityCheck) proxykeyResult1222);



        String[]  addMethodArg2 = new String[0];
        Object proxykeyResult1343 = context.getValue("proxykey134");
        Object proxykeyResult1313 = context.getValue("proxykey131");
        recorderInstance.addMethod((RuntimeValue) proxykeyResult1343, "eu.storware.cloudserver.controller.FeatureToggleController","list", addMethodArg2, (io.quarkus.security.spi.runtime.SecurityCheck) proxykeyResult1313);



        String[]  addMethodArg3 = new String[1];
         addMethodArg3[0]=  "eu.storware.cloudserver.dto.CreateTaskRequest";
        Object proxykeyResult1344 = context.getValue("proxykey134");
        Object proxykeyResult1314 = context.getValue("proxykey131");
        recorderInstance.addMethod((RuntimeValue) proxykeyResult1344, "eu.storware.cloudserver.controller.TaskController","createTask", addMethodArg3, (io.quarkus.security.spi.runtime.SecurityCheck) proxykeyResult1314);



        String[]  addMethodArg4 = new String[1];
         addMethodArg4[0]=  "eu.storware.cloudserver.featuretoggle.manager.usecase.FeatureToggle";
        Object proxykeyResult1345 = context.getValue("proxykey134");
        Object proxykeyResult1315 = context.getValue("proxykey131");
        recorderInstance.addMethod((RuntimeValue) proxykeyResult1345, "eu.storware.cloudserver.controller.FeatureToggleController","mapToFeatureToggleResponse", addMethodArg4, (io.quarkus.security.spi.runtime.SecurityCheck) proxykeyResult1315);



        String[]  addMethodArg5 = new String[1];
         addMethodArg5[0]=  "eu.storware.cloudserver.dto.DumpAllStoredPathsRequest";
        Object proxykeyResult1346 = context.getValue("proxykey134");
        Object proxykeyResult1316 = context.getValue("proxykey131");
        recorderInstance.addMethod((RuntimeValue) proxykeyResult1346, "eu.storware.cloudserver.controller.PurgeController","dumpAllStoredPaths", addMethodArg5, (io.quarkus.security.spi.runtime.SecurityCheck) proxykeyResult1316);



        String[]  addMethodArg6 = new String[1];
         addMethodArg6[0]=  "eu.storware.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest";
        Object proxykeyResult1347 = context.getValue("proxykey134");
        Object proxykeyResult1217 = context.getValue("proxykey121");
        // AuthNodeController.loginNode is paired with its own check from "proxykey121".
        recorderInstance.addMethod((RuntimeValue) proxykeyResult1347, "eu.storware.cloudserver.auth.node.infrastructure.web.AuthNodeController","loginNode", addMethodArg6, (io.quarkus.security.spi.runtime.SecurityCheck) proxykeyResult1217);



        String[]  addMethodArg7 = new String[1];
         // Only the raw type name is recorded, so a List parameter appears as "java.util.List"
         // without its element type.
         addMethodArg7[0]=  "java.util.List";
        Object proxykeyResult1348 = context.getValue("proxykey134");
        Object proxykeyResult1318 = context.getValue("proxykey131");
        recorderInstance.addMethod((RuntimeValue) proxykeyResult1348, "eu.storware.cloudserver.controller.TaskController","deleteList", addMethodArg7, (io.quarkus.security.spi.runtime.SecurityCheck) proxykeyResult1318);



        String[]  addMethodArg8 = new String[0];
        Object proxykeyResult1349 = context.getValue("proxykey134");
        Object proxykeyResult1319 = context.getValue("proxykey131");
        recorderInstance.addMethod((RuntimeValue) proxykeyResult1349, "eu.storware.cloudserver.controller.PurgeController","<clinit>", addMethodArg8, (io.quarkus.security.spi.runtime.SecurityCheck) proxykeyResult1319);



        String[]  addMethodArg9 = new String[0];
        Object proxykeyResult13410 = context.getValue("proxykey134");
        Object proxykeyResult13110 = context.getValue("proxykey131");
        recorderInstance.addMethod((RuntimeValue) proxykeyResult13410, "eu.storware.cloudserver.controller.TaskController","allFinished", addMethodArg9, (io.quarkus.security.spi.runtime.SecurityCheck) proxykeyResult13110);



        // Two parameter types in declaration order: a String, then UpdateFeatureToggleRequest.
        String[]  addMethodArg10 = new String[2];
         addMethodArg10[0]=  "java.lang.String";
         addMethodArg10[1]=  "eu.storware.cloudserver.dto.UpdateFeatureToggleRequest";
        Object proxykeyResult13411 = context.getValue("proxykey134");
        Object proxykeyResult13111 = context.getValue("proxykey131");
        recorderInstance.addMethod((RuntimeValue) proxykeyResult13411, "eu.storware.cloudserver.controller.FeatureToggleController","update", addMethodArg10, (io.quarkus.security.spi.runtime.SecurityCheck) proxykeyResult13111);



        // create runs after every addMethod, so the stored result includes all eleven
        // registrations made above.
        context.putValue("proxykey136",recorderInstance.create((RuntimeValue) context.getValue("proxykey134")));
    }

    public Object[] $quarkus$createArray() {
        // A fresh zero-length array, passed to deploy_0 as its second argument.
        Object[] returnedArgs = new Object[0];
        return returnedArgs;
    }
}
