/*
 * Runs as the process-wide application object and publishes itself through the static instance for
 * MainActivity. onCreate opens preferences, creates the app-open ad manager and registers for both
 * activity and process lifecycle events. The activity callbacks keep startedActivities and
 * currentActivity up to date, ignoring ineligible activities and the splash screen. The
 * process-level onStart then uses currentActivity as the ad host unless skipCount holds pending
 * skips. Going to the background resets the interstitial resume counter that MainActivity reads.
 */
package com.selravo.wallpapers.wrestlingheroes;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import app.common.AppHelpers;

import app.ui.AppOpenAdManager;

import app.storage.AdCallbacks;

import consent.ActivityChecks;

import support.compat.CompatUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks foreground and background from activity callbacks, and requests an app-open ad from
 * onStart(LifecycleOwner).
 */
public final class MyApplication extends Application implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Number of started eligible non-splash activities; going from 0 to 1 means foregrounded, back
     * to 0 means backgrounded.
     */
    public int startedActivities;
    /**
     * Taken from the last stopping activity; a stop caused by a configuration change suppresses
     * both the background log and the following foreground log.
     */
    public boolean isChangingConfigurations;
    public SharedPreferences preferences;
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;
    /**
     * Read and cleared by MainActivity.onResume, where it keeps one resume from counting toward an
     * interstitial.
     */
    public boolean skipNextAppOpen;
    /**
     * Number of upcoming process starts that show no app-open ad; each such start uses up one.
     */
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
        // While the manager reports an ad showing, currentActivity is left unchanged, so an
        // activity started during the ad does not become the next ad host.
        if (!manager.isShowing) {
            this.currentActivity = activity;
        }

        // The first visible activity brings the app to the foreground.
        if (ActivityChecks.isEligible(activity) && !(activity instanceof SplashActivity)
                && ++this.startedActivities == 1 && !this.isChangingConfigurations) {
            // The checks before the increment short-circuit, so only eligible non-splash
            // activities are counted; a restart after a configuration change still counts but does
            // not log.
            AppHelpers.logDebug("app foregrounded " + activity.getLocalClassName());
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
            // Stored before the decrement so the next start can see it. Example: on rotation the
            // count drops from 1 to 0 with the flag true, so nothing is logged, and the restart
            // takes it back to 1, again without a log.
            this.isChangingConfigurations = activity.isChangingConfigurations();

            int remaining = this.startedActivities - 1;
            this.startedActivities = remaining;
            if (remaining == 0 && !this.isChangingConfigurations) {
                AppHelpers.logError("app Backgrounded " + activity.getLocalClassName());
                // After this reset MainActivity needs three fresh resumes before its next
                // interstitial.
                CompatUtils.interstitialResumeCount = 0;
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
        // Set first so that MainActivity and the callbacks registered below can reach this object.
        MyApplication.instance = this;
        SharedPreferences prefs = this.getSharedPreferences("MyApplication", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        this.preferences = prefs;
        // Created before the callbacks are registered, because onActivityStarted throws if the
        // manager is null.
        this.appOpenAdManager = new AppOpenAdManager(this);
        this.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // currentActivity stays null until an activity has started, so a process start before that
        // shows nothing.
        Activity activity = this.currentActivity;
        if (activity != null) {
            // With skipCount 2, two process starts are skipped, each lowering it by one, and the
            // third shows an ad; at 0 the count stays 0 and every start requests an ad.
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
    public final void onStop(LifecycleOwner owner) {
    }
}
