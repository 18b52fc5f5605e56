package w6;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.lordaRix.Nicholas_tm.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens store pages, shares this app's link and reads asset images. Callers pass the application
 * context, so the intents start a new task.
 */
public final class AppUtils {
    public static final String MARKET_URL = "market://details?id=";
    public static final String WEB_STORE_URL = "https://play.google.com/store/apps/details?id=";

    private AppUtils() {
    }

    public static void openStorePage(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void rateApp(Context context) {
        openStorePage(context, context.getPackageName());
    }

    public static void shareApp(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text, WEB_STORE_URL + context.getPackageName()));
        Intent chooser = Intent.createChooser(send, context.getString(R.string.share));
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** Decodes an image from the app's assets, or returns null when it can't be read. */
    public static Bitmap loadAssetBitmap(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
