/*
 * Robolectric tests for the home screen's more apps, privacy, rate and share buttons. Each test
 * clicks a control, then checks the intent that was started or the dialog that appeared, using the
 * Screens helpers to open the screens that started intents point to. The rate tests also pin how
 * the rating dialog reacts to star values, and how cancel behaves after a back press.
 */
package com.lordaRix.Nicholas_tm;

import static com.lordaRix.Nicholas_tm.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordaRix.Nicholas_tm.Activities.ActivityPrivacyWeb;
import com.lordaRix.Nicholas_tm.Activities.MainActivity;
import com.lordaRix.Nicholas_tm.Activities.SkinsListApps;
import com.lordaRix.Nicholas_tm.Activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** More apps, privacy, rate and share from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Checks the intent that AppUtils.openStorePage builds: a view action, the market URI with the
     * package, and the new-task flag.
     */
    private static void assertStorePageOpened(String packageName) {
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + packageName, store.getDataString());
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void moreAppsListsTheDataFileAndOpensAStorePage() {
        // Opening the splash screen fills SplashActivity.appList from the asset; nextStarted takes
        // the screen it starts off the queue, so that intent is not mistaken for the one under
        // test.
        open(SplashActivity.class, null);
        nextStarted();
        open(MainActivity.class, null).findViewById(R.id.moreApps).performClick();
        RecyclerView rows = follow(SkinsListApps.class).findViewById(R.id.recyclerview);
        // The shipped apps.json holds three entries; the name and store package of the second row
        // are checked against it.
        assertEquals(3, rows.getAdapter().getItemCount());
        TextView second = (TextView) rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Maps Browser", second.getText().toString());
        second.performClick();
        assertStorePageOpened("com.example.maps");
    }

    @Test
    public void privacyLoadsItsPage() {
        open(MainActivity.class, null).findViewById(R.id.privacy).performClick();
        ActivityPrivacyWeb privacy = follow(ActivityPrivacyWeb.class);
        // The privacy screen must load its policy address into its web view as soon as it opens.
        assertEquals("https://privacy.example/policy", shadowOf(privacy.webView).getLastLoadedUrl());
    }

    @Test
    public void rateOpensThisAppsStorePageOnOkOrAHighRating() {
        MainActivity home = open(MainActivity.class, null);
        home.findViewById(R.id.rate).performClick();
        // The dialog's OK button must open this app's store page without any rating.
        ShadowDialog.getLatestDialog().findViewById(R.id.rate_ok).performClick();
        assertStorePageOpened(home.getPackageName());

        home.findViewById(R.id.rate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RatingBar stars = dialog.findViewById(R.id.ratingBar);
        // Three stars must start nothing and keep the dialog open, while four stars open the store
        // page and close the dialog, so the threshold lies between three and four.
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 3f, true);
        assertNull(nextStarted());
        assertTrue(dialog.isShowing());
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 4f, true);
        assertStorePageOpened(home.getPackageName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateCancelClosesButBackThenCancelFinishesHome() {
        MainActivity home = open(MainActivity.class, null);
        home.findViewById(R.id.rate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rate_cancel).performClick();
        assertFalse(home.isFinishing());

        // Back on the home screen shows the rating dialog again with cancel relabelled Exit;
        // pressing it then finishes home, unlike the plain cancel above.
        home.onBackPressed();
        TextView cancel = ShadowDialog.getLatestDialog().findViewById(R.id.rate_cancel);
        assertEquals("Exit", cancel.getText().toString());
        cancel.performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void shareSendsThisAppsStoreLink() {
        MainActivity home = open(MainActivity.class, null);
        home.findViewById(R.id.share).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent under EXTRA_INTENT, and its text must hold the web
        // store link for this package.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + home.getPackageName()));
    }
}
