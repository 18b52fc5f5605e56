/*
 * Shows a two-column grid of bundled skins and a search dialog that opens a skin by its number.
 * The grid and the search both work from lists that loadTexturePaths and buildSkinItems rebuild
 * from the asset folder counts on each call; nothing is cached between calls. A tap on a skin in
 * the grid goes through the AdController to SkinsViewActivity, passing the texture path and the
 * 1-based id. onCreate must create and load the AdController before setupSkinGrid, and the
 * lifecycle methods later destroy or resume it.
 */
package com.lordaRix.Nicholas_tm.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordaRix.Nicholas_tm.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import r6.AdController;

import u6.SkinsAdapter;

import y6.SkinItem;

public class SkinsListActivity extends AppCompatActivity {

    // Khai báo AdController và RecyclerView
    public AdController adController;
    public RecyclerView recyclerView;

    @Override
    @SuppressLint("StaticFieldLeak")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_skins_list);
        // The controller has to exist before setupSkinGrid runs below, because it is handed to
        // SkinsAdapter and used by openSkinViewer.
        adController = new AdController(this);
        adController.load();

        recyclerView = findViewById(R.id.recyclerview);
        findViewById(R.id.search).setOnClickListener(view -> showSearch(SkinsListActivity.this));
        findViewById(R.id.back).setOnClickListener(this::goBack);

        setupSkinGrid(); 
    }

    // Xử lý sự kiện khi Activity bị hủy
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (adController != null) {
            adController.destroy();
        }
    }

    // Xử lý sự kiện khi Activity tiếp tục
    @Override
    public void onResume() {
        super.onResume();
        if (adController != null) {
            adController.resume(); 
        }
    }

    private static void showSearch(SkinsListActivity skinsListActivity) {
        skinsListActivity.showSearchDialog();
    }

    // Phương thức xử lý sự kiện khi người dùng nhấn nút tìm kiếm
    @SuppressLint("SetTextI18n")
    public final void showSearchDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.popAlert);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_search, null);
        alertDialogBuilder.setView(dialogView).setCancelable(false);

        final AlertDialog dialog = alertDialogBuilder.create();
        // Only the show call and the window styling are skipped while finishing; the listeners
        // below are still attached to the view.
        if (!isFinishing()) {
            dialog.show();

            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        EditText search = dialogView.findViewById(R.id.editText);
        TextView titleText = dialogView.findViewById(R.id.sizeSkins);
        // The title ends with the number of texture files, so with 30 files it reads as the
        // quick-search prefix followed by 30.
        String title = getResources().getString(R.string.dialog_quick_search_from) + loadTexturePaths().size();
        titleText.setText(title);

        dialogView.findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Input that is empty or not a number throws NumberFormatException, which the
                    // catch below swallows, so the dialog simply stays open.
                    int id = Integer.parseInt(search.getText().toString());
                    // Ids are 1-based: with 30 textures, 0 and anything above 30 show a toast,
                    // while 30 opens the last entry at list index 29.
                    if (id > loadTexturePaths().size() || id == 0) {
                        Toast.makeText(getApplicationContext(), "Skin " + id + " not existed", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!isFinishing()) {
                            dialog.cancel();
                        }
                        Intent intent = new Intent(getApplicationContext(), SkinsViewActivity.class);
                        intent.putExtra(SkinsViewActivity.EXTRA_SKIN_PATH, loadTexturePaths().get(id - 1));
                        intent.putExtra(SkinsViewActivity.EXTRA_SKIN_ID, id);
                        startActivity(intent);
                    }

                } catch (Exception ignored) {
                }
            }
        });

        dialogView.findViewById(R.id.exit).setOnClickListener(v -> dismissSearchDialog(dialog, v)); 
    }

    // Phương thức đọc tất cả đường dẫn của skin từ thư mục assets
    public final List<String> loadTexturePaths() {
        List<String> list = new ArrayList<>();
        try {
            // Only the entry count is used; paths are built as 1.png to N.png. For 3 entries the
            // list is skins/texture/1.png, 2.png and 3.png. If listing throws IOException, the
            // list comes back empty.
            int length = getAssets().list("skins/texture").length;
            for (int i = 1; i < length + 1; i++) {
                list.add("skins/texture/" + i + ".png");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setupSkinGrid() {
        recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);

        try {
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header rows take both columns and skins take one, so each header fills a
                    // whole row between pairs of skins.
                    return buildSkinItems().get(position).isHeader() ? 2 : 1;
                }
            });
        } catch (Exception ignored) {
        }
        recyclerView.setLayoutManager(gridLayoutManager);

        SkinsAdapter skinsAdapter = new SkinsAdapter(this, buildSkinItems(), adController);
        recyclerView.setAdapter(skinsAdapter);
        // The cache size equals the full item count, headers included, so no built row view is
        // dropped for reuse.
        recyclerView.setItemViewCacheSize(buildSkinItems().size());
        skinsAdapter.notifyDataSetChanged();
        skinsAdapter.setOnSkinClickListener((preview, texture, id) -> openSkinViewer(preview, texture, id));
    }

    // Mở skin viewer
    private void openSkinViewer(String preview, String texture, int id) {
        Intent intent = new Intent(getApplicationContext(), SkinsViewActivity.class);
        intent.putExtra(SkinsViewActivity.EXTRA_SKIN_PATH, texture);
        intent.putExtra(SkinsViewActivity.EXTRA_SKIN_ID, id);
        // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing SkinsViewActivity in the
        // task instead of stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        adController.launch(intent, false);
    }

    // Xây dựng danh sách skin để hiển thị trong grid
    public final List<SkinItem> buildSkinItems() {
        List<SkinItem> skinItems = new ArrayList<>();
        List<SkinItem> skins = new ArrayList<>();
        try {
            // The +1 makes the loop below run i from 1 to the number of preview files.
            int length = getAssets().list("skins/preview").length + 1;
            for (int i = 1; i < length; i++) {
                // Preview and texture share the file name i.png, and the id is the same i.
                skins.add(new SkinItem(i + ".png", i + ".png", i));
            }
            if (skins.size() > 0) {
                // inRow counts skins since the last header. With 5 skins the list becomes s1, s2,
                // header, s3, s4, header, s5, so no header is added before the first skin or after
                // the last one.
                int inRow = 0;
                for (int index = 0; index < skins.size(); index++) {
                    if (inRow == 2) {
                        skinItems.add(new SkinItem(true));
                        inRow = 0;
                    }
                    skinItems.add(skins.get(index));
                    inRow++;
                }
            }
        } catch (IOException ignored) {
        }
        return skinItems;
    }

    // Hủy hộp thoại tìm kiếm
    private void dismissSearchDialog(AlertDialog dialog, View view) {
        // Cancelling is skipped once the activity is finishing.
        if (!isFinishing()) {
            dialog.cancel();
        }
    }

    // Hàm xử lý nút "Back" để quay lại màn hình trước đó
    // Hàm này được gọi khi người dùng nhấn nút "Back" trên màn hình.
    private void goBack(View view) {
        finish();
    }

}
