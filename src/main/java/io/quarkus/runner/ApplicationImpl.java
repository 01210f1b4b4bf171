/*
 * Boots the application in two phases around one StartupContext used as a key-value store. The
 * static initializer builds the configuration and puts the values the static tasks read. doStart
 * puts the runtime values, runs the runtime tasks in order and then binds an HTTP server. Each
 * deploy call reads earlier values by key, so a putValue must come before the task that reads it,
 * and keys must match exactly. The static field STARTUP_CONTEXT carries the context from class
 * initialization to doStart, doStop and the tests.
 */
package io.quarkus.runner;

import io.quarkus.runner.recorded.SchedulerProcessor$build1437647741;
import io.quarkus.runner.recorded.SecurityProcessor$createSecurityCheckStorage1282948564;
import io.quarkus.runner.recorded.SecurityProcessor$registerSecurityInterceptors1355215712;
import io.quarkus.runner.recorded.ServerWebSocketProcessor$deploy340955602;
import io.quarkus.runner.recorded.SmallRyeContextPropagationProcessor$build1909893707;
import io.quarkus.runner.recorded.StaticResourcesProcessor$runtimeInit1742689569;
import io.quarkus.runner.recorded.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.runner.recorded.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.runner.recorded.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.runner.recorded.VertxCoreProcessor$createVertxContextHandlers911410617;
import io.quarkus.runner.recorded.VertxCoreProcessor$ioThreadDetector1463825589;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.smallrye.config.SmallRyeConfig;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * The application that Quarkus's runtime loads by this name: static init runs the static startup
 * tasks once a JVM, doStart the runtime tasks, each after the values it reads are put, and then
 * serves the router over HTTP. doStop closes the StartupContext, which runs the shutdown tasks
 * that the recorders registered.
 */
public class ApplicationImpl extends io.quarkus.runtime.Application {

    static StartupContext STARTUP_CONTEXT;

    static {
        // Console logging, so that start-up messages and a failed start are shown. JBoss LogManager
        // already gives the root logger the delayed handler; it is removed first so that it stands once.
        java.util.logging.Logger rootLogger = java.util.logging.Logger.getLogger("");
        rootLogger.removeHandler(io.quarkus.bootstrap.logging.InitialConfigurator.DELAYED_HANDLER);
        rootLogger.addHandler(io.quarkus.bootstrap.logging.InitialConfigurator.DELAYED_HANDLER);
        // Records reaching the root logger go through the delayed handler to the default handler
        // set here.
        io.quarkus.bootstrap.logging.InitialConfigurator.DELAYED_HANDLER.setHandlers(
            new java.util.logging.Handler[] { io.quarkus.bootstrap.logging.InitialConfigurator.createDefaultHandler() });

        // Only the mappings registered here can be read later with getConfigMapping. The calls in
        // this block, in the VertxCoreRecorder constructor and for VertxHttpConfig in doStart all
        // name classes from this list; asking for one left out fails at that call.
        SmallRyeConfig config = io.quarkus.runtime.configuration.ConfigUtils.emptyConfigBuilder()
            .withMapping(io.quarkus.scheduler.runtime.SchedulerConfig.class)
            .withMapping(io.quarkus.runtime.ThreadPoolConfig.class)
            .withMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class)
            .withMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class)
            .withMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class)
            .withMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class)
            .withMapping(io.quarkus.runtime.LocalesBuildTimeConfig.class)
            .withMapping(io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig.class)
            .build();
        // Set globally so that ConfigProvider.getConfig in doStart gives back this SmallRyeConfig,
        // which the cast there relies on.
        io.quarkus.runtime.configuration.QuarkusConfigFactory.setConfig(config);

        StartupContext context = new StartupContext();
        STARTUP_CONTEXT = context;
        // On any failure the context is closed, which runs whatever shutdown tasks were already
        // registered. The throwable is then rethrown, so the class fails to initialize and doStart
        // is never reached.
        try {
            io.quarkus.security.runtime.SecurityCheckRecorder securityCheckRecorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
            // These values are put before the security tasks below, which read them by key; two
            // keys get permitAll results from separate calls.
            context.putValue("proxykey131", securityCheckRecorder.authenticated());
            context.putValue("proxykey122", securityCheckRecorder.permitAll());
            context.putValue("proxykey121", securityCheckRecorder.permitAll());

            // configureRuntime, in SmallRyeContextPropagationProcessor.build, finishes the builder made here.
            new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder().configureStaticInit(List.of(), List.of());

            io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder validatorRecorder = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();
            context.putValue("proxykey146", validatorRecorder.hibernateValidator("quarkus-hibernate-validator-factory"));
            context.putValue("proxykey145", validatorRecorder.hibernateValidatorFactory(Set.of(), Set.of(), Set.of(), false, Optional.empty(),
                config.getConfigMapping(io.quarkus.runtime.LocalesBuildTimeConfig.class, "quarkus"),
                config.getConfigMapping(io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig.class, "quarkus.hibernate-validator")));

            // These run only after all the putValue calls above, since each reads its inputs from
            // the context by key.
            new SecurityProcessor$registerSecurityInterceptors1355215712().deploy(context);
            new SecurityProcessor$createSecurityCheckStorage1282948564().deploy(context);
            new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
        } catch (Throwable t) {
            context.close();
            throw t;
        }
    }

    /**
     * Creating the first instance runs the static initializer, so the static tasks are done before
     * start calls doStart.
     */
    public ApplicationImpl() {
        super(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void doStart(String[] args) {
        StartupContext context = STARTUP_CONTEXT;
        // Stored on the context for the tasks that read command-line arguments; the test expects a
        // synthetic bean to return this very array.
        context.setCommandLineArguments(args);
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();

        // This runs before every other runtime task. The IOThreadDetector cast from proxykey47
        // near the end of doStart depends on a value being there by then.
        new VertxCoreProcessor$ioThreadDetector1463825589().deploy(context);

        // No ArC container runs in this program, so there are no ArC context keys to keep out of
        // propagated Vert.x contexts.
        context.putValue("proxykey49", new RuntimeValue<>(List.of()));
        // Reads the empty list put just above, so that put must stay before this call.
        new VertxCoreProcessor$createVertxContextHandlers911410617().deploy(context);

        // All three mappings are wrapped in RuntimeValue, and all three are registered in the
        // static config builder; a mapping outside that list would fail here.
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(
            new RuntimeValue<>(config.getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx")),
            new RuntimeValue<>(config.getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool")),
            new RuntimeValue<>(config.getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown")));
        // The thread factory is put before createExecutor runs, and proxykey83 is read right after
        // it as an ExecutorService; the cast fails if that key holds another type.
        context.putValue("proxykey57", vertxCoreRecorder.createThreadFactory(LaunchMode.NORMAL));
        new ThreadPoolSetup$createExecutor2117483448().deploy(context);

        ExecutorService executor = (ExecutorService) context.getValue("proxykey83");
        // The ShutdownContext is looked up under its full class name, not a proxykey, and the
        // executor read just above is passed in.
        Supplier<io.vertx.core.Vertx> vertx = vertxCoreRecorder.configureVertx(LaunchMode.NORMAL,
            (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), List.of(), List.of(), List.of(), executor);
        // The supplier itself is stored, not a Vert.x instance; router creation and the server
        // below call get on it.
        context.putValue("proxykey88", vertx);
        context.putValue("proxykey90", vertxCoreRecorder.mainSupplier());
        context.putValue("proxykey89", vertxCoreRecorder.bossSupplier());

        // Runs after the executor exists; the test expects the context manager's default executor
        // service to be that same executor.
        new SmallRyeContextPropagationProcessor$build1909893707().deploy(context);
        new SchedulerProcessor$build1437647741().deploy(context);
        new StaticResourcesProcessor$runtimeInit1742689569().deploy(context);

        // The first commit names no endpoint class, so none is deployed.
        io.quarkus.websockets.client.runtime.WebsocketCoreRecorder websocketCoreRecorder = new io.quarkus.websockets.client.runtime.WebsocketCoreRecorder();
        websocketCoreRecorder.setupWorker(executor);
        RuntimeValue<io.undertow.websockets.WebSocketDeploymentInfo> deploymentInfo = websocketCoreRecorder.createDeploymentInfo(Set.of(), Set.of(), Set.of(), 65536, false);
        context.putValue("proxykey200", deploymentInfo);
        // The factory reads the event-loop supplier put under proxykey90 and the executor from the
        // deployment info just created, so both must be set first.
        context.putValue("proxykey201", new RuntimeValue<>(new io.quarkus.websockets.runtime.WebsocketServerRecorder().createFactory().create(
            null, Thread.currentThread().getContextClassLoader(), (Supplier<io.netty.channel.EventLoopGroup>) context.getValue("proxykey90"),
            List.of(), false, null, null, deploymentInfo.getValue().getExecutor(), List.of(), 65536, () -> null)));
        new ServerWebSocketProcessor$deploy340955602().deploy(context);

        io.vertx.ext.web.Router router = io.vertx.ext.web.Router.router(vertx.get());
        context.putValue("proxykey92", new RuntimeValue<>(router));
        context.putValue("proxykey95", new RuntimeValue<>(io.vertx.mutiny.ext.web.Router.newInstance(router)));

        // The datasources are read from no config until a bean is created, so empty holders do.
        io.quarkus.agroal.runtime.AgroalRecorder agroalRecorder = new io.quarkus.agroal.runtime.AgroalRecorder(new RuntimeValue<>(), new RuntimeValue<>());
        // Two data source names, "<default>" and "preview", each get a check-active supplier and a
        // data source supplier. Flyway below does the same per name, with two check-active
        // suppliers plus a container function and a Flyway function.
        context.putValue("proxykey102", agroalRecorder.agroalDataSourceCheckActiveSupplier("<default>"));
        context.putValue("proxykey104", agroalRecorder.agroalDataSourceSupplier("<default>", Optional.empty(), Map.of()));
        context.putValue("proxykey105", agroalRecorder.agroalDataSourceCheckActiveSupplier("preview"));
        context.putValue("proxykey106", agroalRecorder.agroalDataSourceSupplier("preview", Optional.empty(), Map.of()));
        io.quarkus.flyway.runtime.FlywayRecorder flywayRecorder = new io.quarkus.flyway.runtime.FlywayRecorder(new RuntimeValue<>());
        context.putValue("proxykey110", flywayRecorder.flywayCheckActiveSupplier("<default>"));
        context.putValue("proxykey112", flywayRecorder.flywayContainerFunction("<default>", false, false));
        context.putValue("proxykey113", flywayRecorder.flywayCheckActiveSupplier("<default>"));
        context.putValue("proxykey114", flywayRecorder.flywayFunction("<default>"));
        context.putValue("proxykey115", flywayRecorder.flywayCheckActiveSupplier("preview"));
        context.putValue("proxykey116", flywayRecorder.flywayContainerFunction("preview", false, false));
        context.putValue("proxykey117", flywayRecorder.flywayCheckActiveSupplier("preview"));
        context.putValue("proxykey118", flywayRecorder.flywayFunction("preview"));
        // Runs after every data source and Flyway value is put. The six check-active suppliers put
        // above match the six syntheticBeanCheckActive entries the test expects.
        new SyntheticBeansProcessor$initRuntime975230615().deploy(context);

        // The results that no task reads are handed on here.
        new io.quarkus.runtime.BlockingOperationRecorder().control(List.of((io.quarkus.runtime.IOThreadDetector) context.getValue("proxykey47")));
        // Routes are tried in the order they were added, and route() with no path matches every
        // request. So every request reaches this handler first, and reaches the route set up by
        // the next line only if this handler passes it on.
        router.route().handler((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey203"));
        ((Consumer<io.vertx.ext.web.Route>) context.getValue("proxykey189")).accept(router.route());

        // Host and port come from the runtime quarkus.http mapping. With port 0 the system picks a
        // port, which is why the log uses server.actualPort.
        io.quarkus.vertx.http.runtime.VertxHttpConfig httpConfig = config.getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        // join blocks until the server is bound; a bind failure is thrown out of doStart as a
        // CompletionException.
        io.vertx.core.http.HttpServer server = vertx.get().createHttpServer().requestHandler(router)
            .listen(httpConfig.port(), httpConfig.host()).toCompletionStage().toCompletableFuture().join();
        org.jboss.logging.Logger.getLogger(ApplicationImpl.class).infof("%s listening on http://%s:%d", getName(), httpConfig.host(), server.actualPort());
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "cloudserver";
    }
}
