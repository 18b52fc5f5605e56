/*
 * Stand-in for the ad network's SDK, which is not rebuilt here. It never has an ad to show: no
 * interstitial is ever ready and ad slots stay blank.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

public class AdNetwork {

    public AdNetwork(Activity activity) {
    }

    /** Asks for an interstitial. The stand-in never gets one. */
    public void requestInterstitial() {
    }

    public boolean isInterstitialReady() {
        return false;
    }

    /** Shows the ready interstitial, then runs onClosed. */
    public void showInterstitial(Runnable onClosed) {
        onClosed.run();
    }

    /** Fills an ad slot. The stand-in leaves it blank. */
    public void fillSlot(ViewGroup slot) {
    }

    public void resume() {
    }

    /** Destroys the filled ad slots. */
    public void destroy() {
    }

    /** Drops the interstitial. */
    public void release() {
    }
}
