/*
 * Displays the activity_text_visible layout; it holds no state and binds no views in code.
 */
package com.draderix.scanner.ui.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.draderix.scanner.R;

public class TextVisibleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_visible);
    }
}
