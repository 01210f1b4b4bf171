/*
 * Creates the security constrainer at startup from a Supplier that another task stored under
 * "proxykey19", and stores the result under "proxykey70". deploy sets the step name and then
 * delegates to deploy_0, which makes a new SecurityCheckRecorder and performs this one call.
 * Nothing is caught here, so any failure propagates straight out.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import java.util.function.Supplier;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements StartupTask {

    @Override
    @SuppressWarnings("unchecked")
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");

        deploy_0(context, $quarkus$createArray());
    }





    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext context, Object[] arr$) {

        SecurityCheckRecorder recorderInstance = new SecurityCheckRecorder();



        // The value under "proxykey19" is cast to a raw Supplier, so a value of another type fails
        // here with a ClassCastException.
        context.putValue("proxykey70",recorderInstance.createSecurityConstrainer((Supplier) context.getValue("proxykey19")));
    }

    public Object[] $quarkus$createArray() {
        Object[] returnedArgs = new Object[0];
        return returnedArgs;
    }
}
