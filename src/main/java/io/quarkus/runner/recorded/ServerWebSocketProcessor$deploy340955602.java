/*
 * Creates the WebSocket server handler at startup from two RuntimeValue inputs that other tasks
 * stored in the context, and stores the handler for later tasks. deploy sets the step name and
 * calls deploy_0 with an empty array. Every failure is passed on through rethrow$ as the original
 * throwable.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$deploy340955602 implements StartupTask {

    @Override
    @SuppressWarnings("unchecked")
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ServerWebSocketProcessor.deploy");

        deploy_0(context, $quarkus$createArray());
    }





    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext context, Object[] arr$) {
        try {

            WebsocketServerRecorder recorderInstance = new WebsocketServerRecorder();



            // Both inputs are RuntimeValue objects stored under "proxykey200" and "proxykey201";
            // createHandler receives them in that order.
            Object proxykeyResult200 = context.getValue("proxykey200");
            Object proxykeyResult201 = context.getValue("proxykey201");
            // The handler goes under "proxykey203", where other tasks can read it.
            context.putValue("proxykey203",recorderInstance.createHandler((RuntimeValue) proxykeyResult200, (RuntimeValue) proxykeyResult201));
        } catch (Throwable $ex$) {
            // Checked exceptions from the recorder leave unwrapped, so callers see the original
            // type.
            throw rethrow$($ex$);
        }

    }

    public Object[] $quarkus$createArray() {
        Object[] returnedArgs = new Object[0];
        return returnedArgs;
    }

    // rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
