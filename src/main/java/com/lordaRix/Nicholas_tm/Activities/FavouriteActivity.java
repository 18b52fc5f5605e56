package com.lordaRix.Nicholas_tm.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordaRix.Nicholas_tm.R;

import java.util.ArrayList;
import java.util.List;

import r6.AdController;

import u6.FavouriteAdapter;

import w6.FavouriteStore;

import x6.SkinListener;

import y6.SkinItem;

/**
 * Shows saved favourite skins in a two-column grid, or the empty view when nothing is stored.
 */
public class FavouriteActivity extends AppCompatActivity {

    // Khai báo các biến cho AdController
    public AdController adController;

    // Khai báo RecyclerView, view trống và danh sách yêu thích
    public RecyclerView recyclerView;
    public RelativeLayout emptyView;
    public List<SkinItem> favourites = new ArrayList<>();
    public FavouriteStore favouriteStore;

    // Phương thức tải dữ liệu cho danh sách yêu thích
    @SuppressLint("NotifyDataSetChanged")
    public final void loadFavourites() {
        // Tải dữ liệu yêu thích
        this.favouriteStore = new FavouriteStore(getApplicationContext());
        favourites = favouriteStore.getAll();

        // Thiết lập RecyclerView
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        // Kiểm tra nếu có dữ liệu yêu thích
        if (favourites.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE); // Hiển thị RecyclerView
            emptyView.setVisibility(View.GONE); // Ẩn view trống

            // Khởi tạo Adapter và thiết lập listener
            FavouriteAdapter favouriteAdapter = new FavouriteAdapter(getApplicationContext(), favourites);
            recyclerView.setAdapter(favouriteAdapter);
            favouriteAdapter.notifyDataSetChanged(); 
            favouriteAdapter.setOnSkinActionListener(new SkinListener() {
                // Xử lý sự kiện nhấn vào một skin
                @Override
                public void onSkinClick(String preview, String texture, int id) {
                    Intent intent = new Intent(getApplicationContext(), SkinsViewActivity.class);
                    // The texture is sent as the skin path; the preview is not used for a click.
                    intent.putExtra(SkinsViewActivity.EXTRA_SKIN_PATH, texture); // Truyền đường dẫn của skin
                    intent.putExtra(SkinsViewActivity.EXTRA_SKIN_ID, id); // Truyền ID của skin
                    // If SkinsViewActivity is already in the task, the activities above it are
                    // cleared instead of stacking another copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    adController.launch(intent, false);
                }

                // Xử lý sự kiện xóa một skin khỏi danh sách yêu thích
                @Override
                public void onSkinDelete(String preview, String texture, int id, String name) {
                    // Deletes only while the list is non-empty. loadFavourites below reads the
                    // store again, which replaces the list assigned here.
                    if (favourites.size() > 0) {
                        favouriteStore.remove(preview, texture, id);
                        favourites = favouriteStore.getAll(); // Cập nhật danh sách sau khi xóa
                        loadFavourites(); 
                        Toast.makeText(getApplicationContext(), "Delete " + name + " from favourite.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    // onCreate là phương thức được gọi khi Activity được tạo
    @Override
    @SuppressLint("StaticFieldLeak")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite_list); // Thiết lập layout cho Activity
        adController = new AdController(this); 
        adController.load();

        recyclerView = findViewById(R.id.recyclerview);
        emptyView = findViewById(R.id.empty);
        findViewById(R.id.back).setOnClickListener(this::goBack);

        loadFavourites(); 
    }

    // Xử lý khi Activity bị hủy
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Giải phóng tài nguyên không cần thiết
        if (adController != null){
            adController.destroy(); // Hủy quảng cáo nếu không còn cần thiết
        }
    }

    // Xử lý khi Activity tiếp tục (khi quay lại)
    @Override
    public void onResume() {
        super.onResume();
        // Tiếp tục quảng cáo
        if (adController != null) {
            adController.resume();
        }
    }

    // Hàm xử lý nút "Back"
    private void goBack(View view) {
        finish(); // Đóng Activity hiện tại
    }

}
