/*
 * Robolectric tests of MainActivity's toolbar, tabs, banner and options menu. Each test starts the
 * activity through start(), which first primes the per-application ConsentComponent's ConsentInfo
 * and FormManager. The status passed in decides the menu: 1 (not required) keeps the privacy
 * options item hidden, and 3 (obtained) shows it. Menu actions are driven with
 * performIdentifierAction, and their effects are read back from the latest dialog, the next
 * started intent or the form manager's references.
 */
package com.selravo.wallpapers.wrestlingheroes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import app.executor.ConsentComponent;
import app.executor.ConsentForm;
import app.executor.ConsentInfo;
import app.executor.FormManager;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's bar, tabs, banner and options menu. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Expected as the rate intent's data and inside the share text.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.selravo.wallpapers.wrestlingheroes";

    @Rule
    public final LocalGallery gallery = new LocalGallery();

    /** Sets the consent stand-in's state as an earlier update would have left it, then starts MainActivity. */
    private static MainActivity start(int consentStatus) {
        // ConsentComponent.of keeps one instance per application context, so the objects primed
        // here are the ones the activity finds when it is built on the same application.
        ConsentComponent consent = ConsentComponent.of(RuntimeEnvironment.getApplication());
        ConsentInfo info = (ConsentInfo) consent.consentInfoProvider.get();
        info.consentStatus = consentStatus;
        FormManager forms = (FormManager) consent.formManagerProvider.get();
        // loadForm copies the pending form into formRef at once, so a form is ready to show before
        // the activity asks for one.
        forms.pendingForm.set(new ConsentForm(info));
        forms.loadForm();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what setup posted to the main looper, including callbacks sent through
        // MainThread.handler.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static Menu menu(MainActivity activity) {
        // Menu items are looked up on the Toolbar's own menu, the same one the activity's bar
        // shows.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    @Test
    public void barTabsAndBanner() {
        MainActivity activity = start(1);
        assertNotNull(activity.getSupportActionBar());
        assertEquals(activity.getTitle(), ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Expected labels, in tab order; each tab must also have an icon.
        String[] titles = {"Walls", "Favorites", "More apps"};
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], String.valueOf(tabs.getTabAt(i).getText()));
            assertNotNull(tabs.getTabAt(i).getIcon());
        }
        assertEquals(0, tabs.getSelectedTabPosition());
        ViewGroup banner = activity.findViewById(R.id.banner_container);
        // Exactly one child must be in the banner container, and it must be an ad view.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.BaseAdView);
    }

    @Test
    public void menuShowsPolicyRatesAndShares() {
        MainActivity activity = start(1);
        // Status 1 hides the privacy options item; the status-3 test below checks that it becomes
        // visible.
        assertFalse(menu(activity).findItem(R.id.privacy_options).isVisible());

        menu(activity).performIdentifierAction(R.id.action_privacy, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Close", String.valueOf(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).getText()));
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog buttons dismiss through a posted message, so the looper must run before
        // isShowing turns false.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        menu(activity).performIdentifierAction(R.id.action_rate, 0);
        // getNextStartedActivity removes the intent it returns, so the share check below receives
        // its own intent.
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(STORE), rate.getData());

        menu(activity).performIdentifierAction(R.id.action_share, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
    }

    @Test
    public void privacyOptionsShowTheConsentFormWhenRequired() throws Exception {
        MainActivity activity = start(3);
        assertTrue(menu(activity).findItem(R.id.privacy_options).isVisible());
        // This is the same per-application component that start() primed.
        FormManager forms = (FormManager) ConsentComponent.of(activity).formManagerProvider.get();
        // Hold the consent worker so the form is not loaded again before it is looked at.
        CountDownLatch hold = new CountDownLatch(1);
        // formExecutor is the component's backgroundExecutor, and this task blocks that worker
        // until hold is counted down at the end of the test.
        forms.formExecutor.execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException ignored) {
            }
        });
        menu(activity).performIdentifierAction(R.id.privacy_options, 0);
        shadowOf(getMainLooper()).idle();
        // formRef is null only if something cleared it; ConsentForm.show clears it when it holds
        // that form, which start() had loaded.
        assertNull(forms.formRef.get());
        assertNull(ShadowToast.getLatestToast());
        // Releases the worker so its thread does not stay blocked after the test.
        hold.countDown();
    }
}
