package com.lordaRix.Nicholas_tm.Activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordaRix.Nicholas_tm.R;

import u6.AppsAdapter;

/**
 * Lists apps from the static SplashActivity.appList as it stands when this screen is created. The
 * list is not reloaded here.
 */
public class SkinsListApps extends AppCompatActivity {

    // phương thức được gọi khi Activity được tạo
    @Override
    @SuppressLint("StaticFieldLeak")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps_list);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter gets the shared static list itself, built with the application context.
        AppsAdapter appsAdapter = new AppsAdapter(getApplicationContext(), SplashActivity.appList);
        recyclerView.setAdapter(appsAdapter);

        findViewById(R.id.back).setOnClickListener(this::goBack);
    }

    // Hàm xử lý nút "Back" để đóng Activity này và quay lại màn hình trước đó
    private void goBack(View view) {
        finish();
    }

}
