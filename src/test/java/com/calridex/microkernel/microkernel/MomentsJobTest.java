package com.calridex.microkernel.microkernel;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.microkernel.model.api.moments.publish.PrivacyData;
import com.calridex.microkernel.microkernel.ui.memonts.FriendMomentsActivity;
import com.calridex.microkernel.microkernel.ui.memonts.MomentDetailActivity;
import com.calridex.microkernel.microkernel.ui.memonts.MyMomentsActivity;
import com.calridex.microkernel.microkernel.viewmodel.moments.PublishViewModel;
import com.calridex.microkernel.microkernel.widget.pullrecyclerview.CircleRecyclerView;
import com.calridex.microkernel.model.Status;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.MicroRoutes;

/** Job 4 (moments): a text moment published as the publish screen publishes it shows in my moments; a friend's moments; a moment's detail. */
@RunWith(RobolectricTestRunner.class)
public class MomentsJobTest {
    @Rule
    public TestBackend server = new TestBackend();

    @Test
    public void publishedTextMomentShowsInMyMoments() {
        ScreenSupport.signIn(server.backend(), "alice");
        MyMomentsActivity moments = Robolectric.buildActivity(MyMomentsActivity.class).setup().get();
        PublishViewModel publish = new ViewModelProvider(moments).get(PublishViewModel.class);
        publish.getPublishResult().observe(moments, r -> { });
        // what MomentsAddActivity sends for a moment without pictures
        publish.uploadMomentPicture("今天天气不错", null, null, PrivacyData.PRIVACY_PUBLIC, null);
        TestBackend.waitUntil(() -> publish.getPublishResult().getValue() != null
                && publish.getPublishResult().getValue().status == Status.SUCCESS);

        MyMomentsActivity reopened = Robolectric.buildActivity(MyMomentsActivity.class).setup().get();
        RecyclerView list = ((CircleRecyclerView) reopened.findViewById(R.id.recycler)).getRecyclerView();
        TestBackend.waitUntil(() -> ScreenSupport.row(list, "今天天气不错") != null);
    }

    /**
     * A friend's moments and a moment's detail (started as their own showFriendMoments and
     * showMomentDetail start them; nothing in the program calls those yet): both show the post,
     * and a like from the detail reaches the server.
     */
    @Test
    public void friendsMomentsAndMomentDetailShowThePostAndLikeIt() {
        Application app = RuntimeEnvironment.getApplication();
        ScreenSupport.signIn(server.backend(), "alice");
        String post = MicroRoutes.addPost(server.backend(), "bob", "周末去爬山");

        FriendMomentsActivity friend = Robolectric.buildActivity(FriendMomentsActivity.class,
                new Intent(app, FriendMomentsActivity.class).putExtra("userId", "bob")).setup().get();
        RecyclerView list = ((CircleRecyclerView) friend.findViewById(R.id.recycler)).getRecyclerView();
        TestBackend.waitUntil(() -> ScreenSupport.row(list, "周末去爬山") != null);

        MomentDetailActivity detail = Robolectric.buildActivity(MomentDetailActivity.class,
                new Intent(app, MomentDetailActivity.class).putExtra("momentsId", post)).setup().get();
        TestBackend.waitUntil(() -> ScreenSupport.textIn(detail.getWindow().getDecorView(), "周末去爬山") != null);
        detail.findViewById(R.id.tv_like).performClick();
        TestBackend.waitUntil(() -> MicroRoutes.likes(server.backend(), post).contains("alice"));
    }
}
