package com.lordaRix.Nicholas_tm.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.lordaRix.Nicholas_tm.R;

import java.util.Objects;

import r6.AdController;

import w6.AppUtils;

/**
 * Home screen. The skin list and favourites open through adController.launch, while more apps,
 * privacy, rate and share act directly.
 */
public class MainActivity extends AppCompatActivity {

    // Khai báo AdController để quản lý quảng cáo
    public AdController adController;

    // Override phương thức onCreate để khởi tạo layout và xử lý sự kiện
    @Override
    @SuppressLint("StaticFieldLeak")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Thiết lập layout cho Activity
        setContentView(R.layout.activity_main);

        adController = new AdController(this);

        adController.load();

        // Tham chiếu đến các CardView trong layout
        CardView skinList = findViewById(R.id.skinList);
        CardView favouriteList = findViewById(R.id.favouriteList);
        CardView moreApps = findViewById(R.id.moreApps);

        // Xử lý sự kiện click cho từng CardView
        skinList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chuyển sang Activity SkinsListActivity khi nhấn vào "Skin List"
                Intent intent = new Intent(getApplicationContext(), SkinsListActivity.class);
                adController.launch(intent, false);
            }
        });

        favouriteList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chuyển sang Activity FavouriteActivity khi nhấn vào "Favourite List"
                Intent intent = new Intent(getApplicationContext(), FavouriteActivity.class);
                adController.launch(intent, false);
            }
        });

        moreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chuyển sang Activity SkinsListApps khi nhấn vào "More Apps"
                Intent intent = new Intent(getApplicationContext(), SkinsListApps.class);
                // Started directly rather than through adController.launch.
                startActivity(intent);
            }
        });

        // Tham chiếu đến các RelativeLayout trong layout
        RelativeLayout privacy = findViewById(R.id.privacy);
        RelativeLayout rate = findViewById(R.id.rate);
        RelativeLayout share = findViewById(R.id.share);

        // Đăng ký sự kiện nhấn cho từng RelativeLayout
        privacy.setOnClickListener(this::openPrivacy);
        rate.setOnClickListener(this::onRateClicked);
        share.setOnClickListener(this::shareApp);
    }

    // Xử lý khi Activity bị hủy
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Giải phóng tài nguyên không cần thiết
        if (adController != null) {
            // destroy runs before release.
            adController.destroy(); // Hủy quảng cáo nếu không còn cần thiết
            adController.release(); // Giải phóng tài nguyên liên quan đến quảng cáo
        }
    }

    // Xử lý khi Activity tiếp tục (khi quay lại)
    @Override
    public void onResume() {
        super.onResume();
        // Tải lại quảng cáo khi Activity được mở lại
        if (adController != null) {
            // refresh runs before resume on every return to this screen.
            adController.refresh(); // Tải lại quảng cáo
        }

        // Tiếp tục quảng cáo
        if (adController != null) {
            adController.resume();
        }
    }

    // Hàm xử lý sự kiện mở Activity chính sách quyền riêng tư
    private void openPrivacy(View view) {
        startActivity(new Intent(getApplicationContext(), ActivityPrivacyWeb.class));
    }

    // Hàm xử lý nút "Rate" để hiển thị hộp thoại đánh giá ứng dụng
    private void onRateClicked(View view) {
        showRateDialog(false); // Hiển thị hộp thoại đánh giá mà không yêu cầu rời khỏi ứng dụng
    }

    // Hàm chia sẻ ứng dụng
    private void shareApp(View view) {
        AppUtils.shareApp(getApplicationContext()); // Sử dụng AppUtils để chia sẻ ứng dụng
    }

    // Hiển thị hộp thoại đánh giá ứng dụng
    public final void showRateDialog(boolean exit) {
        String title;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.popAlert);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_rate, null);
        alertDialogBuilder.setView(dialogView).setCancelable(exit);

        AlertDialog alertDialog = alertDialogBuilder.create();
        // Shown only while the activity is not finishing. The listeners below are wired in either
        // case.
        if (!isFinishing()) {
            alertDialog.show();

            Window window = alertDialog.getWindow();
            Objects.requireNonNull(window);
            // A transparent window background, so only the inflated layout is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialogView.findViewById(R.id.rate_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFinishing()) {
                    alertDialog.cancel();
                }
                // rateApp runs even when the activity is finishing and the dialog was not
                // cancelled.
                AppUtils.rateApp(getApplicationContext());
            }
        });

        TextView cancel = dialogView.findViewById(R.id.rate_cancel);
        if (exit) {
            title = getResources().getString(R.string.rate_exit_2);
        } else {
            title = getResources().getString(R.string.rate_exit);
        }
        cancel.setText(title);

        cancel.setOnClickListener(v -> dismissRateDialog(alertDialog, exit, v));

        RatingBar ratingBar = dialogView.findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> onRatingSubmitted(alertDialog, bar, rating, fromUser));
    }

    private void dismissRateDialog(AlertDialog alertDialog, boolean exit, View view) {
        if (!isFinishing()) {
            alertDialog.cancel();
        }
        if (exit) {
            finish();
        }
    }

    private void onRatingSubmitted(AlertDialog alertDialog, RatingBar ratingBar, float rating, boolean fromUser) {
        // Only a rating that the user sets counts. Ratings below 4 leave the dialog open.
        if (fromUser && rating >= 4.0f) {
            AppUtils.rateApp(getApplicationContext());
            if (!isFinishing()) {
                alertDialog.cancel();
            }
        }
    }

    // Ghi đè phương thức onBackPressed để hiển thị hộp thoại đánh giá khi nhấn nút Back
    @Override
    public void onBackPressed() {
        // Back opens the exit variant of the dialog. The activity finishes only from its cancel
        // button.
        showRateDialog(true);
    }

}
