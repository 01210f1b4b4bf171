/*
 * Carries the values of one @Scheduled annotation as a plain object: the constructor stores each
 * argument unchanged and each accessor returns it. AnnotationLiteral compares and hashes instances
 * by these member values, so two literals built with equal arguments are equal and interchangeable
 * as map keys.
 */
package io.quarkus.scheduler;

import java.util.concurrent.TimeUnit;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * Annotation literal of {@link Scheduled}, one for each scheduled method. The constructor takes the
 * twelve members in alphabetical order, the order in which SchedulerProcessor passes them;
 * AnnotationLiteral gives equals, hashCode, toString and annotationType.
 */
@SuppressWarnings("all")
public class Scheduled_Proxy_AnnotationLiteral extends AnnotationLiteral<Scheduled> implements Scheduled {

    private final Scheduled.ConcurrentExecution concurrentExecution;
    private final String cron;
    /**
     * Read together with delayUnit, which gives its unit.
     */
    private final long delay;
    private final TimeUnit delayUnit;
    private final String delayed;
    private final String every;
    private final String executeWith;
    private final String executionMaxDelay;
    private final String identity;
    private final String overdueGracePeriod;
    /**
     * Holds a class, not an instance, of the skip predicate.
     */
    private final Class<? extends Scheduled.SkipPredicate> skipExecutionIf;
    private final String timeZone;

    /**
     * No argument is checked, so a null string or class is kept as null and surfaces only when its
     * accessor is read. Callers must pass arguments in exactly this order: several neighbouring
     * parameters share the String type, so a swap would still compile.
     */
    public Scheduled_Proxy_AnnotationLiteral(Scheduled.ConcurrentExecution concurrentExecution, String cron, long delay,
            TimeUnit delayUnit, String delayed, String every, String executeWith, String executionMaxDelay, String identity,
            String overdueGracePeriod, Class<? extends Scheduled.SkipPredicate> skipExecutionIf, String timeZone) {
        this.concurrentExecution = concurrentExecution;
        this.cron = cron;
        this.delay = delay;
        this.delayUnit = delayUnit;
        this.delayed = delayed;
        this.every = every;
        this.executeWith = executeWith;
        this.executionMaxDelay = executionMaxDelay;
        this.identity = identity;
        this.overdueGracePeriod = overdueGracePeriod;
        this.skipExecutionIf = skipExecutionIf;
        this.timeZone = timeZone;
    }

    public Scheduled.ConcurrentExecution concurrentExecution() {
        return concurrentExecution;
    }

    public String cron() {
        return cron;
    }

    public long delay() {
        return delay;
    }

    public TimeUnit delayUnit() {
        return delayUnit;
    }

    public String delayed() {
        return delayed;
    }

    public String every() {
        return every;
    }

    public String executeWith() {
        return executeWith;
    }

    public String executionMaxDelay() {
        return executionMaxDelay;
    }

    public String identity() {
        return identity;
    }

    public String overdueGracePeriod() {
        return overdueGracePeriod;
    }

    public Class<? extends Scheduled.SkipPredicate> skipExecutionIf() {
        return skipExecutionIf;
    }

    public String timeZone() {
        return timeZone;
    }
}
