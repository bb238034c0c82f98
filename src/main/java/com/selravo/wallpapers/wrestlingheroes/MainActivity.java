/*
 * Builds the main screen: a toolbar, a tab strip bound to a paged view whose tabs take icons from
 * CategoryRegistry, a back-press callback, the consent manager and the overlay. The options menu
 * opens a privacy dialog, the store listing, a share chooser, or the consent privacy-options flow.
 * That flow shows a loaded form, posts an error code to its callback, or starts a background retry
 * of the last consent request. On resume the banner loads once per activity instance. An
 * interstitial is shown or fetched once the shared resume counter reaches three, except on a
 * resume the application has flagged to skip.
 */
package com.selravo.wallpapers.wrestlingheroes;

import tasks.IndexedTask;

import work.RequestTask;

import options.RequestParams;

import fragments.BackCallback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;




import app.executor.ConsentComponent;
import app.executor.ConsentForm;
import app.executor.ConsentInfo;
import app.executor.FormErrorTask;
import app.executor.FormManager;
import app.executor.MainThread;
import app.executor.RetryListener;

import app.ui.ConsentCallback;
import app.ui.DismissClickListener;
import app.ui.OverlayActivity;


import app.data.CategoryRegistry;
import app.data.CategoryViewModel;

import pager.SectionsPagerAdapter;


import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import consent.GoogleMobileAdsConsentManager;
import consent.InterstitialLoadCallback;


import kotlin.jvm.internal.Intrinsics;

import support.compat.CompatUtils;
import app.common.AppHelpers;

public final class MainActivity extends OverlayActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Counts resumes of this activity instance; only the first one loads the banner.
     */
    public int resumeCount;
    public GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    public SectionsPagerAdapter sectionsPagerAdapter;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_main);
        View view = this.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        Toolbar actionBar = (Toolbar) view;
        // Installs the toolbar as the activity's action bar.
        this.setSupportActionBar(actionBar);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        // The adapter is created before the pager is looked up, so the null check below cannot
        // fail here.
        this.sectionsPagerAdapter = new SectionsPagerAdapter(this, fragmentManager);
        view = this.findViewById(R.id.view_pager);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        ViewPager viewPager = (ViewPager) view;
        SectionsPagerAdapter adapter = this.sectionsPagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sectionsPagerAdapter");
            throw null;
        }
        else {
            viewPager.setAdapter(adapter);
            view = this.findViewById(R.id.tabs);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.tabLayout = (TabLayout) view;
            // This call creates the tabs from the pager's pages, so the icon loop below must run
            // after it.
            this.tabLayout.setupWithViewPager(viewPager);
            TabLayout layout = this.tabLayout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                throw null;
            }
            int tabCount = layout.getTabCount();
            // The tab index is used directly as an index into CategoryRegistry.items, so the
            // registry must hold at least as many entries as there are tabs, or get throws.
            for (int index = 0; index < tabCount; ++index) {
                layout = this.tabLayout;
                if (layout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                    throw null;
                }
                TabLayout.Tab tab = layout.getTabAt(index);
                if (tab != null) {
                    if (this.sectionsPagerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sectionsPagerAdapter");
                        throw null;
                    }
                    Object category = CategoryRegistry.items.get(index);
                    Intrinsics.checkNotNullExpressionValue(category, "get(...)");
                    CategoryViewModel model = (CategoryViewModel) category;
                    // A tab with no parent layout has no context to load its icon from, so that
                    // case throws instead of skipping the icon.
                    TabLayout parent = tab.parent;
                    if (parent == null) {
                        throw new IllegalArgumentException("Tab not attached to a TabLayout");
                    }
                    tab.setIcon(CompatUtils.loadDrawableCompat(parent.getContext(), model.iconRes));
                }
            }

            TabLayout firstLayout = this.tabLayout;
            if (firstLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                throw null;
            }
            else {
                // Selects tab 0 and moves its indicator; with no tabs nothing is selected.
                TabLayout.Tab firstTab = firstLayout.getTabAt(0);
                if (firstTab != null) {
                    TabLayout parent = firstTab.parent;
                    if (parent == null) {
                        throw new IllegalArgumentException("Tab not attached to a TabLayout");
                    }
                    parent.selectTab(firstTab, true);
                }

                BackCallback backCallback = new BackCallback(this);
                // The callback is tied to this activity's lifecycle, so it receives back presses
                // only while the activity is at least started.
                this.getOnBackPressedDispatcher().addCallback(this, backCallback);
                Context context = this.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                // onCreateOptionsMenu reads this manager and throws if it is still null, so it
                // must be set during onCreate.
                this.googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(context);
                this.setupOverlay();
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        this.getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem privacyItem = menu == null ? null : menu.findItem(R.id.privacy_options);
        if (privacyItem != null) {
            GoogleMobileAdsConsentManager consentManager = this.googleMobileAdsConsentManager;
            if (consentManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
                throw null;
            }
            // The privacy-options item is visible only when the options status equals 3.
            privacyItem.setVisible(consentManager.consentInformation.optionsStatus() == 3);
        }

        // The return value of this second superclass call decides whether the menu is displayed.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        boolean handled = true;
        switch (menuItem.getItemId()) {
            case R.id.action_privacy: {
                // Any exception while building or showing the dialog is swallowed, so the action
                // then does nothing and the item still counts as handled.
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                    builder.setTitle(this.getString(R.string.privacy_policy));
                    WebView webView = new WebView(this);
                    webView.loadUrl("https://app.example/privacy.html");
                    builder.setView(webView);
                    DismissClickListener dismissListener = new DismissClickListener();
                    builder.setPositiveButton("Close", dismissListener);
                    builder.create().show();
                }
                catch (Exception ignored) {
                }

                break;
            }
            case R.id.action_rate: {
                // The listing is addressed by this app's own package name and opened with a VIEW
                // intent.
                String s = "https://play.google.com/store/apps/details?id=" + this.getPackageName();
                this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(s)));
                break;
            }
            case R.id.action_share: {
                String storeLink = "https://play.google.com/store/apps/details?id=" + this.getPackageName();
                String template = this.getResources().getString(R.string.share_text);
                Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                // share_text is a format string whose first placeholder receives the store link;
                // extra arguments are ignored by String.format, so a template with no placeholder
                // drops the link.
                String text = String.format(template, storeLink);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", text);
                this.startActivity(Intent.createChooser(intent, this.getResources().getString(R.string.share_via)));
                break;
            }
            case R.id.privacy_options: {
                if (this.googleMobileAdsConsentManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
                    throw null;
                }
                // Every early exit below posts a FormErrorTask with its own code to the main
                // handler, so consentCallback always runs later on the main thread, never inside
                // this call.
                ConsentCallback consentCallback = new ConsentCallback(0, this);
                FormManager formManager = (FormManager) ConsentComponent.of(this).formManagerProvider.get();
                formManager.getClass();
                MainThread.ensure();
                ConsentInfo consentInfo = (ConsentInfo) ConsentComponent.of(this).consentInfoProvider.get();
                // No consent info at all reports code 0.
                if (consentInfo == null) {
                    MainThread.handler.post(new FormErrorTask(consentCallback, 0));
                    break;
                }
                else if (consentInfo.session.pendingForm.get() != null || consentInfo.status() == 2) {
                    if (consentInfo.status() == 2) {
                        MainThread.handler.post(new FormErrorTask(consentCallback, 2));
                        break;
                    }
                    ConsentForm form = (ConsentForm) formManager.formRef.get();
                    // Code 3 means no form is held in formManager.formRef.
                    if (form == null) {
                        MainThread.handler.post(new FormErrorTask(consentCallback, 3));
                        break;
                    }
                    form.show(this, consentCallback);
                    // After the form is shown, an IndexedTask bound to the form manager runs on
                    // its form executor.
                    IndexedTask task = new IndexedTask(28, formManager);
                    formManager.formExecutor.execute(task);
                    break;
                }
                // Reached when no form is pending and the status is not 2: code 1 is posted first,
                // and a retry is attempted afterwards.
                MainThread.handler.post(new FormErrorTask(consentCallback, 1));
                if (consentInfo.isUpdateCalled()) {
                    boolean retrying;
                    // The flag is read under the consent info's lock; if a retry is already
                    // running, no second one starts.
                    synchronized (consentInfo.lock) {
                        retrying = consentInfo.retryInProgress;
                    }
                    if (!retrying) {
                        // The flag is set before the request is queued, so a tap arriving while it
                        // runs takes the logging path below.
                        consentInfo.setRetryInProgress(true);
                        RequestParams lastParams = consentInfo.lastParams;
                        RetryListener retryListener = new RetryListener(consentInfo);
                        RetryListener retryErrorListener = new RetryListener(consentInfo);
                        ConsentComponent component = consentInfo.component;
                        component.getClass();
                        // Repeats the request with the last stored params on the component's
                        // background executor, using a RetryListener for both the success and the
                        // error slot.
                        RequestTask request = new RequestTask(component, this, lastParams, retryListener, retryErrorListener, 4, false);
                        component.backgroundExecutor.execute(request);
                        break;
                    }
                }
                // Reached when no update was ever made or a retry is already running; this branch
                // only logs.
                Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInfo.isUpdateCalled() + ", retryRequestIsInProgress=" + consentInfo.isRetryInProgress());
                break;
            }
            default: {
                // Unknown ids show a toast, and the superclass result becomes the return value.
                AppHelpers.showToast(this, "Invalid Option");
                handled = super.onOptionsItemSelected(menuItem);
            }
        }
        return handled;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Post-increment: only the first resume sees 0 here; later resumes skip the banner.
        if (this.resumeCount++ == 0) {
            View bannerContainer = this.findViewById(R.id.banner_container);
            Intrinsics.checkNotNull(bannerContainer);
            RelativeLayout bannerDiv = (RelativeLayout) bannerContainer;

            CompatUtils.loadBannerAd(this, bannerDiv);
        }


        // While MyApplication.instance.skipNextAppOpen is set, this resume neither counts nor shows an ad, and the flag is
        // cleared.
        if (!MyApplication.instance.skipNextAppOpen) {
            // The counter is static in CompatUtils and reset to 0 when the app goes to the
            // background, so it counts resumes across activities. Example: resumes 1 and 2 do
            // nothing; at 3 and every later resume a cached ad is shown, or a load starts if none
            // is cached.
            if (++CompatUtils.interstitialResumeCount >= 3) {
                InterstitialAd cachedAd = CompatUtils.interstitialAd;
                if (cachedAd == null) {
                    AdRequest.Builder adMobHelper = new AdRequest.Builder(4);
                    AdRequest adListener = new AdRequest(adMobHelper);
                    String unit = this.getString(R.string.interstitial_ad_unit_id);
                    // The load is asynchronous and its result goes to InterstitialLoadCallback, so
                    // this resume shows nothing.
                    InterstitialAd.load(this, unit, adListener, new InterstitialLoadCallback());
                    return;
                }
                // Showing does not reset the counter, so each later resume tries again.
                cachedAd.show(this);
            }
            return;
        }
        MyApplication.instance.skipNextAppOpen = false;
    }
}
