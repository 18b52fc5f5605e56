/*
 * Keeps favourite skins as one JSON array string under a single key in a private SharedPreferences
 * file. Each call reads and parses the whole array again, so separate instances on the same
 * context see each other's writes. add and remove change that array and write it back with apply.
 * An entry matches only when its preview, texture and number are all equal; add uses this to skip
 * duplicates and remove uses it to find the entry to drop.
 */
package w6;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import y6.SkinItem;

/**
 * Favourite skins, kept on the device as a JSON list in SharedPreferences. Each entry holds the
 * skin's preview and texture asset paths and its number.
 */
public class FavouriteStore {
    private static final String KEY = "favourites";

    private final SharedPreferences prefs;

    public FavouriteStore(Context context) {
        prefs = context.getSharedPreferences("favourites", Context.MODE_PRIVATE);
    }

    public List<SkinItem> getAll() {
        List<SkinItem> items = new ArrayList<>();
        JSONArray array = read();
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.optJSONObject(i);
            // optString and optInt give an empty string and 0 for a missing field, so an entry
            // lacking one still yields an item.
            items.add(new SkinItem(entry.optString("preview"), entry.optString("texture"), entry.optInt("id")));
        }
        return items;
    }

    /** Stores the skin unless the same entry is already there. */
    public void add(String preview, String texture, int id) {
        JSONArray array = read();
        if (indexOf(array, preview, texture, id) >= 0) {
            return;
        }
        try {
            array.put(new JSONObject().put("preview", preview).put("texture", texture).put("id", id));
        } catch (JSONException e) {
            // JSONObject.put only throws for a null name or a non-finite number, and neither can
            // occur here, so the exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        prefs.edit().putString(KEY, array.toString()).apply();
    }

    public void remove(String preview, String texture, int id) {
        JSONArray array = read();
        int index = indexOf(array, preview, texture, id);
        if (index >= 0) {
            // JSONArray.remove shifts the later entries down; only the first match is dropped, and
            // there is only one when every write went through add.
            array.remove(index);
            prefs.edit().putString(KEY, array.toString()).apply();
        }
    }

    private JSONArray read() {
        try {
            // A missing key gives an empty array, and text that won't parse is also treated as
            // empty, so the next add overwrites it.
            return new JSONArray(prefs.getString(KEY, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    private static int indexOf(JSONArray array, String preview, String texture, int id) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.optJSONObject(i);
            if (entry.optString("preview").equals(preview) && entry.optString("texture").equals(texture)
                    && entry.optInt("id") == id) {
                return i;
            }
        }
        return -1;
    }
}
