/*
 * Robolectric tests drive the renter's order list (MyAllOrderActivity, one pager page per status)
 * and the order detail through paying, cancelling, deleting, picking up and asking for service.
 * Each check looks at both the screen and the order state the shared `server` reports. Helpers
 * place orders through OrderOP calls, block on each answer with `answer` and `waitFor`, and only
 * then open the screens. `confirmed` switches the signed-in user to the owner and back, so calls
 * after it run as the renter again. `PayTask.sTestResultStatus` is static, so one test's pay
 * result would leak into the next unless it is reset.
 */
package com.quavifen.letuzuche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.letuzuche.operation.OrderOP;
import com.quavifen.letuzuche.operation.resultBean.GetUserOrderListBean;
import com.quavifen.letuzuche.operation.resultBean.SubOrderBean;
import com.quavifen.letuzuche.view.dModule.activity.MyAllOrderActivity;
import com.quavifen.letuzuche.view.dModule.activity.OrderDetailsActivity;
import com.quavifen.letuzuche.view.pubModule.activity.CancelTheCarActivity;
import com.quavifen.letuzuche.view.pubModule.activity.CarIsSuccessfulActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import common.base.interfaces.ViewInterface;
import common.base.operationHelper.Bean.BindingViewBean;

/**
 * The member's orders, their status tabs, the detail and each action a state allows.
 * The orders acted on are made here (SubOrder as the renter, then Alipay's notice and the owner's
 * confirmation), each on its own far-off days, so the seed orders other tests read stay as they are.
 */
public class MemberOrderTest extends AppHarness {

    @After
    public void unpaid() {
        // Clears the static pay result after every test, so the next test's pay clicks get the
        // default answer, which leaves the order unpaid.
        PayTask.sTestResultStatus = null;
    }

    @Test
    public void statusTabsListTheirOrdersAndARowOpensItsDetail() {
        signIn(RENTER);
        // The "type" extra picks the starting page: with 3, the pager opens on index 3 (the
        // to-pick-up orders), as the next assertion checks.
        MyAllOrderActivity orders = open(MyAllOrderActivity.class, new Intent().putExtra("type", 3));
        ViewPager pager = orders.findViewById(R.id.vp_all_order);
        assertEquals(3, pager.getCurrentItem());
        // Waits until page 3 has at least one row, then reads its data. Order 103 is a seeded
        // order already in that state.
        List<GetUserOrderListBean.DataBean> waitSend = rows(orders, 3);
        assertTrue(ids(waitSend).contains(103));
        for (GetUserOrderListBean.DataBean o : waitSend) assertEquals("待取车", o.getOp().getOrder_msg());
        assertEquals("待取车", text(RentalTest.row(list(orders, 3), 0), R.id.tv_type_name));

        // Switching the page makes the pager create page 6 if needed, so `rows` can wait for its
        // data.
        pager.setCurrentItem(6);
        List<GetUserOrderListBean.DataBean> finished = rows(orders, 6);
        assertTrue(ids(finished).containsAll(java.util.Arrays.asList(106, 107, 108)));
        for (GetUserOrderListBean.DataBean o : finished)
            assertTrue(o.getOp().getOrder_msg(), o.getOp().getOrder_msg().matches("已完成|已取消|车主未通过"));

        // Rows follow the adapter's data order, so the index of order 107 in `finished` is also
        // its row position.
        click(RentalTest.row(list(orders, 6), ids(finished).indexOf(107)));
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(107, detail.getIntExtra("oid", 0));
    }

    @Test
    public void detailShowsTheOrderAndTheActionsItsStateAllows() {
        signIn(RENTER);
        // Detail of a seeded order. The expected button string is the visible buttons, in the
        // fixed order `buttons` checks them.
        OrderDetailsActivity paid = detail(103); // confirmed, deposit paid at pick-up
        assertEquals("待取车", text(paid, R.id.tv_status_name));
        assertEquals("丰田 卡罗拉", text(paid, R.id.tv_car_names));
        assertEquals(OWNER, text(paid, R.id.tv_owner_contact));
        assertEquals("押金¥2000.00（取车时线下支付）", text(paid, R.id.tv_pay_deposit));
        assertEquals("tv_click_cancle_pick_up tv_click_pick_up", buttons(paid));
        click(paid.findViewById(R.id.tv_owner_contact));
        assertEquals("tel:" + OWNER, shadowOf(paid).getNextStartedActivity().getDataString());

        OrderDetailsActivity done = detail(106); // finished ten days ago
        assertEquals("已完成", text(done, R.id.tv_status_name));
        // A finished order shows deposit, service and delete. The deposit button only opens a hint
        // dialog and must not change the server state, as the assertion after the dialog closes
        // checks.
        assertEquals("tv_click_deposit tv_click_service tv_click_del", buttons(done));
        assertEquals("押金返还中", text(done, R.id.tv_click_deposit));
        click(done.findViewById(R.id.tv_click_deposit)); // only tells when the deposit comes back
        Dialog info = orderDialog();
        assertTrue(text(info.findViewById(R.id.tv_hint)).startsWith("押金将在订单完成15日后"));
        click(info.findViewById(R.id.tv_cancel));
        assertFalse(info.isShowing());
        assertEquals("FINISH", server.orderState(106));

        // Order 101 is waiting for payment, so only cancel and pay are shown.
        assertEquals("tv_click_cancle tv_click_pay", buttons(detail(101)));
    }

    @Test
    public void anUnpaidOrderIsPaidForThenCancelledThenDeletedFromItsDetail() {
        int id = order(2, 210);
        OrderDetailsActivity detail = detail(id);
        // The order number line reads the prefix and then the sn. Cutting the prefix's length
        // leaves the sn that the pay string must contain.
        String sn = text(detail, R.id.tv_order_numbers).substring("订单编号: ".length());
        click(detail.findViewById(R.id.tv_click_pay)); // Alipay's stand-in answers unpaid
        waitFor(() -> server.lastPayString() != null && server.lastPayString().contains(sn));
        click(detail.findViewById(R.id.tv_click_cancle));
        confirm("您确定要取消该笔订单么？");
        // The server state and the button row update at different times, so the wait needs both
        // before the status text is read.
        waitFor(() -> "CANCELLED".equals(server.orderState(id)) && buttons(detail).equals("tv_click_del"));
        assertEquals("已取消", text(detail, R.id.tv_status_name));

        click(detail.findViewById(R.id.tv_click_del));
        confirm("您确定要删除该笔订单么？");
        waitFor(detail::isFinishing);
        // After deletion the order must be gone from the renter's status-0 list, read straight
        // from OrderOP.
        assertFalse(ids(list(0)).contains(id));
    }

    @Test
    public void payingFromTheListHandsTheOrderToAlipayAndReloadsOncePaid() {
        int id = order(2, 214);
        String sn = sn(id);
        MyAllOrderActivity orders = open(MyAllOrderActivity.class, new Intent().putExtra("type", 1));
        // Finds where the new order sits on page 1 of the list, so its own pay button is clicked.
        int at = ids(rows(orders, 1)).indexOf(id);
        click(RentalTest.row(list(orders, 1), at).findViewById(R.id.tv_pay));
        waitFor(() -> server.lastPayString() != null && server.lastPayString().contains(sn));
        assertEquals("WAITPAY", server.orderState(id)); // the stand-in answers unpaid: nothing changes

        PayTask.sTestResultStatus = "9000";
        // Keeps the data list as it is before the paid click. A reload puts a different list into
        // the adapter, so the `!=` identity test below detects it.
        Object before = adapter(list(orders, 1)).getData();
        click(RentalTest.row(list(orders, 1), at).findViewById(R.id.tv_pay));
        waitFor(() -> adapter(list(orders, 1)).getData() != before); // paid: the tab reloads
        assertTrue(server.payNotify(sn)); // and Alipay's notice moves the order on
    }

    @Test
    public void pickingUpFromTheListOpensCarIsSuccessful() {
        // An order for car 4 that has been paid and confirmed, so it is waiting for pick-up and
        // shows on page 3.
        int id = confirmed(order(4, 218));
        MyAllOrderActivity orders = open(MyAllOrderActivity.class, new Intent().putExtra("type", 3));
        View row = RentalTest.row(list(orders, 3), ids(rows(orders, 3)).indexOf(id));
        click(row.findViewById(R.id.tv_for_my_car));
        confirm("收车前请仔细检查车辆是否完好，\n油箱是否满油。");
        // The server state is checked first, then the started activity is waited for, because the
        // two arrive at different times.
        waitFor(() -> "HANDING".equals(server.orderState(id)));
        waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null);
        assertEquals(CarIsSuccessfulActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());

        // CarIsSuccessfulActivity is opened on its own; its cancel button only has to finish it.
        CarIsSuccessfulActivity success = open(CarIsSuccessfulActivity.class);
        assertEquals("提车成功", text(success, R.id.tv_title));
        click(success.findViewById(R.id.tv_cancel));
        assertTrue(success.isFinishing());
    }

    @Test
    public void pickingUpFromTheDetailThenAskingForServiceThroughCancelTheCar() {
        int id = confirmed(order(4, 222));
        OrderDetailsActivity detail = detail(id);
        click(detail.findViewById(R.id.tv_click_pick_up));
        confirm("收车前请仔细检查车辆是否完好，\n油箱是否满油。");
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(CarIsSuccessfulActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals("HANDING", server.orderState(id));

        // A second detail screen, held by its controller so it can be paused and resumed around
        // the service screen.
        ActivityController<OrderDetailsActivity> controller = shown(id);
        OrderDetailsActivity handing = controller.get();
        assertEquals("tv_click_service", buttons(handing));
        assertEquals(View.GONE, handing.findViewById(R.id.tv_info1).getVisibility());
        click(handing.findViewById(R.id.tv_click_service));
        // Pausing here means the `resume` below runs the detail's resume path, which is where the
        // test expects it to reload.
        controller.pause();
        Intent ask = shadowOf(handing).getNextStartedActivity();
        // Type 1 makes CancelTheCarActivity act as the service request screen (its title and hint
        // are checked next). The pick-up cancel path opens the same screen without this extra.
        assertEquals(1, ask.getIntExtra("type", 0));
        CancelTheCarActivity service = open(CancelTheCarActivity.class, ask);
        assertEquals("客服介入", text(service, R.id.tv_title));
        assertEquals("请输入问题描述", ((EditText) service.findViewById(R.id.et_cancel_reason)).getHint().toString());
        // Submitting with an empty reason only shows a toast and must leave the server state at
        // HANDING.
        click(service.findViewById(R.id.tv_cancel_ok)); // nothing written yet
        assertEquals("请输入取消理由", toast());
        assertEquals("HANDING", server.orderState(id));
        ((EditText) service.findViewById(R.id.et_cancel_reason)).setText("空调不制冷");
        click(service.findViewById(R.id.tv_cancel_ok));
        waitFor(service::isFinishing);
        assertEquals("AFTERSALE", server.orderState(id));

        controller.resume(); // back on the detail it reloads in place
        // After the after-sale move the detail shows no buttons, and the service text appears in
        // `tv_info1`.
        waitFor(() -> buttons(handing).isEmpty());
        assertEquals(View.VISIBLE, handing.findViewById(R.id.tv_info1).getVisibility());
        assertEquals("客服介入：空调不制冷\n客服将在24小时内与您联系", text(handing, R.id.tv_info1));
    }

    @Test
    public void cancellingThePickUpGivesTheReason() {
        int id = confirmed(order(2, 226));
        OrderDetailsActivity detail = detail(id);
        click(detail.findViewById(R.id.tv_click_cancle_pick_up));
        Intent cancel = shadowOf(detail).getNextStartedActivity();
        // The cancel screen gets the order through the "order_id" extra, not "oid" as the detail
        // uses.
        assertEquals(id, cancel.getIntExtra("order_id", 0));
        CancelTheCarActivity screen = open(CancelTheCarActivity.class, cancel);
        assertEquals("取消取车", text(screen, R.id.tv_title));
        ((EditText) screen.findViewById(R.id.et_cancel_reason)).setText("行程取消");
        click(screen.findViewById(R.id.tv_cancel_ok));
        waitFor(screen::isFinishing);
        assertEquals("CANCELLED", server.orderState(id));
        assertEquals("订单已取消", toast());
    }

    @Test
    public void cancellingAndDeletingFromTheListReloadIt() {
        int id = order(2, 230);
        MyAllOrderActivity orders = open(MyAllOrderActivity.class);
        click(RentalTest.row(list(orders, 0), ids(rows(orders, 0)).indexOf(id)).findViewById(R.id.tv_cancel));
        // Taken after the cancel click but before confirming, so the dialog alone cannot change
        // the adapter's list before the snapshot.
        Object before = adapter(list(orders, 0)).getData();
        confirm("您确定要取消该笔订单么？");
        waitFor(() -> adapter(list(orders, 0)).getData() != before && "CANCELLED".equals(server.orderState(id)));
        // After the reload the order can sit at a new index, so its row is looked up again in the
        // fresh data.
        View row = RentalTest.row(list(orders, 0), ids(adapter(list(orders, 0)).getData()).indexOf(id));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_del).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_pay).getVisibility());

        click(row.findViewById(R.id.tv_del));
        confirm("您确定要删除该笔订单么？");
        waitFor(() -> !ids(adapter(list(orders, 0)).getData()).contains(id));
    }

    // ---------------------------------------------------------------------------------------

    /** Places an order for car as the renter, from days ahead for a day, through OrderOP.SubOrder; its id. */
    private int order(int car, int days) {
        // Places the order as the renter, reads the sn from SubOrder's answer, then finds the
        // order id by scanning the renter's status-0 list for that sn. Cars and days differ
        // between tests (car 2 at days 210, 214, 226, 230; car 4 at 218, 222), and each order
        // covers one day. With days 210, the order runs from 10:00 on the day 210 days ahead to
        // 10:00 the day after.
        signIn(RENTER);
        String sn = ((SubOrderBean) answer(op -> new OrderOP(RuntimeEnvironment.getApplication(), op)
                .SubOrder(car, day(days), day(days + 1), 0, 1, 0, "t12")).getBean()).getData();
        for (GetUserOrderListBean.DataBean o : list(0)) if (o.getOrder_sn().equals(sn)) return o.getOrder_id();
        throw new AssertionError("order " + sn + " not listed");
    }

    /** Alipay's notice, then the owner's confirmation: the order waits for its pick-up. */
    private int confirmed(int id) {
        // `payNotify` must succeed, and the owner's OrderAction must leave the order in WAITSEND.
        // The user is switched back to the renter before the state is checked.
        assertTrue(server.payNotify(sn(id)));
        signIn(OWNER);
        answer(op -> new OrderOP(RuntimeEnvironment.getApplication(), op).OrderAction(4, id, null));
        signIn(RENTER);
        assertEquals("WAITSEND", server.orderState(id));
        return id;
    }

    private String sn(int id) {
        // Scans only the first page of status 0, so the order must be listed there. Otherwise an
        // AssertionError is thrown.
        for (GetUserOrderListBean.DataBean o : list(0)) if (o.getOrder_id() == id) return o.getOrder_sn();
        throw new AssertionError("order " + id + " not listed");
    }

    /** The renter's first page of orders of a status tab, as OrderOP.GetUserOrderList answers it. */
    private static List<GetUserOrderListBean.DataBean> list(int type) {
        // Page 1 of the given type, fetched through a throwaway view by `answer`, not through any
        // screen.
        return ((GetUserOrderListBean) answer(op -> new OrderOP(RuntimeEnvironment.getApplication(), op)
                .GetUserOrderList(1, type)).getBean()).getData();
    }

    /** What an OP call binds to its view, once the server has answered. */
    static BindingViewBean answer(Consumer<ViewInterface> call) {
        // A one-element array holds the result, because the anonymous class can only write into an
        // effectively final local. `waitFor` polls until `initBindingView` has stored a bean. That
        // bean is cast to BindingViewBean, so a call that binds anything else fails with a
        // ClassCastException.
        BindingViewBean[] bound = new BindingViewBean[1];
        call.accept(new ViewInterface() {
            public void initLoadStart() { }
            public void initLoadEnd() { }
            public void initBindingView(Object bean) { bound[0] = (BindingViewBean) bean; }
        });
        waitFor(() -> bound[0] != null);
        return bound[0];
    }

    private static String day(int days) {
        // Counts from the current clock, so the dates move with the day the tests run. Only the
        // date part is formatted, and the time is always 10:00.
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DAY_OF_MONTH, days);
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + " 10:00";
    }

    private OrderDetailsActivity detail(int id) {
        return shown(id).get();
    }

    /** The renter's detail of the order once shown, kept by its controller to go away and come back. */
    private ActivityController<OrderDetailsActivity> shown(int id) {
        signIn(RENTER);
        ActivityController<OrderDetailsActivity> controller = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("oid", id)).setup();
        // Waits until the order number line shows a number starting with 2, which is how the
        // loaded detail is recognised. `detail`, and every test through it, relies on this wait.
        waitFor(() -> text(controller.get(), R.id.tv_order_numbers).startsWith("订单编号: 2"));
        return controller;
    }

    /** The action buttons the detail shows, by id name. */
    private static String buttons(Activity detail) {
        // Checks the seven button ids in this fixed order and joins the visible ones' resource
        // entry names with single spaces. An order showing none gives "".
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.tv_click_deposit, R.id.tv_click_service, R.id.tv_click_del, R.id.tv_click_cancle,
                R.id.tv_click_cancle_pick_up, R.id.tv_click_pick_up, R.id.tv_click_pay})
            if (detail.findViewById(id).getVisibility() == View.VISIBLE)
                shown.append(shown.length() == 0 ? "" : " ").append(detail.getResources().getResourceEntryName(id));
        return shown.toString();
    }

    /** The order dialog shown last (a list's loading dialog may have come up over it). */
    private static Dialog orderDialog() {
        // Searches newest first for a dialog holding `tv_hint`, skipping a loading dialog shown
        // later. The loop has no lower bound, so if no shown dialog has that view, `get` runs past
        // index 0 and throws.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; ; i--) if (shown.get(i).findViewById(R.id.tv_hint) != null) return shown.get(i);
    }

    /** Confirms the order dialog that asks this. */
    private static void confirm(String question) {
        Dialog dialog = orderDialog();
        assertEquals(question, text(dialog.findViewById(R.id.tv_hint)));
        // In these order dialogs, `tv_cancel` is the button that confirms the asked action, as the
        // tests' state changes after `confirm` show.
        click(dialog.findViewById(R.id.tv_cancel));
    }

    private static Fragment page(Activity orders, int tab) {
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives each page
        // it adds, so this finds the page at that position. It is null until the pager has made
        // it.
        return ((MyAllOrderActivity) orders).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_all_order + ":" + tab);
    }

    private static RecyclerView list(Activity orders, int tab) {
        return page(orders, tab).getView().findViewById(R.id.rc_order);
    }

    /** The tab's orders once they have come. */
    @SuppressWarnings("unchecked")
    private static List<GetUserOrderListBean.DataBean> rows(Activity orders, int tab) {
        // Waits for the page, its view and at least one adapter item, so a tab with no orders
        // never meets this wait.
        waitFor(() -> page(orders, tab) != null && page(orders, tab).getView() != null
                && adapter(list(orders, tab)).getItemCount() > 0);
        return adapter(list(orders, tab)).getData();
    }

    private static BaseQuickAdapter adapter(RecyclerView list) {
        return (BaseQuickAdapter) list.getAdapter();
    }

    private static List<Integer> ids(List<GetUserOrderListBean.DataBean> orders) {
        List<Integer> ids = new ArrayList<>();
        for (GetUserOrderListBean.DataBean o : orders) ids.add(o.getOrder_id());
        return ids;
    }

    private static String text(View view) {
        // Casts without checking, so the id must belong to a TextView or subclass.
        return ((TextView) view).getText().toString();
    }

    private static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }
}
