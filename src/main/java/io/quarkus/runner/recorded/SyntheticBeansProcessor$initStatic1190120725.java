/*
 * Registers six bean instances during static initialization. deploy names the step on the
 * StartupContext and calls deploy_0. deploy_0 wraps four context values with
 * ArcRecorder.createFunction, stores them under proxykey156, 159, 161 and 164, and then passes a
 * map of six values to initStaticSupplierBeans. That map reads the four new keys back, along with
 * proxykey145 and proxykey146, which are used as stored. Every key it reads must therefore be in
 * the context before this task runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    /**
     * The second map given to initStaticSupplierBeans is a fresh empty HashMap, so none of these
     * static beans has a check-active entry, unlike the runtime task. proxykey136 goes through the
     * Object overload of createFunction. The other three use the Supplier overload and throw
     * ClassCastException if the stored value is not a Supplier.
     */
    public void deploy_0(StartupContext context, Object[] args) {
        // SyntheticBeansProcessor$initStatic$0
        io.quarkus.arc.runtime.ArcRecorder targetInstance = new io.quarkus.arc.runtime.ArcRecorder();

        // SyntheticBeansProcessor$initStatic$1
        context.putValue("proxykey156", targetInstance.createFunction((java.util.function.Supplier)context.getValue("proxykey81")));

        // SyntheticBeansProcessor$initStatic$2
        context.putValue("proxykey159", targetInstance.createFunction((java.util.function.Supplier)context.getValue("proxykey70")));

        // SyntheticBeansProcessor$initStatic$3
        context.putValue("proxykey161", targetInstance.createFunction((java.util.function.Supplier)context.getValue("proxykey26")));

        // SyntheticBeansProcessor$initStatic$4
        context.putValue("proxykey164", targetInstance.createFunction((java.lang.Object)context.getValue("proxykey136")));

        // SyntheticBeansProcessor$initStatic$5
        java.util.HashMap<String, Object> staticBeans = new java.util.HashMap<>();
        staticBeans.put(
            "jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62",
            context.getValue("proxykey146"));
        staticBeans.put(
            "io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_fad0020c47d018e35b300d03a74766795764cac4",
            context.getValue("proxykey156"));
        staticBeans.put(
            "io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7",
            context.getValue("proxykey159"));
        staticBeans.put(
            "io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc",
            context.getValue("proxykey164"));
        staticBeans.put(
            "org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873",
            context.getValue("proxykey145"));
        staticBeans.put(
            "io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",
            context.getValue("proxykey161"));

        // SyntheticBeansProcessor$initStatic$6
        targetInstance.initStaticSupplierBeans((java.util.Map)staticBeans, (java.util.Map)(new java.util.HashMap<String, Object>()));
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
