/*
 * Builds the startup list of five scheduled "action" methods, each with one schedule, and hands it
 * to SchedulerRecorder. The resulting scheduler context is stored in the shared StartupContext
 * under "proxykey154", where other startup tasks can read it. deploy names the step on the context
 * and passes an empty argument array to deploy_0. deploy_0 reads the "quarkus.scheduler" config
 * mapping, fills one MutableScheduledMethod per timer and then calls createContext once with all
 * of them. Any failure, checked or unchecked, leaves deploy_0 through rethrow$ as the original
 * throwable.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral;
import io.quarkus.scheduler.common.runtime.MutableScheduledMethod;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.eclipse.microprofile.config.ConfigProvider;

public class SchedulerProcessor$build1437647741 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

            // The step name is set before deploy_0 runs, so the context carries it while this
            // step's values are created.
            context.setCurrentBuildStepName("SchedulerProcessor.build");

        deploy_0(context, $quarkus$createArray());

    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext context, Object[] arr$) {
        try  {
            // The config is cast to SmallRyeConfig because getConfigMapping belongs to that type;
            // the recorder is constructed from the "quarkus.scheduler" mapping.
            SmallRyeConfig smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
            SchedulerConfig schedulerConfig = smallRyeConfig.getConfigMapping(SchedulerConfig.class, "quarkus.scheduler");

            SchedulerRecorder recorder = new SchedulerRecorder(schedulerConfig);

            // A raw list with room for the five entries added below; createContext receives them
            // in insertion order.
            ArrayList scheduledMethods = new ArrayList(5);

            // Each entry names the declaring class, the invoker class and the method; all five
            // entries use the method name "action".
            MutableScheduledMethod scheduledMethod = new MutableScheduledMethod();

            scheduledMethod.setDeclaringClassName("eu.storware.cloudserver.timer.StagingSpaceMonitoringTimer");

            scheduledMethod.setInvokerClassName("eu.storware.cloudserver.timer.StagingSpaceMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");

            scheduledMethod.setMethodName("action");

            // Each method gets its own one-element list of schedules.
            List<Scheduled> scheduledAnnotations = new ArrayList<>(1);

            // Under SKIP, a trigger is dropped while the previous run of the same method is still
            // executing; the PROCEED entries further down start regardless.
            Scheduled.ConcurrentExecution execution = Scheduled.ConcurrentExecution.SKIP;
            TimeUnit unit = TimeUnit.MINUTES;
            // Scheduled.Never is looked up by name through the context class loader, without initialising it
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Class.forName can throw the checked ClassNotFoundException; the catch at the end
            // passes it on unchecked and unwrapped.
            Class<Scheduled.Never> never = (Class<Scheduled.Never>) Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
            // The literal holds this timer's settings: its concurrency mode, the identity
            // "StagingSpaceMonitoringTimer", the duration "10s" given twice, AUTO, the default
            // time zone and the Never class; the remaining positions are empty strings or 0L.
            Scheduled scheduled = new Scheduled_Proxy_AnnotationLiteral(execution, "", 0L, unit, "10s", "10s", Scheduled.AUTO, "", "StagingSpaceMonitoringTimer", "", never, Scheduled.DEFAULT_TIMEZONE);

            scheduledAnnotations.add(scheduled);

            scheduledMethod.setSchedules(scheduledAnnotations);

            scheduledMethods.add(scheduledMethod);
            MutableScheduledMethod scheduledMethodObjectStore = new MutableScheduledMethod();

            scheduledMethodObjectStore.setDeclaringClassName("eu.storware.cloudserver.timer.ObjectStoreTimer");

            scheduledMethodObjectStore.setInvokerClassName("eu.storware.cloudserver.timer.ObjectStoreTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");

            scheduledMethodObjectStore.setMethodName("action");

            List<Scheduled> scheduledAnnotationsObjectStore = new ArrayList<>(1);

            // The same locals are reused for every entry, so each block assigns execution, unit
            // and never again before building its literal.
            execution = Scheduled.ConcurrentExecution.SKIP;
            unit = TimeUnit.MINUTES;
            never = (Class<Scheduled.Never>) Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
            // With "1s", ObjectStoreTimer fires ten times as often as the 10-second staging-space
            // timer.
            scheduled = new Scheduled_Proxy_AnnotationLiteral(execution, "", 0L, unit, "1s", "1s", Scheduled.AUTO, "", "ObjectStoreTimer", "", never, Scheduled.DEFAULT_TIMEZONE);

            scheduledAnnotationsObjectStore.add(scheduled);

            scheduledMethodObjectStore.setSchedules(scheduledAnnotationsObjectStore);

            scheduledMethods.add(scheduledMethodObjectStore);
            MutableScheduledMethod scheduledMethodAgentLife = new MutableScheduledMethod();

            scheduledMethodAgentLife.setDeclaringClassName("eu.storware.cloudserver.timer.AgentLifeTimer");

            scheduledMethodAgentLife.setInvokerClassName("eu.storware.cloudserver.timer.AgentLifeTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");

            scheduledMethodAgentLife.setMethodName("action");

            List<Scheduled> scheduledAnnotationsAgentLife = new ArrayList<>(1);

            // PROCEED lets a new AgentLifeTimer run start even if the previous one is still going;
            // with "10m", runs overlap only when one lasts longer than ten minutes.
            execution = Scheduled.ConcurrentExecution.PROCEED;
            unit = TimeUnit.MINUTES;
            never = (Class<Scheduled.Never>) Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
            scheduled = new Scheduled_Proxy_AnnotationLiteral(execution, "", 0L, unit, "10m", "10m", Scheduled.AUTO, "", "AgentLifeTimer", "", never, Scheduled.DEFAULT_TIMEZONE);
            scheduledAnnotationsAgentLife.add(scheduled);

            scheduledMethodAgentLife.setSchedules(scheduledAnnotationsAgentLife);

            scheduledMethods.add(scheduledMethodAgentLife);

            MutableScheduledMethod scheduledMethodSelfMonitoring = new MutableScheduledMethod();

            scheduledMethodSelfMonitoring.setDeclaringClassName("eu.storware.cloudserver.timer.SelfMonitoringTimer");

            scheduledMethodSelfMonitoring.setInvokerClassName("eu.storware.cloudserver.timer.SelfMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");

            scheduledMethodSelfMonitoring.setMethodName("action");

            List<Scheduled> scheduledAnnotationsSelfMonitoring = new ArrayList<>(1);

            execution = Scheduled.ConcurrentExecution.PROCEED;
            unit = TimeUnit.MINUTES;
            never = (Class<Scheduled.Never>) Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
            // "30m" is the longest interval of the five entries.
            scheduled = new Scheduled_Proxy_AnnotationLiteral(execution, "", 0L, unit, "30m", "30m", Scheduled.AUTO, "", "SelfMonitoringTimer", "", never, Scheduled.DEFAULT_TIMEZONE);
            scheduledAnnotationsSelfMonitoring.add(scheduled);
            scheduledMethodSelfMonitoring.setSchedules(scheduledAnnotationsSelfMonitoring);

            scheduledMethods.add(scheduledMethodSelfMonitoring);

            MutableScheduledMethod scheduledMethodDBPreview = new MutableScheduledMethod();

            scheduledMethodDBPreview.setDeclaringClassName("eu.storware.cloudserver.db.DBPreviewConnectionHolder");
            scheduledMethodDBPreview.setInvokerClassName("eu.storware.cloudserver.db.DBPreviewConnectionHolder_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            scheduledMethodDBPreview.setMethodName("action");

            List<Scheduled> scheduledAnnotationsDBPreview = new ArrayList<>(1);

            execution = Scheduled.ConcurrentExecution.SKIP;
            unit = TimeUnit.MINUTES;
            never = (Class<Scheduled.Never>) Class.forName("io.quarkus.scheduler.Scheduled$Never", false, classLoader);
            // "1m" with SKIP, so a DBPreviewConnectionHolder run that lasts past a minute causes
            // the next trigger to be dropped rather than run in parallel.
            scheduled = new Scheduled_Proxy_AnnotationLiteral(execution, "", 0L, unit, "1m", "1m", Scheduled.AUTO, "", "DBConnectionHolder", "", never, Scheduled.DEFAULT_TIMEZONE);
            scheduledAnnotationsDBPreview.add(scheduled);
            scheduledMethodDBPreview.setSchedules(scheduledAnnotationsDBPreview);

            scheduledMethods.add(scheduledMethodDBPreview);

            // All five entries go into createContext in one call, and the result goes under
            // "proxykey154".
            context.putValue("proxykey154", recorder.createContext(scheduledMethods, false, Scheduled.SIMPLE));
        }
        catch (Throwable $ex$) {
            // rethrow$ never returns normally; the leading throw lets the compiler treat the catch
            // block as ending the method.
            throw rethrow$($ex$);
        }
    }

    public Object[] $quarkus$createArray() {
        // A fresh zero-length array on each call, which deploy passes as deploy_0's second
        // argument.
        Object[] returnedArgs = new Object[0];
        return returnedArgs;
    }

    // rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged, with
        // no wrapping and no checked-exception declaration.
        throw (T) thrown;
    }
}
