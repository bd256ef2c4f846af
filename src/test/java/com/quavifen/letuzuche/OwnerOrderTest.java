/*
 * Robolectric tests of the owner's order screens on orders they create themselves. placeOrder
 * books and pays a random far-off day on car 7 as the renter, and handing moves such an order on
 * to handed over. The tests then open the status tabs or an order detail as OWNER, checking
 * labels, visibilities, toasts and the order state server reports. Detail screens are kept by an
 * ActivityController, so a test can pause one while a child screen (refusal reason, violation,
 * after-sale) is opened from the intent it started, then resume it to see the reload. Row, picking
 * and text helpers come from OwnerCarTest.
 */
package com.quavifen.letuzuche;

import static com.quavifen.letuzuche.OwnerCarTest.pick;
import static com.quavifen.letuzuche.OwnerCarTest.png;
import static com.quavifen.letuzuche.OwnerCarTest.row;
import static com.quavifen.letuzuche.OwnerCarTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quavifen.letuzuche.operation.OrderOP;
import com.quavifen.letuzuche.operation.resultBean.GetCarOwnerOrderListBean;
import com.quavifen.letuzuche.operation.resultBean.SubOrderBean;
import com.quavifen.letuzuche.view.fModuleCar.activity.ApplySalesActivity;
import com.quavifen.letuzuche.view.fModuleCar.activity.LlegalToDeclareActivity;
import com.quavifen.letuzuche.view.fModuleCar.activity.MyOwnerOrderActivity;
import com.quavifen.letuzuche.view.fModuleCar.activity.NoPassReasonActivity;
import com.quavifen.letuzuche.view.fModuleCar.activity.OwnerOrderDetailsActivity;
import com.quavifen.letuzuche.view.fModuleCar.adapter.MyOwnerOrderAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;


/** Owner orders: the status tabs, the detail and every owner action, on orders made here. */
public class OwnerOrderTest extends AppHarness {
    /**
     * Every order in this class is placed on this car, so placeOrder spreads them over random
     * days.
     */
    static final int CAR = 7; // owner 2's

    @Test
    public void tabsListTheNewOrderAndItsDetailShowsTheRenter() {
        GetCarOwnerOrderListBean.DataBean placed = placeOrder();
        signIn(OWNER);
        MyOwnerOrderActivity orders = open(MyOwnerOrderActivity.class, new Intent().putExtra("type", 1));
        ViewPager pager = orders.findViewById(R.id.view_pager);
        // Opening with type 1 lands on page 1, the list of orders awaiting the owner's
        // confirmation.
        assertEquals(1, pager.getCurrentItem());
        RecyclerView list = list(pager, 1);
        waitFor(() -> position(list, placed.getOrder_sn()) >= 0);
        View row = row(list, position(list, placed.getOrder_sn()));
        assertEquals("待确认", OwnerCarTest.text(row, R.id.tv_type_name));
        assertEquals("通过", OwnerCarTest.text(row, R.id.tv_pass));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_no_pass).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_get_car).getVisibility());
        // Tapping the indicator label "全部" moves the pager to page 0, and the order must be listed
        // there as well.
        tap(orders.findViewById(R.id.magic_indicator), "全部");
        assertEquals(0, pager.getCurrentItem());
        waitFor(() -> position(list(pager, 0), placed.getOrder_sn()) >= 0);

        // The row clicked is the page 1 row captured before the pager moved.
        click(row);
        Intent asked = shadowOf(orders).getNextStartedActivity();
        assertEquals(placed.getOrder_id(), asked.getIntExtra("oid", 0));
        OwnerOrderDetailsActivity detail = open(OwnerOrderDetailsActivity.class, asked);
        waitFor(() -> text(detail, R.id.tv_order_numbers).equals("订单编号: " + placed.getOrder_sn()));
        assertEquals("待确认", text(detail, R.id.tv_status_name));
        assertEquals("王小明", text(detail, R.id.tv_owner_name)); // the renter
        assertEquals(RENTER, text(detail, R.id.tv_owner_contact));
        // "t13" is the remark placeOrder sent with the order.
        assertEquals("t13", text(detail, R.id.tv_remark));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_info).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_del).getVisibility());
        click(detail.findViewById(R.id.tv_owner_contact));
        // Tapping the renter's number starts a dial intent with a tel: URI for it.
        assertEquals("tel:" + RENTER, shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void confirmFromTheListMovesTheOrderToHandOver() {
        GetCarOwnerOrderListBean.DataBean placed = placeOrder();
        signIn(OWNER);
        MyOwnerOrderActivity orders = open(MyOwnerOrderActivity.class, new Intent().putExtra("type", 1));
        RecyclerView list = list(orders.findViewById(R.id.view_pager), 1);
        waitFor(() -> position(list, placed.getOrder_sn()) >= 0);
        click(row(list, position(list, placed.getOrder_sn())).findViewById(R.id.tv_pass));
        Dialog dialog = orderDialog();
        assertEquals("租客提车时请务必确认对方已点击“确认取车”按钮", text(dialog, R.id.tv_info));
        // In this dialog the view with id tv_cancel carries the confirming action, which is why
        // clicking it confirms the order.
        click(dialog.findViewById(R.id.tv_cancel));
        waitFor(() -> "已确认订单".equals(toast()));
        assertEquals("WAITSEND", server.orderState(placed.getOrder_id()));
        // Requiring at least one row keeps the wait from passing merely because the list is empty;
        // it holds once the confirmed order has left page 1.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && position(list, placed.getOrder_sn()) < 0);

        MyOwnerOrderActivity handOver = open(MyOwnerOrderActivity.class, new Intent().putExtra("type", 2));
        RecyclerView waiting = list(handOver.findViewById(R.id.view_pager), 2);
        waitFor(() -> position(waiting, placed.getOrder_sn()) >= 0);
        View row = row(waiting, position(waiting, placed.getOrder_sn()));
        assertEquals("待交车", OwnerCarTest.text(row, R.id.tv_type_name));
        assertEquals(View.GONE, row.findViewById(R.id.tv_pass).getVisibility());
    }

    @Test
    public void handOverThenCompleteAndDelete() {
        // The order is already in the HANDING state before any screen is opened.
        int id = handing(); // the renter has picked the car up
        signIn(OWNER);
        OwnerOrderDetailsActivity detail = open(OwnerOrderDetailsActivity.class, new Intent().putExtra("oid", id));
        waitFor(() -> detail.findViewById(R.id.ll_returncar).getVisibility() == View.VISIBLE);
        assertEquals("租用中", text(detail, R.id.tv_status_name));
        assertEquals("确认收车", text(detail, R.id.tv_returncar));
        click(detail.findViewById(R.id.ll_returncar));
        Dialog dialog = orderDialog();
        assertEquals("车辆完好，满油收车", text(dialog, R.id.tv_cancel));
        click(dialog.findViewById(R.id.tv_cancel));
        waitFor(() -> detail.findViewById(R.id.tv_del).getVisibility() == View.VISIBLE);
        assertEquals("FINISH", server.orderState(id));
        assertEquals("已完成", text(detail, R.id.tv_status_name));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_returncar).getVisibility());

        click(detail.findViewById(R.id.tv_del));
        // Deleting uses the same dialog, confirmed through tv_cancel again.
        click(orderDialog().findViewById(R.id.tv_cancel));
        waitFor(detail::isFinishing);
        assertEquals("删除成功", toast());
        // After the delete, the owner's detail call binds no bean, so call returns null.
        assertTrue(call(OWNER, op -> op.CwOrderDetail(id)) == null); // gone from the owner's side
    }

    @Test
    public void denyWithAReason() {
        GetCarOwnerOrderListBean.DataBean placed = placeOrder();
        ActivityController<OwnerOrderDetailsActivity> controller = detail(placed.getOrder_id());
        OwnerOrderDetailsActivity detail = controller.get();
        waitFor(() -> detail.findViewById(R.id.tv_no_pass).getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.tv_no_pass));
        // Pausing here and resuming later mirrors leaving the detail and coming back, so the
        // detail's resume path runs.
        controller.pause();
        NoPassReasonActivity reason = open(NoPassReasonActivity.class, shadowOf(detail).getNextStartedActivity());
        click(reason.findViewById(R.id.tv_no_pass_submit));
        assertEquals("请输入不通过原因", toast());
        // The empty submit must not change the order on the server.
        assertEquals("WAITCAROENERCM", server.orderState(placed.getOrder_id()));
        type(reason, R.id.et_no_pass_reason, "车辆临时送修");
        click(reason.findViewById(R.id.tv_no_pass_submit));
        waitFor(reason::isFinishing);
        assertEquals("DENIED", server.orderState(placed.getOrder_id()));
        controller.resume();
        waitFor(() -> "已拒绝".equals(text(detail, R.id.tv_status_name)));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_pass).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_del).getVisibility());
    }

    @Test
    public void declareAViolationWithPhotos() throws Exception {
        int id = handing();
        ActivityController<OwnerOrderDetailsActivity> controller = detail(id);
        OwnerOrderDetailsActivity detail = controller.get();
        waitFor(() -> detail.findViewById(R.id.tv_llegaltodeclare).getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.tv_llegaltodeclare));
        controller.pause();
        LlegalToDeclareActivity declaration = open(LlegalToDeclareActivity.class, shadowOf(detail).getNextStartedActivity());
        click(declaration.findViewById(R.id.tv_violation_submit));
        assertEquals("请输入违章原因", toast());
        type(declaration, R.id.et_violation_reason, "闯红灯");
        click(declaration.findViewById(R.id.tv_violation_submit));
        assertEquals("请输入索赔金额", toast());
        click(declaration.findViewById(R.id.tv_violation_pictures));
        // Both pictures come from one pick, through ClipData, and each becomes a row.
        pick(declaration, png("v1"), png("v2"));
        assertEquals(2, ((RecyclerView) declaration.findViewById(R.id.rv_main)).getAdapter().getItemCount());
        type(declaration, R.id.et_violation_damages, "99999");
        click(declaration.findViewById(R.id.tv_violation_submit));
        // 99999 exceeds the deposit, so the server refuses with a toast naming the limit and the
        // screen stays open.
        waitFor(() -> "赔偿金额不能超过押金¥5000.00".equals(toast()));
        assertFalse(declaration.isFinishing());
        type(declaration, R.id.et_violation_damages, "200");
        click(declaration.findViewById(R.id.tv_violation_submit));
        waitFor(declaration::isFinishing);
        assertEquals("AFTERSALE", server.orderState(id));

        controller.resume(); // back on the detail it reloads in place
        waitFor(() -> detail.findViewById(R.id.ll_info).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_info2).getVisibility());
        // The text is built from the reason and the amount just sent, 200 shown as ¥200.00.
        assertEquals("违章报备：闯红灯\n违章赔偿¥200.00，从押金中扣除", text(detail, R.id.tv_info2));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_llegaltodeclare).getVisibility());
    }

    @Test
    public void applyForAfterSaleWithPhotos() throws Exception {
        int id = handing();
        ActivityController<OwnerOrderDetailsActivity> controller = detail(id);
        OwnerOrderDetailsActivity detail = controller.get();
        waitFor(() -> detail.findViewById(R.id.tv_apply_sales).getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.tv_apply_sales));
        controller.pause();
        ApplySalesActivity afterSale = open(ApplySalesActivity.class, shadowOf(detail).getNextStartedActivity());
        click(afterSale.findViewById(R.id.tv_submit));
        assertEquals("标题不能为空", toast());
        type(afterSale, R.id.et_title, "车身划痕");
        click(afterSale.findViewById(R.id.tv_submit));
        assertEquals("问题描述不能为空", toast());
        type(afterSale, R.id.et_problem_description, "右后门新增划痕");
        click(afterSale.findViewById(R.id.ll_upload_pictures));
        pick(afterSale, png("a1"));
        // A second pick adds to the first instead of replacing it, so two pictures are listed.
        click(afterSale.findViewById(R.id.ll_upload_pictures)); // the first stays picked
        pick(afterSale, png("a2"));
        assertEquals(2, ((RecyclerView) afterSale.findViewById(R.id.rv_main)).getAdapter().getItemCount());
        click(afterSale.findViewById(R.id.tv_submit));
        waitFor(afterSale::isFinishing);
        assertEquals("AFTERSALE", server.orderState(id));

        controller.resume();
        waitFor(() -> detail.findViewById(R.id.ll_info).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_info1).getVisibility());
        assertEquals("售后原因：车身划痕，右后门新增划痕\n客服将在24小时内介入处理", text(detail, R.id.tv_info1));
        assertEquals("售后处理中", text(detail, R.id.tv_status_name));
    }

    @Test
    public void aStaleButtonGetsTheServersRefusal() {
        GetCarOwnerOrderListBean.DataBean placed = placeOrder();
        OwnerOrderDetailsActivity detail = detail(placed.getOrder_id()).get();
        waitFor(() -> detail.findViewById(R.id.tv_pass).getVisibility() == View.VISIBLE);
        // call leaves the renter signed in, so the owner signs in again before tapping the button
        // the detail still shows.
        call(RENTER, op -> op.OrderAction(0, placed.getOrder_id(), "行程取消")); // meanwhile the renter cancels
        signIn(OWNER);
        click(detail.findViewById(R.id.tv_pass));
        click(orderDialog().findViewById(R.id.tv_cancel));
        // The detail still offers confirmation, but the server refuses it and the order stays
        // cancelled.
        waitFor(() -> "当前订单状态不能进行此操作".equals(toast()));
        assertEquals("CANCELLED", server.orderState(placed.getOrder_id()));
    }

    // ---------------------------------------------------------------------------------------

    /** Renter 1 orders car 7 for a free day far ahead and pays it; the owner's row of the order. */
    private GetCarOwnerOrderListBean.DataBean placeOrder() {
        // The day falls 400 to 20399 days ahead, chosen at random, so orders from repeated runs
        // rarely meet on a booked day.
        String day = LocalDate.now().plusDays(400 + new Random().nextInt(20000)).toString();
        String sn = ((SubOrderBean) call(RENTER, op -> op.SubOrder(CAR, day + " 09:00", day + " 18:00", 0, 1, 0, "t13"))).getData();
        // The order is marked paid through the harness server, which must report success.
        assertTrue(server.payNotify(sn));
        // Only page 1 of the owner's list is searched for the new order number. If it is not
        // there, the AssertionError below is thrown.
        GetCarOwnerOrderListBean mine = (GetCarOwnerOrderListBean) call(OWNER, op -> op.GetCarOwnerOrderList(1, 1));
        for (GetCarOwnerOrderListBean.DataBean o : mine.getData()) if (o.getOrder_sn().equals(sn)) return o;
        throw new AssertionError("order " + sn + " not listed");
    }

    /** A new order the owner confirmed and the renter then picked up: the car is handed over. */
    private int handing() {
        // As the comment above describes, the owner's action comes first and then the renter's,
        // and the order must end up in HANDING.
        int id = placeOrder().getOrder_id();
        call(OWNER, op -> op.OrderAction(4, id, null));
        call(RENTER, op -> op.OrderAction(1, id, null));
        assertEquals("HANDING", server.orderState(id));
        return id;
    }

    /** Runs one OrderOP call signed in as mobile; the bean it bound, or null. */
    private Object call(String mobile, Consumer<OrderOP> action) {
        // Same pattern as OwnerCarTest.car, building an OrderOP instead.
        return bound(mobile, view -> new OrderOP(RuntimeEnvironment.getApplication(), view), action);
    }

    /** The owner's detail of the order, kept by its controller to go away and come back. */
    private ActivityController<OwnerOrderDetailsActivity> detail(int id) {
        // Signs in as OWNER first, then builds the detail through setup. The controller is
        // returned rather than the activity so callers can pause and resume it.
        signIn(OWNER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OwnerOrderDetailsActivity.class).putExtra("oid", id);
        return Robolectric.buildActivity(OwnerOrderDetailsActivity.class, intent).setup();
    }

    static RecyclerView list(ViewPager pager, int page) {
        // The page's fragment as the adapter's getItem returns it, and that fragment's rv_main
        // list. The fragment must already have a view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.rv_main);
    }

    static int position(RecyclerView list, String sn) {
        // Searches the adapter's data by order number: the index of the matching row, or -1.
        List<GetCarOwnerOrderListBean.DataBean> rows = ((MyOwnerOrderAdapter) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) if (sn.equals(rows.get(i).getOrder_sn())) return i;
        return -1;
    }

    /** The order dialog (dialog_order) on show; a loading dialog may have come after it. */
    static Dialog orderDialog() {
        // Walks newest first and returns the latest dialog still showing that contains tv_cancel,
        // so a later loading dialog without that view is skipped. If none is found it throws.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.tv_cancel) != null) return shown.get(i);
        }
        throw new AssertionError("no order dialog");
    }

    static String text(Dialog dialog, int id) {
        // Reads through the dialog's decor view so OwnerCarTest.text, which takes a View, can be
        // reused.
        return OwnerCarTest.text(dialog.getWindow().getDecorView(), id);
    }

    static String text(OwnerOrderDetailsActivity detail, int id) {
        // Same for the detail screen: its whole window's decor view is searched.
        return OwnerCarTest.text(detail.getWindow().getDecorView(), id);
    }
}
