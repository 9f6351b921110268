/*
 * Drives the VIP purchase and pretty-ID purchase screens under Robolectric against the backend
 * reached through the server rule, then checks what that backend recorded. Each test starts from
 * the me tab's service grid through service(), follows each started activity with
 * ScreenSupport.next, and finds tagged dialogs with dialog(). Backend maps such as VIP cards, pay
 * passwords and balances are seeded or cleared before the first tap, because the screens read them
 * while loading. settle is handed the condition each step must reach before the next action.
 */
package com.calridex.microkernel.ui;

import static com.calridex.microkernel.TestBackend.settle;
import static com.calridex.microkernel.ScreenSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.ui.activity.VipBuyActivity;
import com.calridex.microkernel.ui.activity.VipPrivilegeListActivity;
import com.calridex.microkernel.ui.activity.prettyid.PrettyIDActivity;
import com.calridex.microkernel.viewmodel.VipViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.backend.CoreRoutes;
import standin.backend.FinancialRoutes;
import standin.backend.StartRoutes;

/** VIP and pretty IDs. */
@RunWith(RobolectricTestRunner.class)
public class VipJobsTest {
    /**
     * JUnit builds a new test instance, and so a new CoreSupport, for every test method.
     */
    @Rule
    public final CoreSupport server = new CoreSupport(false);

    /**
     * Looks for the tag among the activity's top-level fragments and then one level down in each
     * one's child fragment manager; deeper nesting is not searched. Returns the first match, or
     * null when none has the tag. A fragment with that tag that is not a DialogFragment makes the
     * cast throw ClassCastException.
     */
    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tag.equals(f.getTag())) return (DialogFragment) f;
            Fragment child = f.getChildFragmentManager().findFragmentByTag(tag);
            if (child != null) return (DialogFragment) child;
        }
        return null;
    }

    /** From the login screen (the seeded account): the me tab's service with this title tapped. */
    private static void service(String title) {
        // The grid fills after the me tab loads, so the title is waited for before it is tapped.
        View grid = CoreSupport.meTab().findViewById(R.id.rvService);
        settle(() -> withText(grid, title) != null);
        ScreenSupport.tapText(grid, title);
    }

    @Test
    public void thePrivilegesAreComparedAndAVipOrderEndsUnpaidWithoutAlipay() {
        service("会员中心");
        VipBuyActivity buy = ScreenSupport.next(VipBuyActivity.class);
        // The buy button's label marks the page as loaded; contentEquals is used because getText
        // returns a CharSequence.
        settle(() -> "立即开通".contentEquals(((android.widget.TextView) buy.findViewById(R.id.btn_buy)).getText()));
        ScreenSupport.tap(buy, R.id.tvPrivilege);
        VipPrivilegeListActivity list = ScreenSupport.next(VipPrivilegeListActivity.class);
        settle(() -> withText(list.findViewById(R.id.recyclerView), "群人数上限") != null);

        // The tap goes to the buy activity directly while the privilege list activity stays open.
        ScreenSupport.tap(buy, R.id.btn_buy);
        // The null check comes first so requireView is only called on a dialog that exists; the
        // price sheet is ready once the card text is shown.
        settle(() -> dialog(buy, "VipPriceListDialogFragment") != null
                && withText(dialog(buy, "VipPriceListDialogFragment").requireView(), "年卡") != null);
        // The terms box is ticked before the sheet's buy button is tapped.
        View prices = dialog(buy, "VipPriceListDialogFragment").requireView();
        ((CheckBox) prices.findViewById(R.id.cbAgreeTerms)).setChecked(true);
        ScreenSupport.tap(prices.findViewById(R.id.btn_buy));
        settle(() -> dialog(buy, "MicroCoinRechargeConfirmDialog") != null);
        View pay = dialog(buy, "MicroCoinRechargeConfirmDialog").requireView();
        ((CheckBox) pay.findViewById(R.id.ck_alipay_id)).setChecked(true);
        ScreenSupport.tap(pay.findViewById(R.id.tv_recharge));

        CoreRoutes.State core = CoreRoutes.state(server.backend());
        Map<String, Map<String, Object>> orders = FinancialRoutes.state(server.backend()).payOrders;
        // orders is the live backend map, so settle can watch it grow; with exactly one entry, the
        // iterator's first value is that order.
        settle(() -> orders.size() == 1);
        Map<String, Object> order = orders.values().iterator().next();
        assertEquals(1, order.get("vipCardID"));
        assertEquals(false, order.get("paid"));
        // User "1" is the seeded account; it gets no VIP expiry while the order is unpaid.
        assertFalse(core.vipUntil.containsKey("1"));
    }

    /** No card on sale: the price sheet still opens, and its buy button starts no order. */
    @Test
    public void thePriceSheetOpensWithNoCardOnSale() {
        // Clearing the cards before the page opens makes the price list load empty.
        CoreRoutes.state(server.backend()).vipCards.clear();
        service("会员中心");
        VipBuyActivity buy = ScreenSupport.next(VipBuyActivity.class);
        settle(() -> "立即开通".contentEquals(((android.widget.TextView) buy.findViewById(R.id.btn_buy)).getText()));
        ScreenSupport.tap(buy, R.id.btn_buy);
        // With no card text to wait for, the test waits instead for a successful card-list result
        // in the view model held by the buy activity.
        VipViewModel vm = new ViewModelProvider(buy).get(VipViewModel.class);
        settle(() -> dialog(buy, "VipPriceListDialogFragment") != null
                && vm.vipCardListResult.getValue() != null && vm.vipCardListResult.getValue().isSuccess());
        View prices = dialog(buy, "VipPriceListDialogFragment").requireView();
        ((CheckBox) prices.findViewById(R.id.cbAgreeTerms)).setChecked(true);
        ScreenSupport.tap(prices.findViewById(R.id.btn_buy));
        // The condition holds at once, so settle runs a single pass before the checks that nothing
        // followed the tap.
        settle(() -> true);
        assertNull(dialog(buy, "MicroCoinRechargeConfirmDialog"));
        assertEquals(0, FinancialRoutes.state(server.backend()).payOrders.size());
    }

    @Test
    public void aPrettyIdFromTheListIsBoughtWithThePayPasswordFromTheBalance() {
        // The pay password is stored hashed with StartRoutes.hash under user "1"; typePayPassword
        // later enters the same plain digits.
        Map<String, String> passwords = server.backend().state("tradePwd", ConcurrentHashMap::new);
        passwords.put("1", StartRoutes.hash("135790"));
        Map<String, Map<String, BigDecimal>> balances = server.backend().state("balances", ConcurrentHashMap::new);
        // computeIfAbsent creates user "1"'s balance map if it is missing, then sets the cash
        // balance to 100.
        balances.computeIfAbsent("1", k -> new ConcurrentHashMap<>()).put(CoreRoutes.CASH, new BigDecimal("100"));

        service("微核靓号");
        PrettyIDActivity page = ScreenSupport.next(PrettyIDActivity.class);
        View main = page.findViewById(R.id.recyclerView);
        settle(() -> withText(main, "三连号") != null && withText(main, "888666") != null);
        ScreenSupport.tapText(main, "888666");
        settle(() -> page.findViewById(R.id.ivPay) != null && page.findViewById(R.id.ivPay).isShown());
        ((CheckBox) page.findViewById(R.id.cbAgreeTerms)).setChecked(true);
        ScreenSupport.tap(page, R.id.ivPay);
        settle(() -> dialog(page, "MicroCoinRechargeConfirmDialog") != null);
        View pay = dialog(page, "MicroCoinRechargeConfirmDialog").requireView();
        ((CheckBox) pay.findViewById(R.id.ck_pay_id)).setChecked(true);
        ScreenSupport.tap(pay.findViewById(R.id.tv_recharge));
        ScreenSupport.typePayPassword("135790");
        CoreRoutes.State core = CoreRoutes.state(server.backend());
        settle(() -> "1".equals(core.prettyIds.get("888666").get("owner")));
        // The balance drops from 100 to 12, so 88 was charged. compareTo is used because
        // BigDecimal.equals also compares scale, so 12 and 12.00 would differ.
        assertEquals(0, new BigDecimal("12").compareTo(balances.get("1").get(CoreRoutes.CASH)));
        settle(page::isFinishing);
    }

    /** A pretty ID dearer than the balance: the pay screen says why, and the number stays on sale. */
    @Test
    public void aPrettyIdDearerThanTheBalanceIsRefusedWithItsReason() {
        // No balance is seeded here, so user "1" has nothing to pay the price with.
        Map<String, String> passwords = server.backend().state("tradePwd", ConcurrentHashMap::new);
        passwords.put("1", StartRoutes.hash("135790"));

        service("微核靓号");
        PrettyIDActivity page = ScreenSupport.next(PrettyIDActivity.class);
        View main = page.findViewById(R.id.recyclerView);
        settle(() -> withText(main, "888666") != null);
        ScreenSupport.tapText(main, "888666");
        settle(() -> page.findViewById(R.id.ivPay) != null && page.findViewById(R.id.ivPay).isShown());
        // The tap toggles the box through its click handling instead of calling setChecked.
        ScreenSupport.tap(page, R.id.cbAgreeTerms);
        ScreenSupport.tap(page, R.id.ivPay);
        settle(() -> dialog(page, "MicroCoinRechargeConfirmDialog") != null);
        View pay = dialog(page, "MicroCoinRechargeConfirmDialog").requireView();
        ScreenSupport.tap(pay.findViewById(R.id.ck_pay_id));
        ScreenSupport.tap(pay.findViewById(R.id.tv_recharge));
        ScreenSupport.typePayPassword("135790");
        settle(() -> "余额不足".equals(ScreenSupport.latestToast()));
        // Status 0 is the value the number keeps while it remains on sale.
        assertEquals(0, CoreRoutes.state(server.backend()).prettyIds.get("888666").get("status"));
        assertFalse(page.isFinishing());
    }
}
