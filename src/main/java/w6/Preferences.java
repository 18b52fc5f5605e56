/*
 * Wraps a private settings file holding three boolean flags. The intro and terms flags default to
 * false and are written with apply. The skip flag defaults to true and has no setter in this
 * class.
 */
package w6;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: whether the intro was seen, the terms accepted and skip offered.
 */
public class Preferences {
    private static final String INTRO_SEEN = "intro_seen";
    private static final String TERMS_ACCEPTED = "terms_accepted";
    private static final String SKIP_ENABLED = "skip_enabled";

    private final SharedPreferences prefs;

    public Preferences(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public boolean isIntroSeen() {
        return prefs.getBoolean(INTRO_SEEN, false);
    }

    public void setIntroSeen(boolean seen) {
        prefs.edit().putBoolean(INTRO_SEEN, seen).apply();
    }

    public boolean isTermsAccepted() {
        return prefs.getBoolean(TERMS_ACCEPTED, false);
    }

    public void setTermsAccepted(boolean accepted) {
        prefs.edit().putBoolean(TERMS_ACCEPTED, accepted).apply();
    }

    public boolean isSkipEnabled() {
        // Skip stays enabled until false is written under this key.
        return prefs.getBoolean(SKIP_ENABLED, true);
    }
}
