package com.lordaRix.Nicholas_tm.Activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.lordaRix.Nicholas_tm.R;

/**
 * Shows the privacy policy page in a WebView with a progress bar. The back control only finishes
 * this activity.
 */
public class ActivityPrivacyWeb extends AppCompatActivity {
    // Khai báo WebView và ProgressBar
    public WebView webView;
    public ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_web);

        // Ánh xạ WebView và ProgressBar từ layout
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progressBar);

        // Thiết lập WebView
        setupWebView();

        findViewById(R.id.back).setOnClickListener(this::goBack);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        // Cho phép WebView sử dụng JavaScript
        webView.getSettings().setJavaScriptEnabled(true);

        // URL cần tải
        String url = "https://privacy.example/policy";
        webView.loadUrl(url);

        // Thiết lập WebChromeClient để theo dõi tiến trình tải trang và hiển thị ProgressBar
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Cập nhật ProgressBar dựa trên tiến trình tải trang
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                // The bar is made visible on every update, so it reappears for each new page and
                // is hidden only when progress reaches exactly 100.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE); // Ẩn ProgressBar khi tải xong
                }
            }
        });

        // Thiết lập WebViewClient để mở URL trong WebView
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this same view and returning true keeps link navigation
                // inside this WebView instead of handing it to another app.
                view.loadUrl(url); // Tải URL mới trong WebView
                return true;
            }
        });
    }

    private void goBack(View view) {
        finish();
    }

}
