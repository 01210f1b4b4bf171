/*
 * Sets up context propagation at startup from the ExecutorService stored under "proxykey83" and
 * the application's ShutdownContext. deploy_0 first calls configureRuntime with both values, then
 * builds a managed executor from the same executor and stores it under "proxykey94". The executor
 * value must already be in the context before this task runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    @Override
    @SuppressWarnings("unchecked")
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");

        deploy_0(context, $quarkus$createArray());
    }





    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext context, Object[] arr$) {

        SmallRyeContextPropagationRecorder recorderInstance = new SmallRyeContextPropagationRecorder();



        Object executorValue = context.getValue("proxykey83");
        // The ShutdownContext is stored under its fully qualified class name rather than under a
        // numbered key.
        Object shutdownContextValue = context.getValue("io.quarkus.runtime.ShutdownContext");
        // configureRuntime comes before initializeManagedExecutor; both calls read "proxykey83",
        // so they receive the same executor object.
        recorderInstance.configureRuntime((ExecutorService) executorValue, (ShutdownContext) shutdownContextValue);



        // The managed executor goes under "proxykey94" for later tasks.
        context.putValue("proxykey94",recorderInstance.initializeManagedExecutor((ExecutorService) context.getValue("proxykey83")));
    }

    public Object[] $quarkus$createArray() {
        Object[] returnedArgs = new Object[0];
        return returnedArgs;
    }
}
