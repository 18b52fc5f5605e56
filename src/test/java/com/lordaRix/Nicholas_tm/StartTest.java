/*
 * Drives the app's startup screens under Robolectric: the launcher activity, the intro pager, the
 * terms screen and home. Tests seed the intro-seen and terms-accepted flags through Preferences
 * before opening a screen, then check which screen comes next and which flag a click sets.
 */
package com.lordaRix.Nicholas_tm;

import static com.lordaRix.Nicholas_tm.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lordaRix.Nicholas_tm.Activities.InstructionActivity;
import com.lordaRix.Nicholas_tm.Activities.MainActivity;
import com.lordaRix.Nicholas_tm.Activities.SplashActivity;
import com.lordaRix.Nicholas_tm.Activities.TermsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import w6.Preferences;

/** The launcher, the intro, its skip and the terms. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the launcher that the manifest declares and walks a first run to the home screen. */
    @Test
    public void firstRunWalksToHome() throws Exception {
        // The launcher is resolved from the package's launch intent, so the test follows whatever
        // activity the manifest declares.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        String launcher = launch.getComponent().getClassName();
        System.out.println("Screen: " + launcher);
        Activity splash = open(Class.forName(launcher).asSubclass(Activity.class), launch);
        // The launcher activity finishes itself once it has started the next screen.
        assertTrue(splash.isFinishing());
        assertEquals(3, SplashActivity.appList.size());

        InstructionActivity intro = follow(InstructionActivity.class);
        TextView next = intro.findViewById(R.id.next_title);
        assertEquals("Next", next.getText().toString());
        intro.findViewById(R.id.next).performClick();
        // The first click moves the pager from page 0 to page 1, where the button label turns to
        // "Go".
        assertEquals(1, intro.viewPager.getCurrentItem());
        assertEquals("Go", next.getText().toString());
        intro.findViewById(R.id.next).performClick();
        // A fresh Preferences instance sees the flag, so the intro's last click wrote it where
        // later reads can find it.
        assertTrue(new Preferences(app()).isIntroSeen());

        follow(TermsActivity.class).findViewById(R.id.accept).performClick();
        assertTrue(new Preferences(app()).isTermsAccepted());
        follow(MainActivity.class);
    }

    @Test
    public void laterRunOpensTermsUntilAcceptedThenHome() {
        Preferences preferences = new Preferences(app());
        preferences.setIntroSeen(true);
        // With the intro seen but the terms not accepted, the splash goes to the terms screen.
        open(SplashActivity.class, null);
        follow(TermsActivity.class);

        preferences.setTermsAccepted(true);
        open(SplashActivity.class, null);
        follow(MainActivity.class);
    }

    @Test
    public void introGoOpensHomeOnceTermsAccepted() {
        new Preferences(app()).setTermsAccepted(true);
        InstructionActivity intro = open(InstructionActivity.class, null);
        // Back is ignored here: the intro stays open.
        intro.onBackPressed();
        assertFalse(intro.isFinishing());
        // This jumps to the last page so the next click acts as "Go".
        intro.viewPager.setCurrentItem(1);
        intro.findViewById(R.id.next).performClick();
        follow(MainActivity.class);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void skipOnlyFinishesTheIntro() {
        InstructionActivity intro = open(InstructionActivity.class, null);
        View skip = intro.findViewById(R.id.skip);
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        assertTrue(intro.isFinishing());
        // Skip starts no activity and leaves the intro-seen flag false, so the intro can show
        // again.
        assertNull(nextStarted());
        assertFalse(new Preferences(app()).isIntroSeen());
    }
}
