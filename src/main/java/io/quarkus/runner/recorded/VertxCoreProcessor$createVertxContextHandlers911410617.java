/*
 * Builds the context handler that the executor setup receives. deploy_0 reads the quarkus.vertx,
 * quarkus.thread-pool and quarkus.shutdown config mappings and passes them in RuntimeValue
 * wrappers to a new VertxCoreRecorder. It then calls executionContextHandler with a one-element
 * list holding the value stored under proxykey49. The returned handler is stored under proxykey53,
 * which ThreadPoolSetup.createExecutor reads as its ContextHandler argument, so this task must run
 * before that one. proxykey49 must in turn have been put by an earlier task.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Implements StartupTask through deploy alone. All state lives in the StartupContext and in local
 * variables of deploy_0, so an instance keeps no fields between calls.
 */
public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The name is set first, so the context reports this step while the three config lookups
        // and the recorder call run. A lookup that throws does so after the name is in place.
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    /**
     * Three config mappings are read from ConfigProvider and wrapped in RuntimeValue for the
     * VertxCoreRecorder constructor. The SmallRyeConfig cast fails with ClassCastException for
     * another config implementation. The list of ignored-keys suppliers is sized 1 because exactly
     * one, proxykey49, is added.
     */
    public void deploy_0(StartupContext context, Object[] args) {
        // VertxCoreProcessor$createVertxContextHandlers$0
        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig())
            .getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");

        // VertxCoreProcessor$createVertxContextHandlers$1
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig())
            .getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");

        // VertxCoreProcessor$createVertxContextHandlers$2
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig())
            .getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");

        // VertxCoreProcessor$createVertxContextHandlers$3
        io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.core.runtime.config.VertxConfiguration> runtimeVertxConfiguration = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.core.runtime.config.VertxConfiguration>(vertxConfiguration);

        // VertxCoreProcessor$createVertxContextHandlers$4
        io.quarkus.runtime.RuntimeValue<io.quarkus.runtime.ThreadPoolConfig> runtimeThreadPoolConfig = new io.quarkus.runtime.RuntimeValue<io.quarkus.runtime.ThreadPoolConfig>(threadPoolConfig);

        // VertxCoreProcessor$createVertxContextHandlers$5
        io.quarkus.runtime.RuntimeValue<io.quarkus.runtime.shutdown.ShutdownConfig> runtimeShutdownConfig = new io.quarkus.runtime.RuntimeValue<io.quarkus.runtime.shutdown.ShutdownConfig>(shutdownConfig);

        // VertxCoreProcessor$createVertxContextHandlers$6
        io.quarkus.vertx.core.runtime.VertxCoreRecorder targetInstance = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(runtimeVertxConfiguration, runtimeThreadPoolConfig, runtimeShutdownConfig);

        // VertxCoreProcessor$createVertxContextHandlers$7
        java.util.ArrayList<Object> ignoredKeysSuppliers = new java.util.ArrayList<Object>(1);

        // VertxCoreProcessor$createVertxContextHandlers$8
        Object ignoredKeys = context.getValue("proxykey49");

        // VertxCoreProcessor$createVertxContextHandlers$9
        ignoredKeysSuppliers.add(ignoredKeys);
        // Every supplier must be in ignoredKeysSuppliers before this call. Adding more than one only
        // costs an ArrayList resize.
        context.putValue("proxykey53", targetInstance.executionContextHandler((java.util.List)ignoredKeysSuppliers));
    }

    /**
     * Returns a new zero-length array on each call, which deploy passes unchanged to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
