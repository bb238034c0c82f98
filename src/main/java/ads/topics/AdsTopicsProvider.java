package ads.topics;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import app.common.AppHelpers;

import topicsapi.TaskRequest;
import topicsapi.TaskSource;
import topicsapi.TopicsManagerSource;

import java.util.concurrent.CompletableFuture;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AdsTopicsProvider {
    public final TaskSource delegate;

    public AdsTopicsProvider(TaskSource taskSource) {
        this.delegate = taskSource;
    }

    /**
     * Returns null when no source fits. Below SDK 30 the version counts as 0, which also gives
     * null. Version 5 or higher uses flag 1, exactly 4 uses flag 0, and anything else gives null.
     * On the fallback path servicesInfo.extensionVersion() is read a second time.
     */
    public static final AdsTopicsProvider create(Context context) {
        TaskSource taskSource;
        Intrinsics.checkNotNullParameter(context, "context");
        int sdkInt = Build.VERSION.SDK_INT;
        AdServicesInfo servicesInfo = AdServicesInfo.INSTANCE;
        int fallbackVersion = 0;
        int version = sdkInt >= 30 ? servicesInfo.extensionVersion() : 0;
        if (version >= 5) {
            Object systemService = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…opicsManager::class.java)");
            taskSource = new TopicsManagerSource((TopicsManager) systemService, 1);
        } else {
            if (sdkInt >= 30) {
                fallbackVersion = servicesInfo.extensionVersion();
            }
            if (fallbackVersion == 4) {
                Object systemService2 = context.getSystemService(TopicsManager.class);
                Intrinsics.checkNotNullExpressionValue(systemService2, "context.getSystemService…opicsManager::class.java)");
                taskSource = new TopicsManagerSource((TopicsManager) systemService2, 0);
            } else {
                taskSource = null;
            }
        }
        if (taskSource != null) {
            return new AdsTopicsProvider(taskSource);
        }
        return null;
    }

    /**
     * Runs LoadTaskCoroutine with this provider and the request, and returns its result wrapped as
     * a CompletableFuture.
     */
    public CompletableFuture fetchTopics(TaskRequest taskRequest) {
        Intrinsics.checkNotNullParameter(taskRequest, "request");
        return AppHelpers.asFuture(BuildersKt.<Object>async(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> LoadTaskCoroutineKt.loadTask(this, taskRequest, continuation)));
    }
}
