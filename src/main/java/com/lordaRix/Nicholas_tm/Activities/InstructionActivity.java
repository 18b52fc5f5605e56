package com.lordaRix.Nicholas_tm.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.lordaRix.Nicholas_tm.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.List;

import u6.GuideAdapter;

import w6.Preferences;

import y6.GuideItem;

/**
 * A two-page intro pager. The button on the last page opens either the main screen or the terms
 * screen and records that the intro was seen.
 */
public class InstructionActivity extends AppCompatActivity {
    public ViewPager2 viewPager; // ViewPager2 cho các trang hướng dẫn
    public Preferences preferences; // Đối tượng Preferences để lưu trữ cài đặt
    public TextView nextTitle; // Tiêu đề của nút chuyển tiếp

    // PageChangeCallback để theo dõi sự thay đổi trang trong ViewPager2
    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // Nếu trang hiện tại không phải là trang cuối cùng, hiển thị intro_next
            if (position != buildGuideItems().size() - 1) {
                nextTitle.setText(getString(R.string.intro_next));
            } else {
                // Nếu là trang cuối cùng, hiển thị intro_go
                nextTitle.setText(getString(R.string.intro_go));
            }
        }
    };

    // Xử lý khi người dùng nhấn vào nút chuyển tiếp
    private void onNextClicked(View view) {
        // Uses the same count as the page callback, so "next" on the last page leaves the intro
        // instead of paging.
        int totalItems = buildGuideItems().size();

        // Nếu người dùng đang ở trang cuối, mở màn hình tiếp theo
        if (viewPager.getCurrentItem() == (totalItems - 1)) {
            openNextScreen();
        } else {
            // Nếu không phải trang cuối, chuyển sang trang tiếp theo
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    // Tạo danh sách các mục hướng dẫn (guide items)
    public final List<GuideItem> buildGuideItems() {
        List<GuideItem> guideItems = new ArrayList<>();
        guideItems.add(new GuideItem(getString(R.string.guid_1_title), getString(R.string.guid_1_content), R.drawable.guide_1));
        guideItems.add(new GuideItem(getString(R.string.guid_2_title), getString(R.string.guid_2_content), R.drawable.guide_2));
        return guideItems;
    }

    // Mở màn hình tiếp theo khi người dùng hoàn thành hướng dẫn
    public final void openNextScreen() {
        // Nếu điều khoản đã được chấp nhận, chuyển sang MainActivity, nếu không thì sang TermsActivity
        if (preferences.isTermsAccepted()) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
        } else {
            startActivity(new Intent(getApplicationContext(), TermsActivity.class));
        }

        // Set after the next screen is started and before this one finishes.
        preferences.setIntroSeen(true); // Đánh dấu là đã xem hướng dẫn
        finish(); // Đóng InstructionActivity
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        preferences = new Preferences(getApplicationContext());

        // Khai báo các view trong layout
        CardView nextButton = findViewById(R.id.next);
        nextTitle = findViewById(R.id.next_title);
        viewPager = findViewById(R.id.view_pager);
        LinearLayout skipLayout = findViewById(R.id.skip);
        DotsIndicator dotsIndicator = findViewById(R.id.dots_indicator);

        // Khởi tạo adapter và thiết lập cho ViewPager2
        GuideAdapter guideAdapter = new GuideAdapter(this, buildGuideItems());
        viewPager.setAdapter(guideAdapter);

        dotsIndicator.setViewPager2(viewPager); // Gắn DotsIndicator vào ViewPager2
        viewPager.registerOnPageChangeCallback(pageChangeCallback); // Đăng ký PageChangeCallback

        // Nếu tính năng bỏ qua được bật, hiển thị layout "Skip"
        if (preferences.isSkipEnabled()) {
            skipLayout.setVisibility(View.VISIBLE);
        } else {
            skipLayout.setVisibility(View.GONE);
        }

        // Đăng ký sự kiện nhấn cho nút chuyển tiếp và nút bỏ qua
        nextButton.setOnClickListener(this::onNextClicked);
        skipLayout.setOnClickListener(this::skipIntro);
    }

    @Override
    public void onDestroy() {
        // The callback is unregistered before super so the pager no longer calls into this
        // activity while it is torn down.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback); // Hủy bỏ PageChangeCallback khi Activity bị hủy
        super.onDestroy();
    }

    // Vô hiệu hóa sự kiện "Back" (người dùng không thể quay lại trang trước đó)
    @Override
    public void onBackPressed() {
    }

    // Bỏ qua hướng dẫn và đóng màn hình này
    private void skipIntro(View view) {
        // Skipping only finishes. It starts no other screen and does not record the intro as seen.
        finish();
    }
}
