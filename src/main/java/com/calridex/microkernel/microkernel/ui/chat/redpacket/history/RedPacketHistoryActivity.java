/*
 * Screen that shows either received or sent red-packet history by switching between two fragments
 * in one container. onCreate sets up the toolbar, sets the title and shows the receive fragment
 * first. The more button opens SelectHistoryDialog, and the mode chosen there updates currentMode,
 * the title and the visible fragment. Fragments are looked up by tag and stay added, so a switch
 * hides one fragment and then shows or creates the other instead of replacing it.
 */
package com.calridex.microkernel.microkernel.ui.chat.redpacket.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.chat.redpacket.dialog.SelectHistoryDialog;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.StatusBarUtils;

public class RedPacketHistoryActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These values pass through SelectHistoryDialog and are mapped to fragment tags by getTag.
     */
    public static final int MODE_RECEIVER = 1;
    public static final int MODE_SEND = 2;
    /**
     * These tags identify the two fragments in the fragment manager, so they must stay distinct.
     */
    private static final String RECEIVER_TAG = "fragment receiver history";
    private static final String SEND_TAG = "fragment send tag";

    private Fragment currentFragment;

    private TextView mToolbarTitle;

    /**
     * Starts in receive mode; openHistory passes no extras, so every launch opens on received
     * history.
     */
    private int currentMode = MODE_RECEIVER;

    /**
     * An unknown mode leaves the title unchanged.
     */
    private void changeTitle(int mode) {
        switch (mode) {
            case MODE_RECEIVER:
                mToolbarTitle.setText(getString(R.string.receiver_rp_dialog));
                break;
            case MODE_SEND:
                mToolbarTitle.setText(getString(R.string.send_rp_dialog));
                break;
        }
    }

    private void initView() {
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.red_packet_color), false);
        findViewById(R.id.toolbar_im_back).setOnClickListener(this);
        findViewById(R.id.toolbar_more).setOnClickListener(this);
        mToolbarTitle = findViewById(R.id.toolbar_title);

    }

    public static void openHistory(Context context) {
        Intent intent = new Intent(context, RedPacketHistoryActivity.class);
        context.startActivity(intent);
    }

    /**
     * Hides the current fragment, then looks up the fragment for the tag. A new one is created and
     * added only when none exists; otherwise the existing one is shown, so each fragment keeps its
     * state across switches. Commits allow state loss, so they do not throw after
     * onSaveInstanceState.
     */
    private void showFragment(int mode, String tag) {
        if (currentFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(currentFragment).commitAllowingStateLoss();
        }
        currentFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (currentFragment == null) {
            switch (mode) {
                case MODE_RECEIVER:
                    currentFragment = new RedPacketReceiverHistoryFragment();
                    break;
                case MODE_SEND:
                    currentFragment = new RedPacketSendHistoryFragment();
                    break;
            }
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, currentFragment, tag).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(currentFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_im_back:
                finish();
                break;
            case R.id.toolbar_more:

                SelectHistoryDialog dialog = new SelectHistoryDialog();
                dialog.setOnModeClickListener(new SelectHistoryDialog.OnModeClickListener() {
                    @Override
                    public void onModeClick(int mode) {
                        // Remembering the mode keeps title and fragment in step for later
                        // switches.
                        currentMode = mode;
                        changeTitle(currentMode);
                        showFragment(currentMode, getTag(currentMode));
                    }
                });
                // The dialog is shown through the activity's own fragment manager under a fixed
                // tag.
                dialog.show(getSupportFragmentManager(), "select history tag");

                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_history);
        initView();
        changeTitle(currentMode);
        // Picks up a send fragment restored by the fragment manager, so that showFragment hides it
        // before showing the receive fragment.
        currentFragment = getSupportFragmentManager().findFragmentByTag(SEND_TAG);
        showFragment(currentMode, getTag(currentMode));
    }

    /**
     * Maps a mode to its fragment tag and returns null for any other value.
     */
    private static String getTag(int mode) {
        switch (mode) {
            case MODE_RECEIVER:
                return RECEIVER_TAG;
            case MODE_SEND:
                return SEND_TAG;
        }
        return null;
    }
}
