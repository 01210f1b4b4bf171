/*
 * Builds the runtime executor. deploy_0 reads the quarkus.thread-pool config mapping, wraps it in
 * a RuntimeValue for a new ExecutorRecorder, and takes the shutdown context, thread factory
 * (proxykey57) and context handler (proxykey53) from the StartupContext. It stores what
 * setupRunTime returns under proxykey83. VertxCoreProcessor.createVertxContextHandlers puts
 * proxykey53 and SyntheticBeansProcessor.initRuntime reads proxykey83, so this task has to run
 * after the first and before the second.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    /**
     * LaunchMode is fixed to NORMAL by name through Enum.valueOf, which throws
     * IllegalArgumentException for a name with no matching constant. The SmallRyeConfig cast
     * throws ClassCastException if ConfigProvider returns another config type. The ThreadFactory
     * and ContextHandler casts fail the same way on a stored value of the wrong type.
     */
    public void deploy_0(StartupContext context, Object[] args) {
        // ThreadPoolSetup$createExecutor$0
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = ((io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig())
            .getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");

        // ThreadPoolSetup$createExecutor$1
        io.quarkus.runtime.RuntimeValue<io.quarkus.runtime.ThreadPoolConfig> runtimeThreadPoolConfig = new io.quarkus.runtime.RuntimeValue<io.quarkus.runtime.ThreadPoolConfig>(threadPoolConfig);

        // ThreadPoolSetup$createExecutor$2
        io.quarkus.runtime.ExecutorRecorder targetInstance = new io.quarkus.runtime.ExecutorRecorder(runtimeThreadPoolConfig);

        // ThreadPoolSetup$createExecutor$3
        io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");

        // ThreadPoolSetup$createExecutor$4
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");

        // ThreadPoolSetup$createExecutor$5
        java.util.concurrent.ThreadFactory threadFactory = (java.util.concurrent.ThreadFactory) context.getValue("proxykey57");

        // ThreadPoolSetup$createExecutor$6
        org.jboss.threads.ContextHandler contextHandler = (org.jboss.threads.ContextHandler) context.getValue("proxykey53");

        // ThreadPoolSetup$createExecutor$7
        context.putValue("proxykey83", targetInstance.setupRunTime(shutdownContext, launchMode, threadFactory, contextHandler));
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];
        return args;
    }
}
