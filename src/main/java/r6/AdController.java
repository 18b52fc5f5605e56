package r6;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import ads.AdNetwork;

/**
 * The app's ad wrapper for one screen. launch shows an interstitial first when one is ready, then
 * starts the intent.
 */
public class AdController {
    private final Activity activity;
    private final AdNetwork network;

    public AdController(Activity activity) {
        this.activity = activity;
        this.network = new AdNetwork(activity);
    }

    public void load() {
        network.requestInterstitial();
    }

    /** Starts the intent, after the interstitial when one is ready; finishCaller then finishes the screen. */
    public void launch(Intent intent, boolean finishCaller) {
        Runnable open = () -> {
            activity.startActivity(intent);
            if (finishCaller) {
                activity.finish();
            }
        };
        if (network.isInterstitialReady()) {
            network.showInterstitial(open);
        } else {
            open.run();
        }
    }

    /** Asks for a new interstitial when none is ready. */
    public void refresh() {
        if (!network.isInterstitialReady()) {
            network.requestInterstitial();
        }
    }

    /** Fills one of the screen's ad slots. */
    public void fillSlot(ViewGroup slot) {
        network.fillSlot(slot);
    }

    public void resume() {
        network.resume();
    }

    public void destroy() {
        network.destroy();
    }

    public void release() {
        network.release();
    }
}
