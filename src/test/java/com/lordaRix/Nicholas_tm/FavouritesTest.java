/*
 * Robolectric tests that follow one favourite from the viewer's button to the favourites screen,
 * then check that it is listed, that tapping it reopens the viewer and that deleting it empties
 * the list. A direct test checks that FavouriteStore keeps its entries across instances and
 * removes only the one that matches.
 */
package com.lordaRix.Nicholas_tm;

import static com.lordaRix.Nicholas_tm.Screens.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lordaRix.Nicholas_tm.Activities.FavouriteActivity;
import com.lordaRix.Nicholas_tm.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import w6.FavouriteStore;

import y6.SkinItem;

/** Favourites added in the viewer are listed, opened and deleted, and kept. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Test
    public void favouriteFromTheViewerIsListedOpenedAndDeleted() {
        // Stores skin 2 before the home screen opens the favourites list, so the list should read
        // exactly one entry.
        openViewer(2).findViewById(R.id.favourite).performClick();

        open(MainActivity.class, null).findViewById(R.id.favouriteList).performClick();
        FavouriteActivity favourites = follow(FavouriteActivity.class);
        RecyclerView list = favourites.recyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, favourites.emptyView.getVisibility());

        View cell = list.findViewHolderForAdapterPosition(0).itemView;
        // A tap must reopen the viewer with the same texture path and number that the viewer
        // stored.
        cell.performClick();
        assertViewerOpened(2);

        // Deleting the only entry must show the toast naming the skin and swap the list for the
        // empty view.
        cell.findViewById(R.id.delete).performClick();
        assertEquals("Delete Skin 2 from favourite.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, favourites.emptyView.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void storeKeepsEntriesAndRemovesExactlyTheOneAsked() {
        FavouriteStore store = new FavouriteStore(app());
        store.add("skins/preview/1.png", "skins/texture/1.png", 1);
        store.add("skins/preview/3.png", "skins/texture/3.png", 3);

        // A new instance reads the same preferences file, which shows that the adds were written
        // out and not only held in one object.
        FavouriteStore reopened = new FavouriteStore(app());
        assertEquals(2, reopened.getAll().size());
        reopened.remove("skins/preview/1.png", "skins/texture/1.png", 1);
        List<SkinItem> left = new FavouriteStore(app()).getAll();
        assertEquals(1, left.size());
        // Only skin 3 remains, so remove matched the exact preview, texture and number.
        assertEquals("skins/texture/3.png", left.get(0).texture);
    }
}
