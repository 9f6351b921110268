/*
 * Gives the IM screens a title bar built in code in place of the support action bar. Both
 * setContentView forms end in the View one. It stacks a 48dp bar above the screen's content in a
 * vertical LinearLayout. The bar holds a back text and a title TextView with the id
 * R.id.rc_action_bar_title, which the screen fills in.
 */
package com.calridex.microkernel.microkernel.ui.im;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calridex.microkernel.R;

/**
 * Base of the IM plugin screens: the content is shown under a title bar whose back text closes the
 * screen and whose title (R.id.rc_action_bar_title) the screen sets.
 */
public class BaseRongAppCompatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The support action bar is hidden so that only the bar added in setContentView shows.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout is inflated with no parent, so its root's own layout params are dropped; the
        // View overload gives it new ones.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 48dp in pixels, for example 144 px at density 3, where the back text's side padding of a
        // third comes to 48 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setPadding(height / 3, 0, height / 3, 0);
        back.setOnClickListener(v -> onBackPressed());
        bar.addView(back);
        TextView title = new TextView(this);
        title.setId(R.id.rc_action_bar_title);
        title.setTextSize(17);
        bar.addView(title);
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        // A height of 0 with weight 1 lets the content take all the height left under the bar.
        root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        super.setContentView(root);
    }
}
