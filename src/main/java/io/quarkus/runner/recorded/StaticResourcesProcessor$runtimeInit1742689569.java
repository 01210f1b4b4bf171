/*
 * Starts static resource serving at startup for a fixed set of known paths. deploy_0 reads the
 * build-time and runtime HTTP config mappings, builds a StaticResourcesRecorder from them and
 * calls start with the set of paths. The result is stored under "proxykey189" for other tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;

import org.eclipse.microprofile.config.ConfigProvider;

public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask {

    @Override
    @SuppressWarnings("unchecked")
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");

        deploy_0(context, $quarkus$createArray());
    }





    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext context, Object[] arr$) {

        // Both mappings use the prefix "quarkus.http": one is the build-time view of those
        // properties and the other the runtime view.
        VertxHttpBuildTimeConfig buildTime = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        VertxHttpConfig httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        // The runtime config is wrapped in a RuntimeValue because the recorder constructor takes
        // it in that form.
        RuntimeValue<VertxHttpConfig> runtimeConfig = new RuntimeValue<>(httpConfig);
        StaticResourcesRecorder recorderInstance = new StaticResourcesRecorder(buildTime, runtimeConfig);



        // Being a HashSet, adding the same path twice keeps a single entry; each path starts with
        // "/".
        HashSet<String> filesSet = new HashSet<>();

        filesSet.add("/index.html");

        // start receives the one-entry set {"/index.html"}, and its result goes under
        // "proxykey189".
        context.putValue("proxykey189",recorderInstance.start(filesSet));
    }

    public Object[] $quarkus$createArray() {
        Object[] returnedArgs = new Object[0];
        return returnedArgs;
    }
}
