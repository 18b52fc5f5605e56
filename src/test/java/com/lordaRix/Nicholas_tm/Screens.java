package com.lordaRix.Nicholas_tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.lordaRix.Nicholas_tm.Activities.SkinsViewActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Opens screens the way the app does: each one from the intent that the previous one started. */
final class Screens {
    private Screens() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent started last, after the main looper has run. */
    static Intent nextStarted() {
        ShadowLooper.idleMainLooper();
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Opens the screen that was started last, which must be the expected one. */
    static <T extends Activity> T follow(Class<T> expected) {
        Intent intent = nextStarted();
        assertNotNull("no screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        System.out.println("Screen: " + expected.getSimpleName());
        return open(expected, intent);
    }

    /** Opens the viewer on skin id as the grid and the search do. */
    static SkinsViewActivity openViewer(int id) {
        return open(SkinsViewActivity.class, new Intent(app(), SkinsViewActivity.class)
                .putExtra(SkinsViewActivity.EXTRA_SKIN_PATH, "skins/texture/" + id + ".png")
                .putExtra(SkinsViewActivity.EXTRA_SKIN_ID, id));
    }

    /** The viewer was started on skin id, with the texture path that the search gives. */
    static void assertViewerOpened(int id) {
        Intent viewer = nextStarted();
        assertEquals(SkinsViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("skins/texture/" + id + ".png", viewer.getStringExtra(SkinsViewActivity.EXTRA_SKIN_PATH));
        assertEquals(id, viewer.getIntExtra(SkinsViewActivity.EXTRA_SKIN_ID, 0));
    }
}
