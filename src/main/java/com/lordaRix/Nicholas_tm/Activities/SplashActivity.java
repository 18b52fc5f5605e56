/*
 * Launch screen with no layout of its own. It first fills the static appList from the apps.json
 * asset, then picks the next screen from two stored flags: the intro until it is marked seen, then
 * the terms until they are accepted, then the home screen. It finishes right after starting that
 * screen, so back never returns to it.
 */
package com.lordaRix.Nicholas_tm.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import w6.Preferences;

import y6.AppItem;

/**
 * The launcher. Fills appList from the shipped apps.json, then opens the intro on a first run,
 * the terms screen until they are accepted, and the home screen after that.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Static list that other screens read after launch; it is replaced on every launch and is left
     * empty when the asset can't be read or parsed.
     */
    public static List<AppItem> appList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appList = loadApps();

        Preferences preferences = new Preferences(getApplicationContext());
        Class<?> next;
        if (!preferences.isIntroSeen()) {
            next = InstructionActivity.class;
        } else if (!preferences.isTermsAccepted()) {
            next = TermsActivity.class;
        } else {
            next = MainActivity.class;
        }
        startActivity(new Intent(getApplicationContext(), next));
        finish();
    }

    private List<AppItem> loadApps() {
        List<AppItem> apps = new ArrayList<>();
        try (InputStream in = getAssets().open("apps.json")) {
            // The \A delimiter makes Scanner return the whole stream as one token. If entry i
            // lacks a name or package, the exception ends the loop there and entries 0 to i-1 are
            // still returned.
            JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                JSONObject app = array.getJSONObject(i);
                apps.add(new AppItem(app.getString("name"), app.getString("package")));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return apps;
    }
}
