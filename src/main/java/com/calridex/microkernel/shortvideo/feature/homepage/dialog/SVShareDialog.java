/*
 * Bottom-sheet menu for a short video, offering WX and MK sharing, download, delete and report.
 * The static show methods put the feed item into the fragment arguments, and onViewCreated reads
 * it back. That item's audit flag controls which actions work: for an unaudited item, share and
 * download keep their place but get disabled icons and only show a toast when tapped. Delete
 * replaces report only for the author's own video when a delete listener was supplied. Every
 * action that goes through closes the sheet.
 */
package com.calridex.microkernel.shortvideo.feature.homepage.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calridex.microkernel.R;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.shortvideo.download.VideoDownloadFragment;
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;
import com.calridex.microkernel.ui.activity.report.ReportActivity;
import com.calridex.microkernel.utils.ShareUtils;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.wx.WXManager;

public class SVShareDialog extends BottomSheetDialogFragment {

    @BindView(R.id.tvShareWechat)
    TextView tvShareWechat;
    @BindView(R.id.tvShareWechatMoment)
    TextView tvShareWechatMoment;
    @BindView(R.id.tvShareMK)
    TextView tvShareMK;
    @BindView(R.id.tvShareMKMoment)
    TextView tvShareMKMoment;
    @BindView(R.id.tvDownload)
    TextView tvDownload;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.tvReport)
    TextView tvReport;
    @BindView(R.id.dividerCenter)
    View dividerCenter;
    private FeedItem mFeedItem;
    private View.OnClickListener deleteClickListener;

    /**
     * The item travels in the arguments bundle under the key "feedItem", which is the key
     * onViewCreated reads. With no delete listener, this dialog never offers delete.
     */
    public static SVShareDialog show(FragmentActivity activity, FeedItem feedItem) {

        SVShareDialog shareDialog = new SVShareDialog();

        Bundle bundle = new Bundle();
        bundle.putParcelable("feedItem", feedItem);
        shareDialog.setArguments(bundle);

        shareDialog.show(activity.getSupportFragmentManager(), "SVShareDialog");
        return shareDialog;
    }

    /**
     * The listener is set on the instance before show, so it is in place by the time onViewCreated
     * decides between delete and report. It is kept in a field, not in the arguments.
     */
    public static SVShareDialog show(FragmentActivity activity, FeedItem feedItem, View.OnClickListener deleteClickListener) {

        SVShareDialog shareDialog = new SVShareDialog();

        Bundle bundle = new Bundle();
        bundle.putParcelable("feedItem", feedItem);
        shareDialog.setArguments(bundle);
        shareDialog.setDeleteClickListener(deleteClickListener);
        shareDialog.show(activity.getSupportFragmentManager(), "SVShareDialog");
        return shareDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is built, which is why it happens here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_live_share, container, false);
        // Fills the annotated view fields and connects the listed click ids to onViewClicked for
        // this inflated layout.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments come only from the show methods, so mFeedItem is the item passed there.
        mFeedItem = getArguments().getParcelable("feedItem");

        tvShareMK.setVisibility(View.VISIBLE);
        // MK moment sharing is hidden, which matches its click case doing nothing.
        tvShareMKMoment.setVisibility(View.GONE);
        tvDownload.setVisibility(View.VISIBLE);
        dividerCenter.setVisibility(View.VISIBLE);
        // Icons are swapped to disabled variants but the views stay clickable. The audit checks in
        // onViewClicked then refuse the action.
        if (!mFeedItem.isAudit()) {
            tvShareMK.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_share_mk_disable, 0, 0);
            tvShareWechat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_share_wechat_disable, 0, 0);
            tvShareWechatMoment.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_share_wechat_moment_disable, 0, 0);
            tvDownload.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_share_dialog_download_disable, 0, 0);
        }
        // Delete needs both ownership and a listener. Anyone else's video, or your own opened
        // without a listener, shows report instead.
        if (IMManager.getInstance().getCurrentId().equals(mFeedItem.getUserId())
                && deleteClickListener != null) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvReport.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tvDelete, R.id.tvReport, R.id.tvShareMK, R.id.tvShareMKMoment, R.id.tvDownload, R.id.tvShareWechat, R.id.tvShareWechatMoment, R.id.ivCancel, R.id.tvCancel})
    public void onViewClicked(View view) {
        // Blocked actions return before dismiss, so the sheet stays open after the toast.
        // Successful actions dismiss after starting their work.
        switch (view.getId()) {
            case R.id.tvShareWechat:
                if (!mFeedItem.isAudit()) {
                    ToastUtils.showLiveToast("视频暂时无法分享");
                    return;
                }
                // The boolean picks the target: false for the chat share and true for the moments
                // share in the next case.
                WXManager.getInstance().shareShortVideo(mFeedItem, false);
                dismiss();
                break;
            case R.id.tvShareWechatMoment:
                if (!mFeedItem.isAudit()) {
                    ToastUtils.showLiveToast("视频暂时无法分享");
                    return;
                }
                WXManager.getInstance().shareShortVideo(mFeedItem, true);
                dismiss();
                break;
            case R.id.ivCancel:
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvShareMKMoment:
                break;
            case R.id.tvShareMK:
                if (!mFeedItem.isAudit()) {
                    ToastUtils.showLiveToast("视频暂时无法分享");
                    return;
                }
                // Forwards the title, a fixed label, the cover URL and an app link that carries
                // the video id.
                ShareUtils.forwardShareMessage(getActivity(), mFeedItem.getTitle(), "微核短视频",
                        mFeedItem.getVideoCoverUrl(),
                        "microkernel://shortvideo/play?videoid=" + mFeedItem.getVideoId());
                dismiss();
                break;
            case R.id.tvDownload: {
                if (!mFeedItem.isAudit()) {
                    ToastUtils.showLiveToast("视频暂时无法下载");
                    return;
                }
                // Passes the play URL and chat id to the download fragment.
                VideoDownloadFragment.show(getActivity(), mFeedItem.getVideoPlayUrl(), mFeedItem.getChatId());
                dismiss();
                break;
            }
            case R.id.tvDelete: {
                if (deleteClickListener != null) {
                    // The clicked delete view is passed to the caller's listener, and the sheet
                    // closes whether or not a listener exists.
                    deleteClickListener.onClick(view);
                }
                dismiss();
                break;
            }
            case R.id.tvReport: {
                // Opens the report screen with the author's id and nickname along with the whole
                // item.
                ReportActivity.start(getActivity(), mFeedItem.getUserId(), mFeedItem.getNickName(), mFeedItem);
                dismiss();
                break;
            }
        }
    }

    public void setDeleteClickListener(View.OnClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }
}
