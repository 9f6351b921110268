/*
 * Reports user 100002 from the report page by choosing the type 诈骗 and then writing a reason, and
 * checks the report the backend stored, read through FinancialRoutes.state. Submit is first tapped
 * with an empty reason. The later check that exactly one report exists shows that this empty
 * attempt sent nothing.
 */
package com.calridex.microkernel.ui;

import static com.calridex.microkernel.TestBackend.settle;
import static com.calridex.microkernel.ScreenSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.ui.activity.report.ReportActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import standin.backend.FinancialRoutes;

/** Reporting: a user is reported with a type and a reason, and the backend keeps it. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    @Rule
    public final CoreSupport server = new CoreSupport();

    @Test
    public void aReportGoesFromTypeToReasonAndIsStored() {
        // A bare Activity serves only as the caller that ReportActivity.start launches from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ReportActivity.start(host, "100002", "用户100002");
        ReportActivity page = ScreenSupport.next(ReportActivity.class);
        settle(() -> withText(page.getWindow().getDecorView(), "诈骗") != null);
        ScreenSupport.tapText(page.getWindow().getDecorView(), "诈骗");
        // Choosing a type brings up the submit button; waiting for isShown keeps the tap from
        // landing on a hidden view.
        settle(() -> page.findViewById(R.id.tvSubmit) != null && page.findViewById(R.id.tvSubmit).isShown());
        ScreenSupport.tap(page.findViewById(R.id.tvSubmit)); // no reason yet: nothing is sent
        ((EditText) page.findViewById(R.id.etReasonDetail)).setText("冒充客服骗钱");
        ScreenSupport.tap(page.findViewById(R.id.tvSubmit));
        FinancialRoutes.State state = FinancialRoutes.state(server.backend());
        // A size of exactly 1 also shows that the first tap, made without a reason, stored
        // nothing.
        settle(() -> state.reports.size() == 1);
        Map<String, Object> report = state.reports.get(0);
        assertEquals("1", report.get("userId"));
        String body = String.valueOf(report.get("report"));
        // The chosen type 诈骗 reaches the server as complaintype 2, and the reported id is sent as
        // the bare number 100002, not as a quoted string.
        assertTrue(body, body.contains("冒充客服骗钱") && body.contains("\"complaintype\":2")
                && body.contains("\"complaineduserid\":100002"));
        settle(page::isFinishing);
    }
}
