/*
 * Shows one skin's texture, read from the asset path in the intent, and labels it with the skin's
 * number. The back button closes the screen. The favourite button stores the skin through
 * FavouriteStore, using a preview path built from the number and the texture path exactly as the
 * caller passed it.
 */
package com.lordaRix.Nicholas_tm.Activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lordaRix.Nicholas_tm.R;

import u6.SkinsAdapter;

import w6.AppUtils;
import w6.FavouriteStore;

/**
 * Shows one skin's texture from its asset path with the skin's number, and adds it to the
 * favourites.
 */
public class SkinsViewActivity extends AppCompatActivity {
    public static final String EXTRA_SKIN_PATH = "skin_path";
    public static final String EXTRA_SKIN_ID = "skin_id";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skins_view);

        String path = getIntent().getStringExtra(EXTRA_SKIN_PATH);
        // A missing number extra defaults to 0, so the label and any stored favourite would then
        // use skin 0.
        int id = getIntent().getIntExtra(EXTRA_SKIN_ID, 0);

        ImageView skin = findViewById(R.id.skin);
        skin.setImageBitmap(AppUtils.loadAssetBitmap(this, path));
        TextView name = findViewById(R.id.name);
        name.setText(getString(R.string.skin_name, id));

        findViewById(R.id.back).setOnClickListener(view -> finish());
        // The preview path is rebuilt from the number, so skin 2 gives skins/preview/2.png, while
        // the texture keeps the caller's path; a repeat tap stores nothing new because
        // FavouriteStore.add skips an identical entry.
        findViewById(R.id.favourite).setOnClickListener(view -> new FavouriteStore(getApplicationContext())
                .add(SkinsAdapter.PREVIEW_DIR + id + ".png", path, id));
    }
}
