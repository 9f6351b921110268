/*
 * Shows a bottom-sheet dialog for writing a short-video comment or a reply, where the user can
 * switch between the system keyboard and an emoji panel. The static show overloads store an
 * optional emoji flag in the arguments. onCreateView binds the views, restores a per-user draft
 * and starts keyboard-height tracking. onViewCreated connects to the activity-scoped
 * SVCommentViewModel for the reply target and for sending, then opens one of the two inputs after
 * a delay. isEmojiKeyboardVisible and the curtain visibility are shared by the ivMeme handler, the
 * keyboard listener and the show/hide helpers, and onDestroy saves or clears the draft depending
 * on isCommentSend.
 */
package com.calridex.microkernel.shortvideo.feature.comment;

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
import androidx.lifecycle.ViewModelProvider;

import br.com.evdalor.emojilibrary.view.EmojiEditText;
import br.com.evdalor.emojilibrary.view.listener.KeyboardListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calridex.microkernel.R;
import com.calridex.microkernel.model.UserCacheInfo;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.kt.ext.ViewExtKt;
import com.calridex.microkernel.microkernel.ui.dynamic.dialog.HideKeyboardDialog;
import com.calridex.microkernel.microkernel.utils.KeyboardHeightProvider;
import com.calridex.microkernel.microkernel.utils.SPManager;
import com.calridex.microkernel.shortvideo.feature.homepage.viewmodel.SVCommentViewModel;
import com.calridex.microkernel.shortvideo.model.api.comment.ReplyUser;
import com.calridex.microkernel.shortvideo.model.api.comment.SVComment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.Date;
import java.util.UUID;

/**
 * 1、弹出输入框和键盘
 * 2、点击表情按钮，切换成表情面板
 * 3、点击键盘按钮，切换成键盘，并显示emoji按钮
 * 4、点击弹窗外部，关闭弹窗
 *
 * 临时保存用户输入草稿，{@see SP_PRE_SV_COMMENT_DRAFT}
 */
public class SVCommentEditFragment extends BottomSheetDialogFragment {

    /**
     * Scoped to the host activity, so any other fragment of that activity asking the same provider
     * gets this instance, and the one whose replyingComment is observed also receives addComment.
     */
    private SVCommentViewModel mSVCommentViewModel;
    /**
     * Latest value of replyingComment; null means a top-level comment, in which case "" is sent as
     * the parent id.
     */
    private SVComment mReplyingSVComment;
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
    /**
     * True only between showEmojiKeyboard and hideEmojiKeyboard; the ivMeme handler reads it to
     * decide which input to switch to.
     */
    private boolean isEmojiKeyboardVisible = false;
    /**
     * Makes sure the emoji panel is sized once, from the first non-zero keyboard height reported.
     */
    private boolean hasInitHeight = false;
    private KeyboardHeightProvider mKeyboardHeightProvider;
    private SVEmojiKeyboard mSVEmojiKeyboard;
    /**
     * Read from the arguments in onViewCreated; when true, the delayed first action taps ivMeme
     * instead of opening the soft keyboard.
     */
    private boolean showEmojiKeyboardOnCreate = false;

    private View root;
    private static final String SHOW_EMOJI_KEYBOARD_KEY = "showEmojiKeyboard";

    //草稿
    private boolean isCommentSend = false;
    /**
     * The current IM user id is appended to both prefixes, so each account keeps its own draft
     * text and save time.
     */
    private static final String SP_PRE_SV_COMMENT_DRAFT = "sv_comment_draft_";
    private static final String SP_PRE_SV_COMMENT_DRAFT_TIME = "sv_comment_draft_time_";

    public View getRootView() {
        return root;
    }

    /**
     * The activity overloads use the support fragment manager, and the fragment overloads use the
     * parent's child manager. Without the flag, onViewCreated reads false.
     */
    public static void show(FragmentActivity fa) {
        SVCommentEditFragment dialog = new SVCommentEditFragment();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        dialog.show(fa.getSupportFragmentManager(), "DynamicCommentEditDialog");
    }

    public static void show(Fragment parentFragment) {
        SVCommentEditFragment dialog = new SVCommentEditFragment();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        dialog.show(parentFragment.getChildFragmentManager(), "SVCommentEditFragment");
    }

    public static void show(FragmentActivity fa, boolean showEmojiKeyboardOnCreate) {
        SVCommentEditFragment dialog = new SVCommentEditFragment();
        Bundle args = new Bundle();
        args.putBoolean(SHOW_EMOJI_KEYBOARD_KEY, showEmojiKeyboardOnCreate);
        dialog.setArguments(args);
        dialog.show(fa.getSupportFragmentManager(), "DynamicCommentEditDialog");
    }

    public static void show(Fragment parentFragment, boolean showEmojiKeyboardOnCreate) {
        SVCommentEditFragment dialog = new SVCommentEditFragment();
        Bundle args = new Bundle();
        args.putBoolean(SHOW_EMOJI_KEYBOARD_KEY, showEmojiKeyboardOnCreate);
        dialog.setArguments(args);
        dialog.show(parentFragment.getChildFragmentManager(), "DynamicCommentEditDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is built, because onCreateDialog passes getTheme() to the
        // dialog it creates.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetEdit);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A HideKeyboardDialog replaces the default dialog, built with the theme that was set in
        // onCreate.
        Dialog dialog = new HideKeyboardDialog(
            getContext(), getTheme());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_sv_comment_edit, container, false);
        // Binding must come before the draft restore and the listener setup, since the bound
        // fields are null until then.
        ButterKnife.bind(this, root);

        // 加载草稿
        long macroDraftTime = SPManager.getInstance(requireContext()).decodeLong(SP_PRE_SV_COMMENT_DRAFT_TIME + IMManager.getInstance().getCurrentId());
        // A draft is restored only if it was saved less than 14,400,000 ms (4 h) ago. For example,
        // a draft saved 3 h earlier gives 10,800,000 and is restored, while one from 5 h earlier
        // is skipped. After a send the time is stored as 0, so the difference equals the current
        // epoch time and nothing is restored.
        if (System.currentTimeMillis() - macroDraftTime < 4 * 3600*1000) {
            String macroDraft = SPManager.getInstance(requireContext()).decodeString(SP_PRE_SV_COMMENT_DRAFT + IMManager.getInstance().getCurrentId());
            etComment.setText(macroDraft);
        }
        // The measured height later sizes the emoji panel, through onKeyboardHeightChanged.
        setKeyBoardHeight();

        // The panel layout that showEmojiKeyboard and hideEmojiKeyboard toggle comes from this
        // object.
        mSVEmojiKeyboard = new SVEmojiKeyboard(this, etComment);
        // Whenever the system keyboard appears, the emoji panel is hidden and the curtain is
        // shown, so both are never open together.
        etComment.addKeyboardListener(new KeyboardListener() {
            @Override
            public void keyboardVisible() {
                curtain.setVisibility(View.VISIBLE);
                hideEmojiKeyboard();
            }
            @Override
            public void keyboardHidden() {}
        });

        // Tapping outside dismisses the dialog; swiping down does not, because onStart turns off
        // hiding.
        getDialog().setCanceledOnTouchOutside(true);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //save draft
        if (!isCommentSend) {
            // Unsent text is stored together with the current time, so reopening within four hours
            // brings it back.
            SPManager.getInstance(requireContext()).encode(SP_PRE_SV_COMMENT_DRAFT_TIME + IMManager.getInstance().getCurrentId(), System.currentTimeMillis());
            SPManager.getInstance(requireContext()).encode(SP_PRE_SV_COMMENT_DRAFT + IMManager.getInstance().getCurrentId(), etComment.getText().toString());
        }else {
            // After a send, the time is reset to 0 and the text to "", so the age check in
            // onCreateView rejects them.
            SPManager.getInstance(requireContext()).encode(SP_PRE_SV_COMMENT_DRAFT_TIME + IMManager.getInstance().getCurrentId(), 0L);
            SPManager.getInstance(requireContext()).encode(SP_PRE_SV_COMMENT_DRAFT + IMManager.getInstance().getCurrentId(), "");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Not null here, because onCreateView always returns the inflated root.
        View view = getView();
        // 禁止下滑隐藏弹窗
        view.post((Runnable) () -> {
            // Posted so it runs once the view sits inside the bottom-sheet container, whose
            // CoordinatorLayout params hold the BottomSheetBehavior. setHideable(false) stops the
            // sheet from being dragged away.
            View parent_view = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent_view.getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setHideable(false);
        });
    }

    @OnClick({R.id.ivMeme})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivMeme:
                // The icon shows where the next tap leads: rc_keyboard while the emoji side is
                // active, ic_dynamic_emoji while the system keyboard is. Here the panel is flagged
                // as visible, so the code switches depending on whether the soft keyboard is
                // currently up.
                if (isEmojiKeyboardVisible) {
                    curtain.setVisibility(View.INVISIBLE);
                    if (etComment.isKeyboardVisible()) {
                        // 切成emoji 键盘
                        ivMeme.setImageResource(R.drawable.rc_keyboard);
                        etComment.hideSoftKeyboard();
                    }else {
                        // 切成系统键盘
                        ivMeme.setImageResource(R.drawable.ic_dynamic_emoji);
                        etComment.showSoftKeyboard();
                    }
                }else {
                    // 切成emoji 键盘
                    ivMeme.setImageResource(R.drawable.rc_keyboard);
                    curtain.setVisibility(View.INVISIBLE);
                    etComment.hideSoftKeyboard();
                    // The soft keyboard is asked to hide, and the panel is shown 100 ms later, so
                    // the two are not laid out at the same moment.
                    etComment.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showEmojiKeyboard();
                        }
                    }, 100);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSVCommentViewModel = new ViewModelProvider(getActivity()).get(SVCommentViewModel.class);
        // The fragment is the lifecycle owner. A null value clears the reply target but leaves the
        // previous hint in place.
        mSVCommentViewModel.replyingComment.observe(this, svComment -> {
            mReplyingSVComment = svComment;
            if (mReplyingSVComment != null) {
                etComment.setHint("回复 " + mReplyingSVComment.nickName);
            }
        });
        // The arguments are never null here, since every show overload sets a Bundle.
        showEmojiKeyboardOnCreate = getArguments().getBoolean(SHOW_EMOJI_KEYBOARD_KEY, false);
        // The 300 ms delay lets the dialog settle first. The emoji path goes through callOnClick,
        // so it runs the same handler as a user tap.
        view.postDelayed(() -> {
            if (showEmojiKeyboardOnCreate) {
                ivMeme.callOnClick();
            } else{
                etComment.showSoftKeyboard();
            }
        }, 300);
        // The send handler on tvSend, registered with a 300 ms argument.
        ViewExtKt.clickWithDebounce(tvSend, 300, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Because of the trim, text made only of whitespace counts as empty; the hint then
                // shows an error for 1000 ms before the old hint returns.
                String comment = etComment.getText().toString().trim();
                if (TextUtils.isEmpty(comment)) {
                    String oldHint = etComment.getHint().toString();
                    etComment.setHint("评论内容不能为空");
                    etComment.postDelayed(() -> etComment.setHint(oldHint), 1000);
                }else {
                    mSVCommentViewModel.addComment(comment, mReplyingSVComment == null ? "" : mReplyingSVComment.commentId);
                    // Set before dismiss(), so the later onDestroy clears the draft instead of
                    // saving the sent text.
                    isCommentSend = true;
                    etComment.hideSoftKeyboard();
                    dismiss();
                }
                // Returning null satisfies the Function0<Unit> signature from Java.
                return null;
            }
        });
    }

    /**
     * Also shows the curtain again and resets the icon to emoji, matching the state where the
     * system keyboard is the target.
     */
    private void hideEmojiKeyboard() {
        isEmojiKeyboardVisible = false;
        ivMeme.setImageResource(R.drawable.ic_dynamic_emoji);
        mSVEmojiKeyboard.getKeyboardLayout().setVisibility(View.GONE);
        curtain.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the curtain, so only the panel occupies the area below the input.
     */
    private void showEmojiKeyboard() {
        isEmojiKeyboardVisible = true;
        mSVEmojiKeyboard.getKeyboardLayout().setVisibility(View.VISIBLE);
        curtain.setVisibility(View.INVISIBLE);
    }

    /**
     * The id is a random UUID, the time is now, and the author comes from the cached user info.
     * comLevel is 1 without a reply target and 2 with one.
     */
    private SVComment buildLocalAddingComment(String content) {
        SVComment svComment = new SVComment();
        UserCacheInfo localUserCache = mSVCommentViewModel.getUserCacheInfo();

        svComment.commentId = UUID.randomUUID().toString();
        svComment.videoId = mSVCommentViewModel.getVideoId();
        // The numeric userId is the String hashCode of the cached id.
        svComment.userId = localUserCache.getId().hashCode();
        svComment.nickName = localUserCache.getName();
        svComment.portraitUri = localUserCache.getPortraitUri();
        svComment.comContent = content;
        svComment.likeNum = 0;
        svComment.isLike = false;
        svComment.createTime = System.currentTimeMillis();
        svComment.createTimeAt = new Date().toString();
        if (mReplyingSVComment == null) {
            svComment.comLevel = 1;
        } else {
            svComment.comLevel = 2;
            ReplyUser replyUser = new ReplyUser();
            replyUser.userId = mReplyingSVComment.userId;
            replyUser.nickName = mReplyingSVComment.nickName;
        }
        return svComment;
    }

    private void setKeyBoardHeight() {
        mKeyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        // Each height the provider reports is passed to onKeyboardHeightChanged.
        mKeyboardHeightProvider.init().setHeightListener(SVCommentEditFragment.this::onKeyboardHeightChanged);
    }

    private void onKeyboardHeightChanged(int height) {
        // Only the first non-zero height is applied. For example, with reports of 0 and then 830,
        // the panel becomes 830 px tall and later reports are ignored, because hasInitHeight is
        // now true.
        if (height != 0 && !hasInitHeight) {
            ViewGroup.LayoutParams layoutParams = mEmojiKeyBoard.getLayoutParams();
            layoutParams.height = height;
            mEmojiKeyBoard.setLayoutParams(layoutParams);
            hasInitHeight = true;
        }
    }
}
