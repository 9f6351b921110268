/*
 * Shows a bottom-sheet dialog for writing a comment or a reply on a dynamic post, and lets the
 * user switch between the system soft keyboard and an emoji panel. The static show helpers attach
 * it, optionally asking it to open the emoji panel first. onCreateView restores the current user's
 * draft if it was saved less than four hours ago, and onDestroy saves or clears that draft. The
 * send button passes the trimmed text and the replying comment's id to the activity-scoped
 * DynamicCommentViewModel. A success on either add-comment LiveData sets isCommentSend and
 * dismisses the dialog, which makes onDestroy clear the draft.
 */
package com.calridex.microkernel.microkernel.ui.dynamic.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import br.com.evdalor.emojilibrary.view.EmojiEditText;
import br.com.evdalor.emojilibrary.view.listener.KeyboardListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calridex.microkernel.R;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.kt.ext.ViewExtKt;
import com.calridex.microkernel.microkernel.model.api.dynamic.CommentData;
import com.calridex.microkernel.microkernel.utils.KeyboardHeightProvider;
import com.calridex.microkernel.microkernel.utils.SPManager;
import com.calridex.microkernel.microkernel.viewmodel.dynamic.DynamicCommentViewModel;
import com.calridex.microkernel.model.Resource;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public class DynamicCommentEditDialog extends BottomSheetDialogFragment {

    /**
     * Key prefixes for stored preferences; the current IM user id is appended, so each account
     * keeps its own draft text and save time.
     */
    private static final String SP_PRE_DYNAMIC_COMMENT_DRAFT = "dynamic_comment_draft_";
    private static final String SP_PRE_DYNAMIC_COMMENT_DRAFT_TIME = "dynamic_comment_draft_time_";
    /**
     * Argument key read in onViewCreated; when it is absent the default is false, and the soft
     * keyboard opens instead of the emoji panel.
     */
    private static final String SHOW_EMOJI_KEYBOARD_KEY = "showEmojiKeyboard";
    @BindView(R.id.etComment)
    EmojiEditText etComment;
    @BindView(R.id.ivMeme)
    ImageView ivMeme;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.emoji_keyboard)
    RelativeLayout mEmojiKeyBoard;
    @BindView(R.id.curtain)
    LinearLayout curtain;
    private KeyboardHeightProvider mKeyboardHeightProvider;
    private DynamicEmojiKeyboard mDynamicEmojiKeyboard;
    private DynamicCommentViewModel mDynamicCommentViewModel;
    private CommentData mReplyingComment;
    /**
     * Set only when the view model reports a successful add; onDestroy uses it to decide between
     * saving the draft and wiping it.
     */
    private boolean isCommentSend = false;
    private boolean isEmojiKeyboardVisible = false;
    /**
     * Makes the emoji panel take its height from the first nonzero keyboard height only; later
     * changes are ignored.
     */
    private boolean hasInitHeight = false;
    private View root;
    private boolean showEmojiKeyboardOnCreate = false;
    /**
     * Called when the soft keyboard appears, so the emoji panel and the keyboard are never both
     * open; the icon goes back to the emoji glyph and the curtain is shown again.
     */
    private void hideEmojiKeyboard() {
        isEmojiKeyboardVisible = false;
        ivMeme.setImageResource(R.drawable.ic_dynamic_emoji);
        mDynamicEmojiKeyboard.getKeyboardLayout().setVisibility(View.GONE);
        curtain.setVisibility(View.VISIBLE);

    }
    private void onKeyboardHeightChanged(int height) {
        // A height of 0 means no keyboard was measured and is skipped. For example, reports of 0
        // and then 830 set the panel to 830 px, and a later 900 is ignored, so the emoji panel
        // matches the soft keyboard it replaces.
        if(height != 0 && !hasInitHeight) {
            ViewGroup.LayoutParams lp = mEmojiKeyBoard.getLayoutParams();
            lp.height = height;
            mEmojiKeyBoard.setLayoutParams(lp);
            hasInitHeight = true;
        }
    }

    private void setKeyBoardHeight() {
        mKeyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Keyboard height changes are delivered to onKeyboardHeightChanged, which sizes
        // mEmojiKeyBoard.
        mKeyboardHeightProvider.init().setHeightListener(this::onKeyboardHeightChanged);

    }

    /**
     * Only the panel and the curtain change here; the caller, onViewClicked, has already set the
     * button icon.
     */
    private void showEmojiKeyboard() {
        isEmojiKeyboardVisible = true;
        mDynamicEmojiKeyboard.getKeyboardLayout().setVisibility(View.VISIBLE);
        curtain.setVisibility(View.INVISIBLE);
    }


    public View getRootView() {
        return root;
    }

    /**
     * All four overloads attach a Bundle, even with no flag, so getArguments() in onViewCreated is
     * never null and the flag defaults to false.
     */
    public static void show(Fragment fragment) {
        DynamicCommentEditDialog dialog = new DynamicCommentEditDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        dialog.show(fragment.getChildFragmentManager(), "DynamicCommentEditDialog");
    }

    public static void show(FragmentActivity activity) {
        DynamicCommentEditDialog dialog = new DynamicCommentEditDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "DynamicCommentEditDialog");
    }

    public static void show(Fragment fragment, boolean openEmojiKeyboard) {
        DynamicCommentEditDialog dialog = new DynamicCommentEditDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(SHOW_EMOJI_KEYBOARD_KEY, openEmojiKeyboard);
        dialog.setArguments(bundle);
        dialog.show(fragment.getChildFragmentManager(), "DynamicCommentEditDialog");
    }

    public static void show(FragmentActivity activity, boolean openEmojiKeyboard) {
        DynamicCommentEditDialog dialog = new DynamicCommentEditDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(SHOW_EMOJI_KEYBOARD_KEY, openEmojiKeyboard);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "DynamicCommentEditDialog");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetEdit);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new HideKeyboardDialog(getContext(), getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_dynamic_comment_edit, container, false);
        ButterKnife.bind(this, root);
        // A draft is restored only inside a four-hour window (14,400,000 ms): one saved 3 hours
        // earlier (10,800,000 ms) is restored, one saved 5 hours earlier is not.
        long lastTime = SPManager.getInstance(requireContext())
                .decodeLong(SP_PRE_DYNAMIC_COMMENT_DRAFT_TIME + IMManager.getInstance().getCurrentId());
        if (System.currentTimeMillis() - lastTime < 1000L * 60 * 60 * 4) {
            String draft = SPManager.getInstance(requireContext())
                    .decodeString(SP_PRE_DYNAMIC_COMMENT_DRAFT + IMManager.getInstance().getCurrentId());
            etComment.setText(draft);
        }
        setKeyBoardHeight();
        // Created before any listener can call hideEmojiKeyboard or showEmojiKeyboard, since both
        // dereference mDynamicEmojiKeyboard.
        mDynamicEmojiKeyboard = new DynamicEmojiKeyboard(this, etComment);
        // When the system keyboard opens, the emoji panel is closed so the two never overlap.
        etComment.addKeyboardListener(new KeyboardListener() {
            @Override
            public void keyboardVisible() {
                curtain.setVisibility(View.VISIBLE);
                hideEmojiKeyboard();
            }

            @Override
            public void keyboardHidden() {

            }
        });
        getDialog().setCanceledOnTouchOutside(true);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An unsent dialog stores its text with the current time. After a successful send the time
        // is reset to 0, which always falls outside the four-hour window, and the text is emptied.
        if (!isCommentSend) {
            SPManager.getInstance(requireContext()).encode(SP_PRE_DYNAMIC_COMMENT_DRAFT_TIME + IMManager.getInstance().getCurrentId(),
                    System.currentTimeMillis());
            SPManager.getInstance(requireContext()).encode(SP_PRE_DYNAMIC_COMMENT_DRAFT + IMManager.getInstance().getCurrentId(),
                    etComment.getText().toString());
        } else {
            SPManager.getInstance(requireContext()).encode(SP_PRE_DYNAMIC_COMMENT_DRAFT_TIME + IMManager.getInstance().getCurrentId(), 0L);
            SPManager.getInstance(requireContext()).encode(SP_PRE_DYNAMIC_COMMENT_DRAFT + IMManager.getInstance().getCurrentId(), "");
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        //禁止下滑隐藏弹窗
        final View view = getView();
        // Posted so it runs after the view sits inside the bottom sheet's CoordinatorLayout child,
        // whose layout params carry the BottomSheetBehavior.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            final BottomSheetBehavior<View> behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setHideable(false);
        });
    }


    /**
     * 表情按钮的点击事件
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ivMeme})
    public void onViewClicked(View view) {
        // With the emoji panel open, the button toggles the soft keyboard and sets the icon to
        // match. Once the keyboard appears, keyboardVisible closes the panel. With the panel
        // closed, the soft keyboard is hidden first and the panel is shown afterwards.
        if (view.getId() == R.id.ivMeme) {
            if (isEmojiKeyboardVisible) {
                curtain.setVisibility(View.INVISIBLE);
                if (etComment.isKeyboardVisible()) {
                    ivMeme.setImageResource(R.drawable.rc_keyboard);
                    etComment.hideSoftKeyboard();
                } else {
                    ivMeme.setImageResource(R.drawable.ic_dynamic_emoji);
                    etComment.showSoftKeyboard();
                }
            } else {
                ivMeme.setImageResource(R.drawable.rc_keyboard);
                curtain.setVisibility(View.INVISIBLE);
                etComment.hideSoftKeyboard();
                // The 100 ms delay lets the soft keyboard finish hiding before the panel becomes
                // visible.
                etComment.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showEmojiKeyboard();
                    }
                }, 100);
            }

        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDynamicCommentViewModel = new ViewModelProvider(requireActivity()).get(DynamicCommentViewModel.class);
        // A null replying comment leaves the hint alone, and the send then posts a top-level
        // comment.
        mDynamicCommentViewModel.getReplyingComment().observe(this, mReplyingComment -> {
            this.mReplyingComment = mReplyingComment;
            if (mReplyingComment != null) {
                etComment.setHint("回复 " + this.mReplyingComment.nickName);
            }
        });
        showEmojiKeyboardOnCreate = getArguments().getBoolean(SHOW_EMOJI_KEYBOARD_KEY, false);
        // The 300 ms delay gives the sheet time to appear. The emoji path reuses the click handler
        // through callOnClick, so the icon and curtain states stay consistent with manual
        // toggling.
        view.postDelayed(() -> {
            if (showEmojiKeyboardOnCreate) {
                ivMeme.callOnClick();
            } else {
                etComment.showSoftKeyboard();
            }
        }, 300);


        // Top-level and deeper-level adds are handled the same way; only success dismisses, so on
        // failure the dialog stays open with its text.
        mDynamicCommentViewModel.getAddLevel1Comment().observe(this, new Observer<Resource<CommentData>>() {
            @Override
            public void onChanged(Resource<CommentData> resource) {
                if (resource.isSuccess()) {
                    isCommentSend = true;
                    dismissAllowingStateLoss();
                }
            }
        });
        mDynamicCommentViewModel.getAddOtherLevelComment().observe(this, new Observer<Resource<CommentData>>() {
            @Override
            public void onChanged(Resource<CommentData> resource) {
                if (resource.isSuccess()) {
                    isCommentSend = true;
                    dismissAllowingStateLoss();
                }
            }
        });

        // Clicks on the send button are debounced over 300 ms, which limits duplicate addComment
        // calls from repeated taps.
        ViewExtKt.clickWithDebounce(tvSend, 300L, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                String commentContent = etComment.getText().toString().trim();
                // Whitespace-only input sends nothing; the hint shows the error for one second and
                // then returns to its previous text, such as the reply hint.
                if (TextUtils.isEmpty(commentContent)) {
                    String hint = etComment.getHint().toString();
                    etComment.setHint("评论内容不能为空");
                    etComment.postDelayed(() -> {
                        etComment.setHint(hint);
                    }, 1000);
                    return null;
                }
                // An empty commentId means the comment is not a reply to an existing comment.
                mDynamicCommentViewModel.addComment(commentContent, mReplyingComment == null ? "" : mReplyingComment.commentId);
                return null;
            }
        });
    }


}
