package com.selravo.wallpapers.wrestlingheroes;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.F_2;
import androidx.lifecycle.d_2;
import androidx.lifecycle.r_2;

import com.bumptech.glide.c_2;

import multidex.DexInstaller;

import app.ui.AppOpenAdManager;

import app.storage.AdCallbacks;

import consent.ActivityChecks;

import support.compat.CompatUtils;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks foreground and background from activity callbacks, and requests an app-open ad from
 * onStart(r_2).
 */
public final class MyApplication extends Application implements d_2, Application.ActivityLifecycleCallbacks {
    public int startedActivities;
    public boolean isChangingConfigurations;
    public SharedPreferences preferences;
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;
    public boolean skipNextAppOpen;
    public int skipCount;

    public static MyApplication instance;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppOpenAdManager manager = this.appOpenAdManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
            throw null;
        }
        // While the manager reports an ad showing, the previous activity stays as the ad target.
        if (!manager.isShowing) {
            this.currentActivity = activity;
        }

        // The first visible activity brings the app to the foreground.
        if (ActivityChecks.isEligible(activity) && !(activity instanceof SplashActivity)
                && ++this.startedActivities == 1 && !this.isChangingConfigurations) {
            // Because && short-circuits, only eligible non-splash activities are counted. Example:
            // on rotation, the stop sets the flag and drops the count from 1 to 0. The following
            // start raises it back to 1, but the flag suppresses the foreground log.
            c_2.y("app foregrounded " + activity.getLocalClassName());
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        boolean eligible = ActivityChecks.isEligible(activity);
        if (!eligible) {
            return;
        }

        if (!(activity instanceof SplashActivity)) {
            // The flag comes from the activity being stopped and is read by the next start.
            this.isChangingConfigurations = activity.isChangingConfigurations();

            int remaining = this.startedActivities - 1;
            this.startedActivities = remaining;
            if (remaining == 0 && !this.isChangingConfigurations) {
                c_2.z("app Backgrounded " + activity.getLocalClassName());
                // Going to the background restarts the resume count for interstitials in
                // MainActivity.
                CompatUtils.storedInt = 0;
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // instance is set before any other setup.
        MyApplication.instance = this;
        SharedPreferences prefs = this.getSharedPreferences("MyApplication", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        this.preferences = prefs;
        this.appOpenAdManager = new AppOpenAdManager(this);
        this.registerActivityLifecycleCallbacks(this);
        F_2.q.n.a(this);
    }

    @Override
    public final void a(r_2 owner) {
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Log.i("MultiDex", "Installing application");
        if (DexInstaller.vmSupported) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    // A Context that throws here is treated the same as one with no
                    // ApplicationInfo.
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                DexInstaller.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any installation failure aborts application startup.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            // Logged only after an actual install. The early return above skips it.
            Log.i("MultiDex", "install done");
        }
    }

    @Override
    public final void b(r_2 owner) {
    }

    @Override
    public final void e(r_2 owner) {
    }

    @Override
    public final void onDestroy(r_2 owner) {
    }

    @Override
    public final void onStart(r_2 owner) {
        Activity activity = this.currentActivity;
        // No ad is requested until some activity has started.
        if (activity != null) {
            // Each positive skipCount suppresses one ad, and the count never drops below 0 here.
            // Example: 2 skips the next two starts.
            if (this.skipCount <= 0) {
                AppOpenAdManager manager = this.appOpenAdManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                    throw null;
                }

                manager.showAd(activity, new AdCallbacks(6));
            }

            if (this.skipCount > 0) {
                this.skipCount = this.skipCount - 1;
            }
        }

    }

    @Override
    public final void onStop(r_2 owner) {
    }
}
