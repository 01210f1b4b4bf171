/*
 * Stores the result of VertxCoreRecorder.detector under proxykey47. The recorder is built from
 * three RuntimeValue objects made with the no-argument constructor. Unlike
 * createVertxContextHandlers, this task therefore reads no config mapping and no value from the
 * StartupContext. Apart from the step name, its only effect on the context is the one putValue.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    /**
     * Any later task that reads proxykey47 has to run after this one, because this is where the
     * value is put.
     */
    public void deploy_0(StartupContext context, Object[] args) {
        // VertxCoreProcessor$ioThreadDetector$0
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.core.runtime.config.VertxConfiguration> runtimeVertxConfiguration = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.core.runtime.config.VertxConfiguration>();

        // VertxCoreProcessor$ioThreadDetector$1
        io.quarkus.runtime.RuntimeValue<io.quarkus.runtime.ThreadPoolConfig> runtimeThreadPoolConfig = new io.quarkus.runtime.RuntimeValue<io.quarkus.runtime.ThreadPoolConfig>();

        // VertxCoreProcessor$ioThreadDetector$2
        io.quarkus.runtime.RuntimeValue<io.quarkus.runtime.shutdown.ShutdownConfig> runtimeShutdownConfig = new io.quarkus.runtime.RuntimeValue<io.quarkus.runtime.shutdown.ShutdownConfig>();

        // VertxCoreProcessor$ioThreadDetector$3
        io.quarkus.vertx.core.runtime.VertxCoreRecorder targetInstance = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(runtimeVertxConfiguration, runtimeThreadPoolConfig, runtimeShutdownConfig);

        // VertxCoreProcessor$ioThreadDetector$4
        context.putValue("proxykey47", targetInstance.detector());
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
