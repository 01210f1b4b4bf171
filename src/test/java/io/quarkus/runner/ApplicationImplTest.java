/*
 * Starts the application once for the whole class and checks its results three ways. It reads
 * values back from the shared StartupContext by key, asks ArcRecorder's synthetic bean providers,
 * and sends raw HTTP requests to the bound port. The helpers value and bean work only after start
 * has run. onEventLoop moves a check onto a Vert.x context when the answer depends on the calling
 * thread.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.BlockingOperationControl;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.common.runtime.ScheduledMethod;
import io.quarkus.scheduler.common.runtime.SchedulerContext;
import io.quarkus.security.UnauthorizedException;
import io.quarkus.security.runtime.QuarkusPrincipal;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.quarkus.security.spi.runtime.MethodDescription;
import io.quarkus.security.spi.runtime.SecurityCheck;
import io.quarkus.security.spi.runtime.SecurityCheckStorage;
import io.smallrye.context.SmallRyeContextManagerProvider;
import io.vertx.core.Context;
import io.vertx.core.Vertx;

import java.io.ByteArrayOutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the application as the program does, through ApplicationImpl, on the port that Surefire
 * sets, and checks what each startup task made.
 */
class ApplicationImplTest {

    /**
     * Passed to start and expected back, element by element, from a synthetic bean in
     * syntheticBeans.
     */
    static final String[] ARGS = { "--test-arg" };
    static ApplicationImpl application;

    /**
     * Runs once before all tests, so every test shares one started application and one static
     * context.
     */
    @BeforeAll
    static void start() {
        application = new ApplicationImpl();
        application.start(ARGS);
    }

    @AfterAll
    static void stop() {
        application.stop();
    }

    static Object value(String key) {
        return ApplicationImpl.STARTUP_CONTEXT.getValue(key);
    }

    /**
     * Map.get returns null for an unknown identifier, so a wrong identifier fails here with a
     * NullPointerException; the provider is given null as its argument.
     */
    static Object bean(String identifier) {
        return ArcRecorder.syntheticBeanProviders.get(identifier).apply(null);
    }

    /** Sends one raw HTTP/1.1 request and returns the whole response. */
    static String http(String method, String path, String headers) throws Exception {
        // The port comes from the system property quarkus.http.port; if it is unset, unboxing the
        // null fails before any connection is made.
        try (Socket socket = new Socket("localhost", Integer.getInteger("quarkus.http.port"))) {
            // Connection: close makes the server end the connection after one response, so
            // transferTo reads to end of stream. Each extra header must end in CRLF, and the
            // trailing CRLF ends the header block.
            socket.getOutputStream().write((method + " " + path + " HTTP/1.1\r\nHost: localhost\r\nConnection: close\r\n" + headers + "\r\n")
                .getBytes(StandardCharsets.US_ASCII));
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            socket.getInputStream().transferTo(response);
            return response.toString(StandardCharsets.UTF_8);
        }
    }

    /**
     * Called from a test thread, getOrCreateContext gives a Vert.x context, and the task runs on
     * its event loop. If the task throws, the future is never completed, and get fails with a
     * TimeoutException after 10 seconds.
     */
    static <T> T onEventLoop(Supplier<T> task) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Vertx vertx = ((Supplier<Vertx>) value("proxykey88")).get();
        vertx.getOrCreateContext().runOnContext(v -> result.complete(task.get()));
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    void scheduledTimers() {
        SchedulerContext scheduler = (SchedulerContext) ((Supplier<?>) value("proxykey154")).get();
        List<ScheduledMethod> methods = scheduler.getScheduledMethods();
        // Each row holds the declaring class, interval, concurrent execution and identity, in the
        // order the scheduler lists the methods; every row uses the same value for every and
        // delayed.
        String[][] expected = {
            { "eu.storware.cloudserver.timer.StagingSpaceMonitoringTimer", "10s", "SKIP", "StagingSpaceMonitoringTimer" },
            { "eu.storware.cloudserver.timer.ObjectStoreTimer", "1s", "SKIP", "ObjectStoreTimer" },
            { "eu.storware.cloudserver.timer.AgentLifeTimer", "10m", "PROCEED", "AgentLifeTimer" },
            { "eu.storware.cloudserver.timer.SelfMonitoringTimer", "30m", "PROCEED", "SelfMonitoringTimer" },
            { "eu.storware.cloudserver.db.DBPreviewConnectionHolder", "1m", "SKIP", "DBConnectionHolder" } };
        assertEquals(expected.length, methods.size());
        for (int i = 0; i < expected.length; i++) {
            ScheduledMethod method = methods.get(i);
            assertEquals(expected[i][0], method.getDeclaringClassName());
            // Each invoker class name is the declaring class plus a fixed suffix that is the same
            // for all five methods.
            assertEquals(expected[i][0] + "_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460", method.getInvokerClassName());
            assertEquals("action", method.getMethodName());
            assertEquals(1, method.getSchedules().size());
            Scheduled scheduled = method.getSchedules().get(0);
            assertEquals(expected[i][1], scheduled.every());
            assertEquals(expected[i][1], scheduled.delayed());
            assertEquals(expected[i][2], scheduled.concurrentExecution().name());
            assertEquals(expected[i][3], scheduled.identity());
        }
        // All five are simple schedules, so filtering by SIMPLE gives the whole list and QUARTZ
        // gives none.
        assertEquals(methods, scheduler.getScheduledMethods(Scheduled.SIMPLE));
        assertTrue(scheduler.getScheduledMethods(Scheduled.QUARTZ).isEmpty());
    }

    @Test
    void methodSecurity() {
        SecurityCheckStorage storage = (SecurityCheckStorage) value("proxykey136");
        String controller = "eu.storware.cloudserver.controller.";
        assertTrue(storage.getSecurityCheck(new MethodDescription(controller + "AuthController", "login",
            new String[] { "eu.storware.cloudserver.dto.LoginRequest" })).isPermitAll());
        assertTrue(storage.getSecurityCheck(new MethodDescription("eu.storware.cloudserver.auth.node.infrastructure.web.AuthNodeController",
            "loginNode", new String[] { "eu.storware.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest" })).isPermitAll());
        SecurityCheck authenticated = storage.getSecurityCheck(new MethodDescription(controller + "TaskController", "deleteList",
            new String[] { "java.util.List" }));
        assertFalse(authenticated.isPermitAll());
        // The same check instance serves every authenticated method, so assertSame holds across
        // controllers.
        assertSame(authenticated, storage.getSecurityCheck(new MethodDescription(controller + "FeatureToggleController", "update",
            new String[] { "java.lang.String", "eu.storware.cloudserver.dto.UpdateFeatureToggleRequest" })));
        // Lookup matches parameter types in order, so the same two types swapped find no check.
        assertNull(storage.getSecurityCheck(new MethodDescription(controller + "FeatureToggleController", "update",
            new String[] { "eu.storware.cloudserver.dto.UpdateFeatureToggleRequest", "java.lang.String" })));
        assertNull(storage.getSecurityCheck(new MethodDescription(controller + "TaskController", "missing", new String[0])));

        MethodDescription method = new MethodDescription(controller + "TaskController", "allFinished", new String[0]);
        // An anonymous identity is refused with UnauthorizedException, while one with a named
        // principal passes the same check without throwing.
        assertThrows(UnauthorizedException.class,
            () -> authenticated.apply(QuarkusSecurityIdentity.builder().setAnonymous(true).build(), method, new Object[0]));
        authenticated.apply(QuarkusSecurityIdentity.builder().setPrincipal(new QuarkusPrincipal("alice")).build(), method, new Object[0]);
    }

    @Test
    void staticResources() throws Exception {
        String page = http("GET", "/index.html", "");
        assertTrue(page.startsWith("HTTP/1.1 200"), page);
        assertTrue(page.contains("<h1>cloudserver</h1>"), page);
        // A path with no file gives 404, and a POST to an existing file does not return the page.
        assertTrue(http("GET", "/missing", "").startsWith("HTTP/1.1 404"));
        assertFalse(http("POST", "/index.html", "Content-Length: 0\r\n").contains("<h1>cloudserver</h1>"));
    }

    @Test
    void webSocketUpgradeIsPassedOn() throws Exception {
        String upgrade = "Upgrade: websocket\r\nSec-WebSocket-Version: 13\r\nSec-WebSocket-Key: dGhlIHNhbXBsZSBub25jZQ==\r\n";
        // With no endpoint deployed, an upgrade request to /chat falls through to 404, while the
        // same headers on a static file still get the page.
        assertTrue(http("GET", "/chat", upgrade).startsWith("HTTP/1.1 404"));
        assertTrue(http("GET", "/index.html", upgrade).contains("<h1>cloudserver</h1>"));
    }

    @Test
    void workerPoolRunsTasksInTheSubmittersContext() throws Exception {
        ExecutorService executor = (ExecutorService) value("proxykey83");
        assertTrue(executor.submit(() -> Thread.currentThread().getName()).get(10, TimeUnit.SECONDS).startsWith("executor-thread-"));
        // The future is created on the event loop, and the supplier then runs on the executor. It
        // compares its current Vert.x context with the one captured, so true means the submitter's
        // context was carried over.
        CompletableFuture<Boolean> sameContext = onEventLoop(() -> {
            Context context = Vertx.currentContext();
            return CompletableFuture.supplyAsync(() -> Vertx.currentContext() == context, executor);
        });
        assertTrue(sameContext.get(10, TimeUnit.SECONDS));
    }

    @Test
    void contextPropagationUsesTheWorkerPool() {
        assertSame(value("proxykey83"), SmallRyeContextManagerProvider.getManager().getDefaultExecutorService());
    }

    @Test
    void blockingIsRefusedOnlyOnEventLoopThreads() throws Exception {
        assertTrue(BlockingOperationControl.isBlockingAllowed());
        // The test thread may block, while the same check run on the event loop returns false.
        assertFalse(onEventLoop(BlockingOperationControl::isBlockingAllowed));
    }

    @Test
    void syntheticBeans() {
        // Six check-active entries match the six check-active suppliers put in doStart.
        assertEquals(28, ArcRecorder.syntheticBeanProviders.size());
        assertEquals(6, ArcRecorder.syntheticBeanCheckActive.size());
        assertInstanceOf(SchedulerContext.class,
            bean("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5"));
        // The scheduled-executor bean returns the very executor stored under proxykey83, and the
        // security storage bean returns the object under proxykey136.
        assertSame(value("proxykey83"),
            bean("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51"));
        assertArrayEquals(ARGS, (String[]) bean("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a"));
        assertSame(value("proxykey136"),
            bean("io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc"));
    }
}
