package app.executor;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Stand-in for the User Messaging Platform's component (not served here): one per application, it
 * holds the consent information, the form manager and the background executor the requests run on.
 */
public final class ConsentComponent {
    public static ConsentComponent instance;

    public final Context context;
    public final Executor backgroundExecutor = new ConsentExecutor();
    public final LazyProvider consentInfoProvider = new LazyProvider(() -> new ConsentInfo(this));
    public final LazyProvider formManagerProvider = new LazyProvider(() -> new FormManager(this));

    public ConsentComponent(Context context) {
        this.context = context;
    }

    public static synchronized ConsentComponent of(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new ConsentComponent(application);
        }
        return instance;
    }
}
