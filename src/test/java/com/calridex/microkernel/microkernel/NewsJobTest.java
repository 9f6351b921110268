/*
 * Checks the news list against the backend's articles: 25 articles are seeded, one more page's
 * worth than the 20 rows the list first shows. The first row's tap must start the in-app browser
 * with that article's link and title as extras.
 */
package com.calridex.microkernel.microkernel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.microkernel.ui.main.news.NewsListActivity;
import com.calridex.microkernel.microkernel.ui.web.AgentWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.backend.MicroRoutes;

/** News: the news list shows the backend's articles a page at a time; an article opens in the in-app browser. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobTest {
    @Rule
    public TestBackend server = new TestBackend();

    @Test
    public void articlesAreListedAndOpenInTheBrowser() {
        // 25 articles make more than one page: the wait below expects the first load to bind
        // exactly 20 rows, not all 25.
        for (int i = 1; i <= 25; i++) {
            Map<String, Object> article = new LinkedHashMap<>();
            article.put("articlesId", String.valueOf(i));
            article.put("title", "资讯" + i);
            article.put("categoryName", "要闻");
            article.put("createTime", System.currentTimeMillis());
            article.put("link", "http://127.0.0.1/news/" + i);
            // Article i is inserted at index i - 1, so the backend's list runs 资讯1 to 资讯25 in
            // order, and 资讯1 comes first.
            MicroRoutes.state(server.backend()).articles.add(i - 1, article);
        }
        NewsListActivity news = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        RecyclerView list = news.findViewById(R.id.rv_id);
        TestBackend.waitUntil(() -> list.getAdapter().getItemCount() == 20);
        // Row 0 is 资讯1; its tap must start AgentWebActivity with that article's link as "url" and
        // its title as "title".
        ScreenSupport.tap(ScreenSupport.rowAt(list, 0));
        Intent web = shadowOf(news).getNextStartedActivity();
        assertEquals(AgentWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/news/1", web.getStringExtra("url"));
        assertEquals("资讯1", web.getStringExtra("title"));
    }
}
