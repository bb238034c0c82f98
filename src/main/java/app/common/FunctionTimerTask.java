/*
 * Adapts a Kotlin no-argument function to TimerTask so that a java.util.Timer can schedule it.
 * run() discards whatever the function returns.
 */
package app.common;

import java.util.TimerTask;

import kotlin.jvm.functions.Function0;

/**
 * Runs a Kotlin function from a java.util.Timer, on the timer's own thread.
 */
public final class FunctionTimerTask extends TimerTask {
    public final Function0 function;

    public FunctionTimerTask(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
