package tasks;

import app.executor.FormManager;

/**
 * Stand-in for the User Messaging Platform's form task (not served here). The app queues index 28,
 * which loads the offered form again after one was shown.
 */
public final class IndexedTask implements Runnable {
    public final int index;
    public final FormManager formManager;

    public IndexedTask(int index, FormManager formManager) {
        this.index = index;
        this.formManager = formManager;
    }

    @Override
    public void run() {
        // The index is never read here, so every queued task just loads the form again.
        formManager.loadForm();
    }
}
