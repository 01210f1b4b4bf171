/*
 * Registers runtime bean instances with the ArC container. deploy names the step on the shared
 * StartupContext and calls deploy_0, which reads sixteen values that earlier startup tasks stored,
 * wraps each with ArcRecorder.createFunction and stores the results under new proxykey names. It
 * then gathers twenty-two context values into a map keyed by bean identifier strings, plus six
 * check-active entries into a second map, and passes both maps to initRuntimeSupplierBeans. Every
 * key it reads must already have been put by a task that ran earlier, for example proxykey83 from
 * ThreadPoolSetup.createExecutor.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The step name is set before any other work, so it is the context's current step name for
        // the whole of deploy_0.
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    /**
     * Order matters inside this method: each createFunction result is put under its new key before
     * the map-building steps read that key back, so moving a map entry above its matching putValue
     * would read a value that is not stored yet. The cast on each getValue picks the
     * createFunction overload at compile time, choosing between the Supplier, RuntimeValue and
     * Object overloads. A Supplier or RuntimeValue cast on a stored value of another type throws
     * ClassCastException. Both maps are passed as raw Map types, so no generic check applies to
     * their values.
     */
    public void deploy_0(StartupContext context, Object[] args) {
        // SyntheticBeansProcessor$initRuntime$0
        io.quarkus.arc.runtime.ArcRecorder targetInstance = new io.quarkus.arc.runtime.ArcRecorder();

        // SyntheticBeansProcessor$initRuntime$1
        context.putValue("proxykey158", targetInstance.createFunction((java.util.function.Supplier)context.getValue("proxykey75")));

        // SyntheticBeansProcessor$initRuntime$2
        context.putValue("proxykey160", targetInstance.createFunction((java.util.function.Supplier)context.getValue("proxykey68")));

        // SyntheticBeansProcessor$initRuntime$3
        context.putValue("proxykey162", targetInstance.createFunction((java.util.function.Supplier)context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));

        // SyntheticBeansProcessor$initRuntime$4
        context.putValue("proxykey163", targetInstance.createFunction((java.util.function.Supplier)context.getValue("proxykey55")));

        // SyntheticBeansProcessor$initRuntime$5
        context.putValue("proxykey165", targetInstance.createFunction((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey39")));

        // SyntheticBeansProcessor$initRuntime$6
        context.putValue("proxykey166", targetInstance.createFunction((java.lang.Object)context.getValue("proxykey83")));

        // SyntheticBeansProcessor$initRuntime$7
        context.putValue("proxykey167", targetInstance.createFunction((java.util.function.Supplier)context.getValue("proxykey94")));

        // SyntheticBeansProcessor$initRuntime$8
        context.putValue("proxykey168", targetInstance.createFunction((java.util.function.Supplier)context.getValue("proxykey88")));

        // SyntheticBeansProcessor$initRuntime$9
        context.putValue("proxykey169", targetInstance.createFunction((java.util.function.Supplier)context.getValue("proxykey90")));

        // SyntheticBeansProcessor$initRuntime$10
        context.putValue("proxykey170", targetInstance.createFunction((java.util.function.Supplier)context.getValue("proxykey89")));

        // SyntheticBeansProcessor$initRuntime$11
        context.putValue("proxykey171", targetInstance.createFunction((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey92")));

        // SyntheticBeansProcessor$initRuntime$12
        context.putValue("proxykey172", targetInstance.createFunction((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey95")));

        // SyntheticBeansProcessor$initRuntime$13
        context.putValue("proxykey173", targetInstance.createFunction((java.util.function.Supplier)context.getValue("proxykey30")));

        // SyntheticBeansProcessor$initRuntime$14
        context.putValue("proxykey174", targetInstance.createFunction((java.util.function.Supplier)context.getValue("proxykey100")));

        // SyntheticBeansProcessor$initRuntime$15
        context.putValue("proxykey175", targetInstance.createFunction((java.util.function.Supplier)context.getValue("proxykey154")));

        // SyntheticBeansProcessor$initRuntime$16
        context.putValue("proxykey176", targetInstance.createFunction((java.util.function.Supplier)context.getValue("proxykey152")));

        // SyntheticBeansProcessor$initRuntime$17
        java.util.HashMap<String, Object> runtimeBeans = new java.util.HashMap<>();
        // Twenty-two entries go in. Sixteen values are the createFunction results stored just
        // above (proxykey158 to proxykey176), and all sixteen are used. The other six
        // (proxykey104, 106, 112, 114, 116 and 118) are taken as earlier tasks left them, with no
        // createFunction call here. Every key is distinct, so no put replaces an earlier one.
        runtimeBeans.put(
            "io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
            context.getValue("proxykey169"));
        runtimeBeans.put(
            "io_agroal_api_AgroalDataSource_9d41d67a1f86b44a79dc2863d7066bfb1fecfa32",
            context.getValue("proxykey104"));
        runtimeBeans.put(
            "io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a",
            context.getValue("proxykey176"));
        // proxykey162 is the createFunction result for the supplier stored under the raw command
        // line arguments key, read in step 3.
        runtimeBeans.put(
            "java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a",
            context.getValue("proxykey162"));
        runtimeBeans.put(
            "io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",
            context.getValue("proxykey171"));
        runtimeBeans.put(
            "io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854",
            context.getValue("proxykey158"));
        runtimeBeans.put(
            "io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458",
            context.getValue("proxykey106"));
        runtimeBeans.put(
            "java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4",
            context.getValue("proxykey173"));
        runtimeBeans.put(
            "io_quarkus_flyway_runtime_FlywayContainer_d352a5225079b632e9654d4b29a14fd15f41e221",
            context.getValue("proxykey112"));
        runtimeBeans.put(
            "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e",
            context.getValue("proxykey163"));
        runtimeBeans.put(
            "org_flywaydb_core_Flyway_368ae58245017bb332452d1feed2827ea42f9342",
            context.getValue("proxykey114"));
        runtimeBeans.put(
            "io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",
            context.getValue("proxykey167"));
        runtimeBeans.put(
            "io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415",
            context.getValue("proxykey174"));
        runtimeBeans.put(
            "io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
            context.getValue("proxykey170"));
        // proxykey166 comes from proxykey83, the value ThreadPoolSetup.createExecutor stores from
        // setupRunTime. It went through the Object overload of createFunction rather than the
        // Supplier one.
        runtimeBeans.put(
            "java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",
            context.getValue("proxykey166"));
        runtimeBeans.put(
            "io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5",
            context.getValue("proxykey116"));
        runtimeBeans.put(
            "io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4",
            context.getValue("proxykey165"));
        runtimeBeans.put(
            "io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003",
            context.getValue("proxykey160"));
        runtimeBeans.put(
            "io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",
            context.getValue("proxykey172"));
        runtimeBeans.put(
            "io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185",
            context.getValue("proxykey168"));
        runtimeBeans.put(
            "org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7",
            context.getValue("proxykey118"));
        runtimeBeans.put(
            "io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5",
            context.getValue("proxykey175"));

        // SyntheticBeansProcessor$initRuntime$18
        java.util.HashMap<String, Object> checkActiveSuppliers = new java.util.HashMap<>();
        // The six keys here are exactly the six runtimeBeans keys whose values came straight from
        // the context: the two AgroalDataSource, two FlywayContainer and two Flyway entries. No
        // bean built through createFunction above gets a check-active entry. The values
        // proxykey102, 105, 110, 113, 115 and 117 are likewise read as earlier tasks stored them.
        // Both maps must be filled before initRuntimeSupplierBeans receives them at the end of
        // deploy_0.
        checkActiveSuppliers.put(
            "org_flywaydb_core_Flyway_368ae58245017bb332452d1feed2827ea42f9342",
            context.getValue("proxykey113"));
        checkActiveSuppliers.put(
            "io_agroal_api_AgroalDataSource_9d41d67a1f86b44a79dc2863d7066bfb1fecfa32",
            context.getValue("proxykey102"));
        checkActiveSuppliers.put(
            "io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5",
            context.getValue("proxykey115"));
        checkActiveSuppliers.put(
            "io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458",
            context.getValue("proxykey105"));
        checkActiveSuppliers.put(
            "io_quarkus_flyway_runtime_FlywayContainer_d352a5225079b632e9654d4b29a14fd15f41e221",
            context.getValue("proxykey110"));
        checkActiveSuppliers.put(
            "org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7",
            context.getValue("proxykey117"));

        // SyntheticBeansProcessor$initRuntime$19
        targetInstance.initRuntimeSupplierBeans((java.util.Map)runtimeBeans, (java.util.Map)checkActiveSuppliers);
    }

    /**
     * Returns a new zero-length array on each call, which deploy passes on to deploy_0 as args.
     */
    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
