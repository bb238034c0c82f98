/*
 * Creates named threads in a style picked by kind. For kind 0, built from a ConsentExecutor, each
 * thread takes a numbered name from that executor's counter and is stored back as its current
 * worker, which ConsentExecutor.execute uses to detect calls from its own thread. Kind 1 renames
 * threads from the default factory to one fixed name. Kind 2 names plain threads with the
 * arch_disk_io_ prefix and a number from its own counter, starting at 0.
 */
package app.executor;

import app.common.SharedHelpers;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    // 0: consent worker threads, 1: "ScionFrontendApi" threads, otherwise: numbered "arch_disk_io_" threads.
    public final int kind;
    /**
     * Holds the ConsentExecutor for kind 0, an AtomicInteger for kind 2, and the JVM default
     * ThreadFactory for other kinds given to the int constructor.
     */
    public final Object delegate;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.delegate = new AtomicInteger(0);
                return;
            default:
                this.delegate = Executors.defaultThreadFactory();
                return;
        }
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ConsentExecutor executor = (ConsentExecutor) this.delegate;
                AtomicInteger atomicInteger = executor.threadCounter;
                // The counter starts at 1, so the first worker ends in #1 and a worker that
                // replaces it after an idle timeout ends in #2.
                Thread newThread = new Thread(runnable, SharedHelpers.concat("Google consent worker #", atomicInteger.getAndIncrement()));
                executor.workerThread = new WeakReference<>(newThread);
                return newThread;
            case 1:
                Thread namedThread = ((ThreadFactory) this.delegate).newThread(runnable);
                namedThread.setName("ScionFrontendApi");
                return namedThread;
            default:
                Thread thread = new Thread(runnable);
                thread.setName("arch_disk_io_" + ((AtomicInteger) this.delegate).getAndIncrement());
                return thread;
        }
    }

    public NamedThreadFactory(ConsentExecutor consentExecutor) {
        this.kind = 0;
        this.delegate = consentExecutor;
    }
}
