package com.calridex.microkernel.microkernel.mvp.moments;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calridex.microkernel.microkernel.model.api.moments.MomentsItemData;
import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsComment;
import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsUserData;
import com.calridex.microkernel.microkernel.widget.commentwidget.CommentWidget;

import java.math.BigDecimal;
import java.util.List;

/**
 * The moments screen as the presenter changes it: a row's comments, likes or rewards after the
 * server took the change, the comment box, a deleted moment.
 */
public interface IMomentsView {

    void onCommentChange(int position, List<MomentsComment> commentList);

    void onLikeChange(int position, List<MomentsUserData> userList);

    void onRewardMoments(int position, BigDecimal money);

    void showCommentBox(@Nullable View view, int itemPos, String originItemId, CommentWidget commentView);

    void onDeleteMomentsInfo(@NonNull MomentsItemData momentsItemData);
}
