/*
 * Robolectric tests for the skin grid, its search dialog and the viewer. They pin the grid's
 * layout, with a full-width header after every two skins, and the range of numbers the search
 * accepts. They also check that the viewer decodes the right texture and stores a favourite only
 * once.
 */
package com.lordaRix.Nicholas_tm;

import static com.lordaRix.Nicholas_tm.Screens.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordaRix.Nicholas_tm.Activities.MainActivity;
import com.lordaRix.Nicholas_tm.Activities.SkinsListActivity;
import com.lordaRix.Nicholas_tm.Activities.SkinsViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import w6.FavouriteStore;

/** Home opens the grid, the grid and its search open the viewer, which adds favourites. */
@RunWith(RobolectricTestRunner.class)
public class SkinsTest {

    private static SkinsListActivity openGrid() {
        // Home's skin list button must start the grid screen, which follow then opens from that
        // intent.
        open(MainActivity.class, null).findViewById(R.id.skinList).performClick();
        return follow(SkinsListActivity.class);
    }

    @Test
    public void gridHasACellPerSkinAndAHeaderAfterEveryTwo() {
        RecyclerView grid = openGrid().recyclerView;
        // Five skins plus two headers make seven positions: skins at 0, 1, 3, 4 and 6 take one
        // span, and the headers at 2 and 5 take both columns.
        assertEquals(7, grid.getAdapter().getItemCount());
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        for (int position = 0; position < 7; position++) {
            assertEquals(position == 2 || position == 5 ? 2 : 1, spans.getSpanSize(position));
        }
        // Position 3 is the first skin after the first header, so it is skin 3.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertViewerOpened(3);
    }

    @Test
    public void searchOpensSkinByNumberAndRejectsOthers() {
        openGrid().findViewById(R.id.search).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the skin count, five, as the highest number allowed.
        assertTrue(((TextView) dialog.findViewById(R.id.sizeSkins)).getText().toString().endsWith("5"));
        EditText number = dialog.findViewById(R.id.editText);
        // 0 and 6 fall outside 1 to 5, and each must show the not existed toast.
        for (String rejected : new String[] {"0", "6"}) {
            number.setText(rejected);
            dialog.findViewById(R.id.search).performClick();
            assertEquals("Skin " + rejected + " not existed", ShadowToast.getTextOfLatestToast());
        }
        // Empty input must neither open the viewer nor close the dialog.
        number.setText("");
        dialog.findViewById(R.id.search).performClick();
        assertNull(nextStarted());
        assertTrue(dialog.isShowing());

        number.setText("4");
        dialog.findViewById(R.id.search).performClick();
        assertViewerOpened(4);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void searchExitClosesTheDialog() {
        openGrid().findViewById(R.id.search).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.exit).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void viewerShowsTheSkinAndStoresAFavouriteOnce() {
        SkinsViewActivity viewer = openViewer(2);
        BitmapDrawable skin = (BitmapDrawable) ((ImageView) viewer.findViewById(R.id.skin)).getDrawable();
        // The texture asset must decode to a bitmap 64 pixels wide, and a known pixel colour
        // confirms that the right file was read.
        assertEquals(64, skin.getBitmap().getWidth());
        assertEquals(Color.rgb(0x38, 0x8e, 0x3c), skin.getBitmap().getPixel(10, 10));
        assertEquals("Skin 2", ((TextView) viewer.findViewById(R.id.name)).getText().toString());

        // Two taps must leave one stored entry, since FavouriteStore.add skips an identical entry.
        viewer.findViewById(R.id.favourite).performClick();
        viewer.findViewById(R.id.favourite).performClick();
        assertEquals(1, new FavouriteStore(app()).getAll().size());
    }
}
