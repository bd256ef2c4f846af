package com.quavifen.letuzuche;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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

import common.base.interfaces.ViewInterface;
import common.base.operationHelper.Bean.BindingViewBean;

public class OwnerOrderTest extends AppHarness {

    @Test
    public void tabsListTheNewOrderAndOpenItsDetail() {
        GetCarOwnerOrderListBean.DataBean placed = placeOrder();
        signIn(OWNER);
        MyOwnerOrderActivity orders = open(MyOwnerOrderActivity.class, new Intent().putExtra("type", 1));
        ViewPager pager = orders.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView list = pager.getAdapter() == null ? null : ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.rv_main);
        waitFor(() -> position(list, placed.getOrder_sn()) >= 0);
        View row = OwnerCarTest.row(list, position(list, placed.getOrder_sn()));
        System.out.println("row status " + OwnerCarTest.text(row, R.id.tv_type_name) + " pass " + row.findViewById(R.id.tv_pass).getVisibility()
                + " " + OwnerCarTest.text(row, R.id.tv_pass) + " nopass " + row.findViewById(R.id.tv_no_pass).getVisibility());
        click(row);
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(placed.getOrder_id(), detail.getIntExtra("oid", 0));
        OwnerOrderDetailsActivity d = open(OwnerOrderDetailsActivity.class, detail);
        waitFor(() -> text(d, R.id.tv_order_numbers).contains(placed.getOrder_sn()));
        System.out.println("detail " + text(d, R.id.tv_status_name) + " | " + text(d, R.id.tv_owner_name) + " | " + text(d, R.id.tv_owner_contact) + " | " + text(d, R.id.tv_remark) + " | " + text(d, R.id.tv_time));
    }

    @Test
    public void confirmFromTheList() {
        GetCarOwnerOrderListBean.DataBean placed = placeOrder();
        signIn(OWNER);
        MyOwnerOrderActivity orders = open(MyOwnerOrderActivity.class, new Intent().putExtra("type", 1));
        ViewPager pager = orders.findViewById(R.id.view_pager);
        RecyclerView list = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.rv_main);
        waitFor(() -> position(list, placed.getOrder_sn()) >= 0);
        click(OwnerCarTest.row(list, position(list, placed.getOrder_sn())).findViewById(R.id.tv_pass));
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("dialog " + ((android.widget.TextView) dialog.findViewById(R.id.tv_info)).getText());
        click(dialog.findViewById(R.id.tv_cancel));
        waitFor(() -> "已确认订单".equals(toast()));
        assertEquals("WAITSEND", server.orderState(placed.getOrder_id()));
        waitFor(() -> position(list, placed.getOrder_sn()) < 0);
    }

    @Test
    public void handOverThenCompleteAndDelete() {
        GetCarOwnerOrderListBean.DataBean placed = placeOrder();
        int id = placed.getOrder_id();
        call(OWNER, op -> op.OrderAction(4, id, null));
        call(RENTER, op -> op.OrderAction(1, id, null));
        assertEquals("HANDING", server.orderState(id));
        signIn(OWNER);
        OwnerOrderDetailsActivity d = open(OwnerOrderDetailsActivity.class, new Intent().putExtra("oid", id));
        waitFor(() -> d.findViewById(R.id.ll_returncar).getVisibility() == View.VISIBLE);
        System.out.println("complete label " + text(d, R.id.tv_returncar));
        click(d.findViewById(R.id.ll_returncar));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        waitFor(() -> d.findViewById(R.id.tv_del).getVisibility() == View.VISIBLE);
        assertEquals("FINISH", server.orderState(id));
        click(d.findViewById(R.id.tv_del));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        waitFor(d::isFinishing);
        System.out.println("del toast " + toast());
    }

    @Test
    public void denyWithAReason() {
        GetCarOwnerOrderListBean.DataBean placed = placeOrder();
        signIn(OWNER);
        ActivityController<OwnerOrderDetailsActivity> c = Robolectric.buildActivity(OwnerOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OwnerOrderDetailsActivity.class).putExtra("oid", placed.getOrder_id())).setup();
        OwnerOrderDetailsActivity d = c.get();
        waitFor(() -> d.findViewById(R.id.tv_no_pass).getVisibility() == View.VISIBLE);
        click(d.findViewById(R.id.tv_no_pass));
        c.pause();
        NoPassReasonActivity no = open(NoPassReasonActivity.class, shadowOf(d).getNextStartedActivity());
        click(no.findViewById(R.id.tv_no_pass_submit));
        assertEquals("请输入不通过原因", toast());
        OwnerCarTest.type(no, R.id.et_no_pass_reason, "车辆临时送修");
        click(no.findViewById(R.id.tv_no_pass_submit));
        waitFor(no::isFinishing);
        assertEquals("DENIED", server.orderState(placed.getOrder_id()));
        c.resume();
        waitFor(() -> d.findViewById(R.id.tv_del).getVisibility() == View.VISIBLE);
        System.out.println("denied status " + text(d, R.id.tv_status_name));
    }

    @Test
    public void declareAViolationWithPhotos() throws Exception {
        int id = handing();
        signIn(OWNER);
        ActivityController<OwnerOrderDetailsActivity> c = Robolectric.buildActivity(OwnerOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OwnerOrderDetailsActivity.class).putExtra("oid", id)).setup();
        OwnerOrderDetailsActivity d = c.get();
        waitFor(() -> d.findViewById(R.id.tv_llegaltodeclare).getVisibility() == View.VISIBLE);
        click(d.findViewById(R.id.tv_llegaltodeclare));
        c.pause();
        LlegalToDeclareActivity v = open(LlegalToDeclareActivity.class, shadowOf(d).getNextStartedActivity());
        click(v.findViewById(R.id.tv_violation_pictures));
        OwnerCarTest.pick(v, OwnerCarTest.png("v1"), OwnerCarTest.png("v2"));
        RecyclerView grid = v.findViewById(R.id.rv_main);
        System.out.println("grid " + grid.getAdapter().getItemCount());
        OwnerCarTest.type(v, R.id.et_violation_reason, "闯红灯");
        OwnerCarTest.type(v, R.id.et_violation_damages, "99999");
        click(v.findViewById(R.id.tv_violation_submit));
        waitFor(() -> toast() != null && toast().startsWith("赔偿金额"));
        System.out.println("toast " + toast());
        OwnerCarTest.type(v, R.id.et_violation_damages, "200");
        click(v.findViewById(R.id.tv_violation_submit));
        waitFor(v::isFinishing);
        assertEquals("AFTERSALE", server.orderState(id));
        c.resume();
        waitFor(() -> d.findViewById(R.id.ll_info).getVisibility() == View.VISIBLE);
        System.out.println("info2 " + d.findViewById(R.id.tv_info2).getVisibility() + " " + text(d, R.id.tv_info2));
    }

    @Test
    public void applyForAfterSaleWithPhotos() throws Exception {
        int id = handing();
        signIn(OWNER);
        ActivityController<OwnerOrderDetailsActivity> c = Robolectric.buildActivity(OwnerOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OwnerOrderDetailsActivity.class).putExtra("oid", id)).setup();
        OwnerOrderDetailsActivity d = c.get();
        waitFor(() -> d.findViewById(R.id.tv_apply_sales).getVisibility() == View.VISIBLE);
        click(d.findViewById(R.id.tv_apply_sales));
        c.pause();
        ApplySalesActivity a = open(ApplySalesActivity.class, shadowOf(d).getNextStartedActivity());
        click(a.findViewById(R.id.tv_submit));
        assertEquals("标题不能为空", toast());
        OwnerCarTest.type(a, R.id.et_title, "车身划痕");
        click(a.findViewById(R.id.tv_submit));
        assertEquals("问题描述不能为空", toast());
        OwnerCarTest.type(a, R.id.et_problem_description, "右后门新增划痕");
        click(a.findViewById(R.id.ll_upload_pictures));
        OwnerCarTest.pick(a, OwnerCarTest.png("a1"), OwnerCarTest.png("a2"));
        System.out.println("grid " + ((RecyclerView) a.findViewById(R.id.rv_main)).getAdapter().getItemCount());
        click(a.findViewById(R.id.tv_submit));
        waitFor(a::isFinishing);
        assertEquals("AFTERSALE", server.orderState(id));
        c.resume();
        waitFor(() -> d.findViewById(R.id.ll_info).getVisibility() == View.VISIBLE);
        System.out.println("info1 " + d.findViewById(R.id.tv_info1).getVisibility() + " " + text(d, R.id.tv_info1));
    }

    // ---------------------------------------------------------------------------------------

    /** Renter 1 orders owner 2's car 7 for a free day far ahead and pays; the owner's row of it. */
    private GetCarOwnerOrderListBean.DataBean placeOrder() {
        String day = LocalDate.now().plusDays(400 + new Random().nextInt(20000)).toString();
        String sn = ((SubOrderBean) call(RENTER, op -> op.SubOrder(7, day + " 09:00", day + " 18:00", 0, 1, 0, "t13"))).getData();
        assertTrue(server.payNotify(sn));
        GetCarOwnerOrderListBean mine = (GetCarOwnerOrderListBean) call(OWNER, op -> op.GetCarOwnerOrderList(1, 1));
        for (GetCarOwnerOrderListBean.DataBean o : mine.getData()) if (o.getOrder_sn().equals(sn)) return o;
        throw new AssertionError("order " + sn + " not listed");
    }

    /** A new order the owner confirmed and the renter picked up (handed over). */
    private int handing() {
        int id = placeOrder().getOrder_id();
        call(OWNER, op -> op.OrderAction(4, id, null));
        call(RENTER, op -> op.OrderAction(1, id, null));
        assertEquals("HANDING", server.orderState(id));
        return id;
    }

    /** Runs one OrderOP call as the signed-in mobile and returns the bean it bound, if any. */
    private Object call(String mobile, Consumer<OrderOP> action) {
        signIn(mobile);
        Object[] bound = {null};
        boolean[] done = {false};
        action.accept(new OrderOP(RuntimeEnvironment.getApplication(), new ViewInterface() {
            public void initLoadStart() { }
            public void initLoadEnd() { done[0] = true; }
            public void initBindingView(Object o) { bound[0] = ((BindingViewBean) o).getBean(); }
        }));
        waitFor(() -> done[0]);
        return bound[0];
    }

    static int position(RecyclerView list, String sn) {
        List<GetCarOwnerOrderListBean.DataBean> rows = ((MyOwnerOrderAdapter) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) if (sn.equals(rows.get(i).getOrder_sn())) return i;
        return -1;
    }
}
