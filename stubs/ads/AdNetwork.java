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

    public void requestInterstitial() {
    }

    public boolean isInterstitialReady() {
        return false;
    }

    public void showInterstitial(Runnable onClosed) {
        onClosed.run();
    }

    public void fillSlot(ViewGroup slot) {
    }

    public void resume() {
    }

    public void destroy() {
    }

    public void release() {
    }
}
