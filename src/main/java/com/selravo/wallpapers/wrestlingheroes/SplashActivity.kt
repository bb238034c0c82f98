/*
 * Runs the splash screen: it logs the ads SDK version, starts a progress animation, queues a
 * consent-information update on a background executor and may start ad initialization.
 * initializeAds is guarded by adsStarted, so only its first call in this activity does anything.
 * That call registers a listener with AdsSettingManager, starts SDK setup if no other caller has,
 * chooses the thread by flags, and then loads the app-open ad. onCreate calls it at once only if
 * the stored consent already permits ad requests.
 */
package com.selravo.wallpapers.wrestlingheroes

import app.mobileads.AdsSettingManager
import app.mobileads.ClientConfig
import app.mobileads.InitCallback
import app.mobileads.InitRunnable

import app.adsutil.AdExecutors
import app.adsutil.AdLog

import app.view.NoOpInitListener

import work.RequestTask

import app.listener.ConsentFormCallback

import app.progress.ProgressAnimator

import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.widget.ProgressBar

import com.google.android.gms.internal.ads.Flags
import com.google.android.gms.internal.ads.MediationAdapterFactory
import com.google.android.gms.internal.ads.ThreadingFlags

import androidx.appcompat.app.AppCompatActivity

import app.debug.DebugSettingsBuilder
import app.fragment.ConsentUpdateListener
import options.RequestParams

import java.util.concurrent.atomic.AtomicBoolean

import consent.GoogleMobileAdsConsentManager

import app.version.SdkVersion

class SplashActivity : AppCompatActivity() {

    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    var loadStartTime: Long = 0
    /**
     * Atomic so that getAndSet lets exactly one call through even if several threads race into
     * initializeAds.
     */
    val adsStarted = AtomicBoolean(false)

    companion object {
        const val INITIAL = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Log the Mobile Ads SDK version.
        val builder = StringBuilder("Google Mobile Ads SDK Version: ")
        AdsSettingManager.getInstance()
        // The literal splits into three parts, giving SdkVersion(23, 6, 0); any other part count
        // or a non-numeric part falls back to 0.0.0.
        val parts = TextUtils.split("23.6.0", "\\.")
        val version = if (parts.size != 3) {
            SdkVersion(0, 0, 0)
        } else {
            try {
                SdkVersion(parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
            } catch (e: NumberFormatException) {
                SdkVersion(0, 0, 0)
            }
        }
        Log.d("SplashActivity", builder.append(version).toString())

        // Progress bar
        val progressBar: ProgressBar = findViewById(R.id.progressbar)
        val progress = ProgressAnimator(progressBar, this)
        // Posting queues the first tick on the animator's handler rather than running it inside
        // onCreate.
        progress.handler.post(progress.tick)

        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)
        val formCallback = ConsentFormCallback(this)
        // The built debug settings, including the test device id added next, travel with the
        // consent request through RequestParams.
        val settingsBuilder = DebugSettingsBuilder(this, 7)
        settingsBuilder.testDeviceIds.add("TEST-DEVICE-HASHED-ID")
        val request = settingsBuilder.build()

        val paramsBuilder = RequestParams()
        paramsBuilder.debugSettings = request
        val params = RequestParams(paramsBuilder)

        // Request a consent information update on the consent executor.
        val consentInfo = googleMobileAdsConsentManager.consentInformation
        val onUpdated = ConsentUpdateListener(this, formCallback)
        val onFailed = ConsentFormCallback(formCallback)
        // The flag is written under the consent object's lock so readers that take the same lock
        // see it, and it is set before the task is queued.
        synchronized(consentInfo.lock) {
            consentInfo.requestStarted = true
        }
        consentInfo.lastParams = params
        val runner = consentInfo.component
        // The update runs off the main thread; onUpdated receives the success result and onFailed
        // the failure.
        runner.backgroundExecutor.execute(
            RequestTask(runner, this, params, onUpdated, onFailed, 4, false)
        )
        // Reads consent state already stored and does not wait for the update queued above.
        if (googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
            initializeAds()
        }
    }

    fun initializeAds() {
        // getAndSet returns the previous value, so a second call sees true and returns at once.
        if (adsStarted.getAndSet(true)) return
        val listener = NoOpInitListener()
        val manager = AdsSettingManager.getInstance()
        // Only the first caller starts SDK initialization; later listeners are queued.
        var startInit = false
        // When initialization has already finished, the listener is not queued and only
        // initializationStatus() is called.
        synchronized(manager.lock) {
            if (manager.isInitializing) {
                manager.listeners.add(listener)
            } else if (!manager.isInitialized) {
                manager.isInitializing = true
                manager.listeners.add(listener)
                startInit = true
            } else {
                manager.initializationStatus()
            }
        }
        // Startup work happens outside manager.lock, so other callers can queue listeners
        // meanwhile, but it is serialized on settingManagerLock.
        if (startInit) {
            synchronized(manager.settingManagerLock) {
                try {
                    manager.ensureSettingManager(this)
                    manager.settingManager.registerInitCallback(InitCallback(0, manager))
                    manager.settingManager.registerAdapterFactory(MediationAdapterFactory())
                } catch (e: RemoteException) {
                    // A registration failure is only logged; Flags.initialize and the startup
                    // below still run.
                    AdLog.error("MobileAdsSettingManager initialization failed", e)
                }
                // Must run before the flag reads below.
                Flags.initialize(this)
                // When both flags are set, startup runs on the background executor. When only
                // initOnSharedExecutor is set, the initOnExecutor flag chooses the shared executor
                // or the calling thread. Otherwise it runs on the calling thread.
                if ((ThreadingFlags.initInBackground.get() as Boolean) && (ClientConfig.instance.flagReader.read(Flags.initOnExecutor) as Boolean)) {
                    AdLog.info("Initializing on bg thread")
                    AdExecutors.bgExecutor.execute(InitRunnable(manager, this, 0))
                } else if (ThreadingFlags.initOnSharedExecutor.get() as Boolean) {
                    if (ClientConfig.instance.flagReader.read(Flags.initOnExecutor) as Boolean) {
                        AdExecutors.sharedExecutor.execute(InitRunnable(manager, this, 1))
                    } else {
                        AdLog.info("Initializing on calling thread")
                        manager.initializeOnCallingThread(this)
                    }
                } else {
                    AdLog.info("Initializing on calling thread")
                    manager.initializeOnCallingThread(this)
                }
            }
        }
        (application as MyApplication).appOpenAdManager.loadAd(this)
    }
}
