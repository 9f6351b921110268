/*
 * A caller starts it through start, which puts the message under EXTRA_CONTENT; onCreate inflates
 * the view binding, shows that text and closes the page from the confirm button.
 */
package com.calridex.microkernel.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.calridex.microkernel.databinding.ActivityBaseSuccessBinding;

/**
 * The page shown after an operation went through: its message and a button that closes it.
 */
public class CommonSuccessActivity extends AppCompatActivity {

    private static final String EXTRA_CONTENT = "content";

    public static void start(Activity context, String content) {
        Intent intent = new Intent(context, CommonSuccessActivity.class);
        intent.putExtra(EXTRA_CONTENT, content);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBaseSuccessBinding binding = ActivityBaseSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra gives null, which leaves the text view empty.
        binding.tvContent.setText(getIntent().getStringExtra(EXTRA_CONTENT));
        binding.btnConfirm.setOnClickListener(v -> finish());
    }
}
