/*
 * Robolectric tests that follow MyApplication from SplashActivity into MainActivity. They cover
 * consent gathering on the consent component's worker, a single ads SDK initialisation, the
 * app-open ad at start and on return, and the interstitial counted over MainActivity's resumes.
 * setUp clears statics left by earlier tests and sets up ProcessLifecycleOwnerInitializer so that
 * app-level start and stop events occur. The helpers move the paused main looper's clock:
 * settleConsent waits out the real worker thread, toBackground stops the activity and lets time
 * pass, and startFromSplash runs the splash to the MainActivity it opens.
 */
package com.selravo.wallpapers.wrestlingheroes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.executor.ConsentComponent;
import app.mobileads.AdsSettingManager;
import app.ui.AppOpenAdManager;

import java.time.Duration;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import support.compat.CompatUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The start through the splash, the app-open ad and the counted interstitial. */
@RunWith(RobolectricTestRunner.class)
public class StartAndAdsTest {
    private MyApplication app;
    @Rule
    public final LocalGallery gallery = new LocalGallery();

    @Before
    public void setUp() {
        // These statics outlive one test's application.
        AdsSettingManager.instance = null;
        // The interstitial counter and cached ad are static, so values left from another test
        // would shift the counts asserted here.
        CompatUtils.interstitialResumeCount = 0;
        CompatUtils.interstitialAd = null;
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // Setting up this provider initialises ProcessLifecycleOwner, so app-level start and stop
        // are reported.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis and runs each task that falls due.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the consent requests queued on the consent worker finish, then runs what they post. */
    private void settleConsent() throws Exception {
        // A second round covers requests that the first round's main-thread callbacks queue on the
        // worker.
        for (int round = 0; round < 2; round++) {
            FutureTask<Void> marker = new FutureTask<>(() -> null);
            ConsentComponent.of(app).backgroundExecutor.execute(marker);
            // Blocks until the worker reaches the marker; it throws TimeoutException after five
            // seconds.
            marker.get(5, TimeUnit.SECONDS);
            // Then runs the callbacks those requests posted to the main thread.
            shadowOf(getMainLooper()).idle();
        }
    }

    /** Leaves the app to the background long enough for the process lifecycle to stop. */
    private static void toBackground(ActivityController<?> controller) {
        controller.pause().stop();
        // ProcessLifecycleOwner delays its stop event by 700 ms after the last activity stops, so
        // one second lets it fire.
        idle(1000);
    }

    /** Runs the splash to its end and brings up the MainActivity it opens. */
    private ActivityController<MainActivity> startFromSplash() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        settleConsent();
        // Seven seconds of clock time must cover the splash's waits and the app-open ad it shows.
        idle(7000);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // Mirrors the platform order when one activity opens another: the old one pauses, the new
        // one comes up, then the old one stops and is destroyed.
        splash.pause();
        // Built from the intent the splash started, so whatever it put there reaches MainActivity.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        splash.stop().destroy();
        return main;
    }

    @Test
    public void splashGathersConsentStartsAdsOnceAndOpensMainAfterTheAppOpenAd() throws Exception {
        ActivityController<MainActivity> main = startFromSplash();
        // The form was shown and recorded consent; privacy options are now offered.
        assertEquals(3, main.get().googleMobileAdsConsentManager.consentInformation.status());
        assertEquals(3, main.get().googleMobileAdsConsentManager.consentInformation.optionsStatus());
        // A single queued init callback shows the SDK was initialised once across splash and main.
        assertEquals(1, AdsSettingManager.getInstance().settingManager.initCallbacks.size());
        assertTrue(AdsSettingManager.getInstance().isInitialized);
        // The splash showed the app-open ad, so MainActivity's first resume was not counted.
        assertEquals(0, CompatUtils.interstitialResumeCount);
        assertFalse(app.skipNextAppOpen);
        toBackground(main);
    }

    @Test
    public void appOpenAdShowsOnReturnWithTheOverlayUnlessOlderThanFourHours() throws Exception {
        ActivityController<MainActivity> main = startFromSplash();
        AppOpenAdManager ads = app.appOpenAdManager;
        View overlay = main.get().overlay;
        // An ad must be cached before leaving, or the return would have nothing to show.
        assertNotNull(ads.appOpenAd);
        toBackground(main);

        main.restart();
        // Coming back to the foreground shows the cached ad at once, with the overlay visible over
        // the activity.
        assertTrue(ads.isShowing);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // After FullScreenAd.DISPLAY_MILLIS the ad must have closed and the overlay must be gone.
        idle(com.google.android.gms.ads.FullScreenAd.DISPLAY_MILLIS);
        assertFalse(ads.isShowing);
        assertEquals(View.GONE, overlay.getVisibility());
        main.resume();
        // The resume that follows an app-open ad is not counted towards the interstitial.
        assertEquals(0, CompatUtils.interstitialResumeCount);
        toBackground(main);

        // The replacement loaded on dismissal is made older than four hours.
        assertNotNull(ads.appOpenAd);
        // 14400000 ms is 4 × 60 × 60 × 1000, four hours, so the cached ad now looks older than the
        // limit.
        ads.loadTime -= 14400000L;
        Object expired = ads.appOpenAd;
        main.restart();
        // An expired ad is not shown; instead a new one is requested, and it arrives as a
        // different object after 100 ms.
        assertFalse(ads.isShowing);
        assertEquals(View.GONE, overlay.getVisibility());
        idle(100);
        assertNotNull(ads.appOpenAd);
        assertTrue(expired != ads.appOpenAd);
        toBackground(main);
    }

    @Test
    public void thirdCountedResumeLoadsAnInterstitialALaterOneShowsItAndBackgroundResets() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Setup's resume counts 1 and this cycle makes 2, so no ad is loaded yet.
        main.pause().resume();
        assertNull(CompatUtils.interstitialAd);
        main.pause().resume();
        // The third resume starts the load; 100 ms of clock time lets it arrive, with the count at
        // 3.
        idle(100);
        InterstitialAd interstitial = CompatUtils.interstitialAd;
        assertNotNull(interstitial);
        assertEquals(3, CompatUtils.interstitialResumeCount);

        main.pause().resume();
        // The fourth resume shows the cached ad instead of loading another, and the count reaches
        // 4.
        assertSame(interstitial, CompatUtils.interstitialAd);
        idle(com.google.android.gms.ads.FullScreenAd.DISPLAY_MILLIS);
        // Shown and closed: the spent ad leaves the cache.
        assertNull(CompatUtils.interstitialAd);
        assertEquals(4, CompatUtils.interstitialResumeCount);

        toBackground(main);
        // Going to the background resets the count, from 4 to 0.
        assertEquals(0, CompatUtils.interstitialResumeCount);
    }
}
