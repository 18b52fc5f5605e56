/*
 * Shows the terms of use. The accept button stores the flag that SplashActivity checks, starts the
 * home screen and finishes this one, so back does not return to the terms.
 */
package com.lordaRix.Nicholas_tm.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lordaRix.Nicholas_tm.R;

import w6.Preferences;

/**
 * Shows the terms of use. Accepting records it and opens the home screen.
 */
public class TermsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);

        findViewById(R.id.accept).setOnClickListener(view -> {
            new Preferences(getApplicationContext()).setTermsAccepted(true);
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        });
    }
}
