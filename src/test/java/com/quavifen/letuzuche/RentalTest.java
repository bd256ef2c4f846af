/*
 * Drives the renter's screens end to end in Robolectric against the test server: home, search with
 * its stored history, the car list with its filters and paging, the brand chooser, the calendar,
 * car detail and order confirmation with quotes and payment. Tests click views, read each started
 * Intent with next(), send results back with receiveResult, and wait for asynchronous answers with
 * waitFor. requery() and total() spot a new answer by reference: they keep the adapter's data list
 * or confirm.getData before the action and wait until the field holds a different object.
 * SelectCarListActivity.start_time and end_time are static and shared, so each order test sets its
 * own window before opening ConfirmOrderActivity.
 */
package com.quavifen.letuzuche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.letuzuche.operation.OrderOP;
import com.quavifen.letuzuche.operation.resultBean.ChooseBrandListBean;
import com.quavifen.letuzuche.operation.resultBean.CouponListBean;
import com.quavifen.letuzuche.operation.resultBean.GetSearchListBean;
import com.quavifen.letuzuche.operation.resultBean.GetUserOrderListBean;
import com.quavifen.letuzuche.view.bModule.activity.ChooseBrandActivity;
import com.quavifen.letuzuche.view.bModule.activity.DetailsOfYourCarActivity;
import com.quavifen.letuzuche.view.bModule.activity.SearchCarActivity;
import com.quavifen.letuzuche.view.bModule.activity.SelectCarListActivity;
import com.quavifen.letuzuche.view.dModule.activity.MyAllOrderActivity;
import com.quavifen.letuzuche.view.dModule.activity.MyMessageActivity;
import com.quavifen.letuzuche.view.dModule.activity.PersonalApproveActivity;
import com.quavifen.letuzuche.view.pubModule.activity.CalendarSelectActivity;
import com.quavifen.letuzuche.view.pubModule.activity.ConfirmOrderActivity;
import com.quavifen.letuzuche.view.pubModule.activity.SelectCouponsActivity;
import com.quavifen.letuzuche.view.userModule.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import common.base.MainApplication;
import common.plugins.dao.SearchDao;

/** Home, rent tab, search, car list, calendar, brands, car detail, confirm order. */
public class RentalTest extends AppHarness {

    @Test
    public void homeShowsBannersListsAndPricesAndEachEntryOpensItsScreen() {
        // Signed in, iv_msg opens the messages screen; the guest test below expects the login
        // screen instead.
        signIn(RENTER);
        MainActivity main = open(MainActivity.class);
        View home = main.getSupportFragmentManager().findFragmentByTag("ModuleAFragment").getView();
        RecyclerView comfort = home.findViewById(R.id.rc_comfort_recommendation);
        // The adapter is only set once the server's answer has arrived.
        waitFor(() -> comfort.getAdapter() != null);
        // The price must be digits; the pipe is escaped because a bare | means alternation in a
        // regex.
        assertTrue(text(home, R.id.tv_comfortable).matches("低调型：\\d+元/天    \\|"));
        assertTrue(text(home, R.id.tv_luxurious).matches("    奢华型：\\d+元/天"));
        assertEquals("￥159/天", text(row(comfort, 0), R.id.tv_recommend_price)); // car 2, 大众 朗逸

        // next() consumes the intent a click started, so each click's intent must be read before
        // the next click.
        click(row(comfort, 0));
        assertEquals(2, next(main, DetailsOfYourCarActivity.class).getIntExtra("id", 0));
        click(row(home.findViewById(R.id.rc_luxury_recommendation), 0));
        assertEquals(1, next(main, DetailsOfYourCarActivity.class).getIntExtra("id", 0));
        click(row(home.findViewById(R.id.main_banner), 0));
        // Banner pages open a browser intent with no component, so next is given null to skip the
        // class check.
        assertEquals("https://www.carrental.example/Api/Article/article/id/17.html", next(main, null).getDataString());
        click(row(home.findViewById(R.id.banner_main_coupon), 0));
        assertEquals("https://www.carrental.example/Api/Article/article/id/3.html", next(main, null).getDataString());
        click(home.findViewById(R.id.ll_main_search));
        assertEquals(1, next(main, SearchCarActivity.class).getIntExtra("type", 0));
        click(home.findViewById(R.id.tv_comfortable_morecars));
        assertEquals(1, next(main, SelectCarListActivity.class).getIntExtra("cartype", 0));
        click(home.findViewById(R.id.tv_luxurious_morecars));
        assertEquals(2, next(main, SelectCarListActivity.class).getIntExtra("cartype", 0));
        click(home.findViewById(R.id.ll_date));
        next(main, SelectCarListActivity.class);
        click(home.findViewById(R.id.iv_msg));
        next(main, MyMessageActivity.class);

        click(main.findViewById(R.id.ll_tab2)); // the rent tab
        click(main.getSupportFragmentManager().findFragmentByTag("ModuleBFragment").getView().findViewById(R.id.tv_click));
        // The rent tab's entry opens the list with no cartype extra, unlike the home links that
        // pass 1 or 2.
        assertFalse(next(main, SelectCarListActivity.class).hasExtra("cartype"));
    }

    @Test
    public void homeMessagesAskAGuestToLogIn() {
        // No signIn here, so the app treats the user as a guest.
        MainActivity main = open(MainActivity.class);
        click(main.getSupportFragmentManager().findFragmentByTag("ModuleAFragment").getView().findViewById(R.id.iv_msg));
        next(main, LoginActivity.class);
    }

    @Test
    public void searchShowsHotKeysKeepsHistoryOnceAndOpensTheList() {
        SearchDao history = MainApplication.getInstances().getDaoSession().getSearchDao();
        SearchCarActivity search = open(SearchCarActivity.class, new Intent().putExtra("type", 1));
        RecyclerView hot = search.findViewById(R.id.rv_hot);
        // Hot keywords come from the server asynchronously.
        waitFor(() -> hot.getAdapter().getItemCount() > 0);
        assertTrue(adapter(hot).getData().contains("宝马"));

        ((EditText) search.findViewById(R.id.et_search)).setText("朗逸");
        // With text in the field the button reads 搜索 (search); when the field is empty it reads 取消
        // (cancel), as the next test shows.
        assertEquals("搜索", text(search, R.id.tv_cancel));
        click(search.findViewById(R.id.tv_cancel));
        Intent found = next(search, SelectCarListActivity.class);
        assertEquals("朗逸", found.getStringExtra("keys"));
        // Opened with type 1, search starts the list itself and closes; without type it answers
        // its caller instead.
        assertTrue(search.isFinishing());
        // A null action just waits for the list's first answer, either rows or the no-match hint.
        List<GetSearchListBean.DataBean> cars = requery(open(SelectCarListActivity.class, found), null);
        assertTrue(ids(cars).contains(2));
        for (GetSearchListBean.DataBean car : cars) assertEquals("大众 朗逸", car.getTitle());

        // next time the keyword heads the history, kept once however often it is searched
        search = open(SearchCarActivity.class, new Intent().putExtra("type", 1));
        assertEquals("朗逸", text(row(search.findViewById(R.id.search_recyclerview), 0), R.id.tv_car));
        ((EditText) search.findViewById(R.id.et_search)).setText("朗逸");
        click(search.findViewById(R.id.tv_cancel));
        // The keyword has now been searched twice, yet it is stored only once.
        assertEquals(1, history.count());

        // a hot keyword searches too
        search = open(SearchCarActivity.class, new Intent().putExtra("type", 1));
        RecyclerView hotAgain = search.findViewById(R.id.rv_hot);
        waitFor(() -> hotAgain.getAdapter().getItemCount() > 0);
        click(row(hotAgain, 0));
        // Clicking a hot row searches for that keyword, so the started list gets it as keys.
        assertEquals(adapter(hotAgain).getData().get(0), next(search, SelectCarListActivity.class).getStringExtra("keys"));

        search = open(SearchCarActivity.class, new Intent().putExtra("type", 1));
        click(search.findViewById(R.id.tv_clear_history));
        assertEquals(0, history.count());
        // Clearing empties both the stored history and the list on screen.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.search_recyclerview)).getAdapter().getItemCount());
        search = open(SearchCarActivity.class, new Intent().putExtra("type", 1));
        // Reopening shows nothing, which proves the rows were removed from the database, not just
        // from the adapter.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.search_recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void searchFromTheListAnswersTheKeywordAndAnEmptyFieldCancels() {
        SearchCarActivity search = open(SearchCarActivity.class);
        // Without a type extra and with an empty field, the button cancels, closes the screen and
        // stores no history.
        assertEquals("取消", text(search, R.id.tv_cancel));
        click(search.findViewById(R.id.tv_cancel));
        assertTrue(search.isFinishing());
        assertEquals(0, MainApplication.getInstances().getDaoSession().getSearchDao().count());

        search = open(SearchCarActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("特斯拉");
        click(search.findViewById(R.id.tv_cancel));
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("特斯拉", shadowOf(search).getResultIntent().getStringExtra("keys"));
        // With a keyword, the screen only returns keys to its caller and starts nothing.
        assertNull(started(search));
    }

    @Test
    public void carListRequeriesOnDatesBrandKeywordSortAndType() {
        SelectCarListActivity list = open(SelectCarListActivity.class);
        assertTrue(ids(requery(list, null)).contains(1));

        click(list.findViewById(R.id.ll_select_time));
        Intent calendar = next(list, CalendarSelectActivity.class);
        // Pickup is 30 days ahead at 10:00 and return 32 days ahead at 12:00, two days and two
        // hours apart; the list shows this as 3天.
        String start = day(30, 10), end = day(32, 12);
        List<GetSearchListBean.DataBean> dated = requery(list, () -> shadowOf(list).receiveResult(calendar, Activity.RESULT_OK,
                new Intent().putExtra("start_time", start).putExtra("end_time", end)));
        assertTrue(ids(dated).contains(1));
        assertEquals(start, SelectCarListActivity.start_time);
        // day() gives yyyy-MM-dd HH:mm, so characters 5–6 are the month and 8–9 the day; the label
        // always ends /10:00.
        assertEquals(start.substring(5, 7) + "/" + start.substring(8, 10) + "/10:00", text(list, R.id.tv_start_time));
        assertEquals("3天", text(list, R.id.tv_time));

        click(list.findViewById(R.id.tv_brand));
        Intent brands = next(list, ChooseBrandActivity.class);
        List<GetSearchListBean.DataBean> bmw3 = requery(list, () -> shadowOf(list).receiveResult(brands, Activity.RESULT_OK,
                new Intent().putExtra("BrindID", 2).putExtra("BrindCarID", 1).putExtra("BrindName", "宝马").putExtra("BrindCarName", "3系")));
        assertTrue(ids(bmw3).contains(1));
        for (GetSearchListBean.DataBean car : bmw3) assertEquals("宝马 3系", car.getTitle());
        assertEquals("宝马", text(list, R.id.tv_brand_1));
        assertEquals("3系", text(list, R.id.tv_brand_2));
        // Clearing the brand hides the condition bar and sends a new query.
        List<GetSearchListBean.DataBean> cleared = requery(list, () -> click(list.findViewById(R.id.ll_empty_brand)));
        assertEquals(View.GONE, list.findViewById(R.id.ll_condition).getVisibility());
        // The date filter survives the cleared brand, so the result is the same as the dated
        // query.
        assertEquals(ids(dated), ids(cleared));

        click(list.findViewById(R.id.iv_search));
        Intent search = next(list, SearchCarActivity.class);
        List<GetSearchListBean.DataBean> tesla = requery(list, () -> shadowOf(list).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra("keys", "特斯拉")));
        assertTrue(ids(tesla).contains(7));
        for (GetSearchListBean.DataBean car : tesla) assertTrue(car.getTitle().startsWith("特斯拉"));
        // An empty keyword drops the Tesla filter, so the later comparisons against cleared are
        // like for like.
        requery(list, () -> shadowOf(list).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("keys", "")));

        // sorted by registration date the other way round
        List<Integer> reversed = ids(cleared);
        Collections.reverse(reversed);
        // Clicking the registration-date header again flips the sort order.
        assertEquals(reversed, ids(requery(list, () -> click(list.findViewById(R.id.ll_registration_date)))));

        click(list.findViewById(R.id.ll_cartype));
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the car-type dialog is 低调型; each car that comes back must have that type.
        List<GetSearchListBean.DataBean> low = requery(list, () -> shadowOf(types).clickOnItem(1));
        assertEquals("低调型", text(list, R.id.tv_cartype));
        assertTrue(ids(low).contains(2));
        for (GetSearchListBean.DataBean car : low) assertEquals("低调型", car.getCar_type());

        click(row(list.findViewById(R.id.rc_view), 0));
        assertEquals(low.get(0).getCar_id(), next(list, DetailsOfYourCarActivity.class).getIntExtra("id", 0));

        // more than a page: the end of the list brings the eleventh car, and a new filter starts at the first page again
        int[] copies = server.copyCar(2, 10);
        try {
            RecyclerView rows = list.findViewById(R.id.rc_view);
            // Ten rows at a time: the first page stops at 10 even though more cars match.
            assertEquals(10, requery(list, () -> click(list.findViewById(R.id.ll_registration_date))).size());
            // Showing row 9, the last of the page, makes the list ask for the next page, which
            // waitFor then sees arrive.
            rows.scrollToPosition(9);
            waitFor(() -> rows.getAdapter().getItemCount() > 10);
            rows.scrollToPosition(10);
            assertEquals("低调型", text(row(rows, 10), R.id.tv_typename));
            // A new sort starts again from page one, so the list is back to 10 rows.
            assertEquals(10, requery(list, () -> click(list.findViewById(R.id.ll_registration_date))).size());
        } finally {
            server.deleteCars(copies);
        }
    }

    @Test
    public void carListShowsTheHintWhenNoCarMatches() {
        SelectCarListActivity list = open(SelectCarListActivity.class, new Intent().putExtra("type", 1).putExtra("keys", "拖拉机"));
        // No car matches 拖拉机, so the hint shows and the list is hidden.
        assertEquals(0, requery(list, null).size());
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_hint).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.rc_view).getVisibility());
    }

    @Test
    public void brandsComeByLetterAndASeriesAnswersTheChoice() {
        ChooseBrandActivity brands = open(ChooseBrandActivity.class);
        RecyclerView list = brands.findViewById(R.id.rv_main);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals("奥迪", text(row(list, 0), R.id.tv_title));
        // a letter's title above the first brand of each letter only: B starts at 1
        assertEquals("B", brand(list, 1).getLetter());
        assertTrue(list.getLayoutManager().getTopDecorationHeight(row(list, 1)) > 0);
        assertEquals(0, list.getLayoutManager().getTopDecorationHeight(row(list, 2)));

        int bmw = 0;
        while (!brand(list, bmw).getName().equals("宝马")) bmw++;
        click(row(list, bmw));
        // Choosing a brand opens its series panel, filled from a second request.
        assertEquals(View.VISIBLE, brands.findViewById(R.id.ll_item).getVisibility());
        RecyclerView series = brands.findViewById(R.id.rv_main_item);
        waitFor(() -> series.getAdapter().getItemCount() > 0);
        assertEquals("3系", text(row(series, 0), R.id.tv_style_name));
        click(row(series, 0));
        // The series click answers the caller with the brand and series ids and names.
        Intent answer = shadowOf(brands).getResultIntent();
        assertEquals(2, answer.getIntExtra("BrindID", 0));
        assertEquals(1, answer.getIntExtra("BrindCarID", 0));
        assertEquals("宝马", answer.getStringExtra("BrindName"));
        assertEquals("3系", answer.getStringExtra("BrindCarName"));

        // the side bar's D brings the first D brand to the top
        int firstD = 0;
        while (!brand(list, firstD).getLetter().equals("D")) firstD++;
        // A 150-pixel-tall list shows only a few rows, so a jump to D shows up in the first
        // visible position.
        layout(list, 150);
        View bar = brands.findViewById(R.id.sideBar);
        // Touching at y 350 lands in the fourth 100-pixel slot (index 3), which the test expects
        // to be D.
        bar.layout(0, 0, 60, 2700); // 27 letters, 100 px each
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30, 350, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 30, 350, 0));
        // Laying out again applies the scroll before the first visible row is read.
        layout(list, 150);
        assertEquals(firstD, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void calendarAsksForBothTimesAndTheReturnRangeStartsAtThePickup() {
        CalendarSelectActivity calendar = open(CalendarSelectActivity.class);
        click(calendar.findViewById(R.id.tv_click));
        // Confirming with no dates only shows a toast, and the screen stays open.
        assertEquals("请先选择日期", toast());
        assertFalse(calendar.isFinishing());

        Calendar pickup = Calendar.getInstance();
        // Adds 15 days when today is past the 18th of the month, otherwise 10; for example, on the
        // 5th the pickup falls on the 15th.
        pickup.add(Calendar.DAY_OF_MONTH, pickup.get(Calendar.DAY_OF_MONTH) > 18 ? 15 : 10);
        click(calendar.findViewById(R.id.ll_end_time));
        confirm(); // a return first: the earliest it allows, tomorrow
        click(calendar.findViewById(R.id.ll_start_time));
        // The wheels run year, month, day, hour, minute; Calendar.MONTH counts from 0, so 1 is
        // added.
        int[] wanted = {pickup.get(Calendar.YEAR), pickup.get(Calendar.MONTH) + 1, pickup.get(Calendar.DAY_OF_MONTH), 10, 0};
        // The wheels are collected depth-first from the dialog's views, so their order follows the
        // layout.
        List<NumberPicker> wheels = wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < wanted.length; i++) wheels.get(i).setValue(wanted[i]);
        confirm();
        assertEquals("", text(calendar, R.id.tv_right_date)); // that return, before the pickup, is asked for again
        click(calendar.findViewById(R.id.ll_end_time));
        confirm(); // the return picker opens at the earliest time it allows
        click(calendar.findViewById(R.id.tv_click));
        Intent answer = shadowOf(calendar).getResultIntent();
        String start = new SimpleDateFormat("yyyy-MM-dd").format(pickup.getTime()) + " 10:00";
        assertEquals(start, answer.getStringExtra("start_time"));
        // Accepting the return picker's first offer makes the return equal the pickup, so the
        // range is 0 days.
        assertEquals(start, answer.getStringExtra("end_time"));
        assertEquals("共计：0天", text(calendar, R.id.tv_day));
    }

    @Test
    public void carDetailShowsTheCarWithItsPlateMaskedAndAGuestIsAskedToLogIn() {
        DetailsOfYourCarActivity car = open(DetailsOfYourCarActivity.class, new Intent().putExtra("id", 2));
        waitFor(() -> text(car, R.id.tv_carname).equals("大众 朗逸"));
        // The plate comes back masked, with only the first two characters and the last one
        // showing.
        assertEquals("粤B****6", text(car, R.id.tv_car_number));
        assertEquals("￥159", text(car, R.id.tv_car_price));
        assertEquals("1.5L 5座 三厢", text(car, R.id.tv_car_info));
        assertEquals("南山区深大地铁站", text(car, R.id.tv_address));
        assertEquals("李车主", text(car, R.id.tv_name));
        assertEquals(View.VISIBLE, car.findViewById(R.id.tv_click).getVisibility());
        // The banner's first child is a ViewPager; the car has five photos.
        assertEquals(5, ((ViewPager) ((ViewGroup) car.findViewById(R.id.main_banner)).getChildAt(0)).getAdapter().getCount());
        AMap map = ((MapView) car.findViewById(R.id.map)).getMap();
        // The map is centred on the car's position, with a tolerance of 1e-6 degrees.
        assertEquals(22.54, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(113.9365, map.getCameraPosition().target.longitude, 1e-6);
        assertEquals(1, map.getMapScreenMarkers().size());
        assertEquals(22.54, map.getMapScreenMarkers().get(0).getPosition().latitude, 1e-6);

        click(car.findViewById(R.id.tv_click));
        // A guest tapping rent is sent to log in.
        next(car, LoginActivity.class);
    }

    @Test
    public void rentingOpensTheOrderOrTheCertificationByTheUsersState() {
        assertEquals(ConfirmOrderActivity.class, rent(RENTER, 2));
        // This user's licence is still under review, so renting leads to certification.
        assertEquals(PersonalApproveActivity.class, rent("13800000004", 2)); // licence under review
        // A null answer means the rent button was hidden, as it is for the owner of car 2.
        assertNull(rent(OWNER, 2)); // one's own car has no rent button
    }

    @Test
    public void confirmOrderQuotesFromTheServerAndSubmitsToAlipay() {
        signIn(RENTER);
        // Each order test books car 7 in its own window (200–202, 204–206, 208–209, 212–213 days
        // ahead), so no test finds the car already booked.
        SelectCarListActivity.start_time = day(200, 10);
        SelectCarListActivity.end_time = day(202, 10);
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, new Intent().putExtra("id", 7));
        waitFor(() -> text(confirm, R.id.tv_total_details).startsWith("¥"));
        assertEquals("特斯拉 Model 3", text(confirm, R.id.tv_order_car_name));
        assertEquals("共2天", text(confirm, R.id.tv_order_totalvehicletime));
        assertEquals("¥5998.00", text(confirm, R.id.tv_total_details)); // 2 x 499 + deposit 5000

        ((EditText) confirm.findViewById(R.id.et_remark)).setText("下午取车");
        click(confirm.findViewById(R.id.tv_pay_order));
        click(confirm.findViewById(R.id.tv_pay_order)); // again before the answer: not a second order
        waitFor(confirm::isFinishing); // unpaid: the screen closes
        // Finishes pending calls and runs queued main-thread work, so any late toast has shown
        // before the checks.
        finishCalls();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowToast.showedToast("该时间段车辆已被预订"));
        assertNull(started(confirm));
        String pay = server.lastPayString();
        // Pulls out_trade_no from the URL-encoded JSON, where %22 is a quote and %3A a colon; with
        // no match, replaceAll returns the whole string.
        String sn = pay.replaceAll(".*%22out_trade_no%22%3A%22(\\d+)%22.*", "$1");
        // The pay string is the failure message, so a failed check shows the whole string.
        assertTrue(pay, pay.contains("%22total_amount%22%3A%225998.00%22"));
        GetUserOrderListBean.DataBean order = null;
        // Fetches the member's first page of orders and keeps the one with this order number; if
        // none matches, order stays null and getTitle throws.
        for (GetUserOrderListBean.DataBean o : ((GetUserOrderListBean) MemberOrderTest.answer(op ->
                new OrderOP(confirm, op).GetUserOrderList(1, 1)).getBean()).getData()) if (o.getOrder_sn().equals(sn)) order = o;
        assertEquals("特斯拉 Model 3", order.getTitle());

        // paid (only a test makes Alipay's stand-in say so): the member's orders open
        SelectCarListActivity.start_time = day(212, 10);
        SelectCarListActivity.end_time = day(213, 10);
        // Status 9000 counts as paid, so the paid branch opens the member's orders.
        PayTask.sTestResultStatus = "9000";
        try {
            ConfirmOrderActivity paid = open(ConfirmOrderActivity.class, new Intent().putExtra("id", 7));
            waitFor(() -> text(paid, R.id.tv_total_details).startsWith("¥"));
            click(paid.findViewById(R.id.tv_pay_order));
            waitFor(paid::isFinishing);
            next(paid, MyAllOrderActivity.class);
        } finally {
            PayTask.sTestResultStatus = null;
        }
    }

    @Test
    public void orderDetailsWaitForTheScreensOwnQuote() {
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, new Intent().putExtra("id", 7)); // signed out: no quote
        click(confirm.findViewById(R.id.ll_order_details));
        // Signed out, no quote arrives, and tapping details shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void couponDepositAndPointsEachRequote() {
        signIn(RENTER);
        SelectCarListActivity.start_time = day(204, 10);
        SelectCarListActivity.end_time = day(206, 10);
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, new Intent().putExtra("id", 7));
        waitFor(() -> text(confirm, R.id.tv_total_details).startsWith("¥"));

        click(confirm.findViewById(R.id.ll_coupon));
        Intent pick = next(confirm, SelectCouponsActivity.class);
        // The coupon screen is opened directly; its result is then passed to confirm under the
        // earlier pick intent.
        SelectCouponsActivity coupons = open(SelectCouponsActivity.class);
        RecyclerView list = coupons.findViewById(R.id.rc_select_coupons);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        CouponListBean.DataBean coupon = (CouponListBean.DataBean) adapter(list).getData().get(0);
        click(row(list, 0));
        Intent chosen = shadowOf(coupons).getResultIntent();
        assertEquals(coupon.getId(), chosen.getIntExtra("cid", 0));
        double off = Double.parseDouble(chosen.getStringExtra("money"));
        // The two-day quote of 5998 drops by the coupon amount.
        assertEquals(5998 - off, total(confirm, () -> shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, chosen)), 0.001);
        assertEquals(chosen.getStringExtra("money"), text(confirm, R.id.tv_please_choose));

        // rb_money2 takes the 5000 deposit out of the total, leaving 2 × 499 = 998 less the
        // coupon.
        assertEquals(998 - off, total(confirm, () -> click(confirm.findViewById(R.id.rb_money2))), 0.001);
        // Removes the 抵扣¥ prefix to read the amount the points would take off.
        double points = Double.parseDouble(text(confirm, R.id.tv_deduction_money).replace("抵扣¥", ""));
        assertTrue(points > 0);
        assertEquals(998 - off - points, total(confirm, () -> click(confirm.findViewById(R.id.cb_integrals))), 0.001);
    }

    @Test
    public void aReturnBeforeThePickupIsRefusedByTheServer() {
        signIn(RENTER);
        SelectCarListActivity.start_time = day(208, 10);
        SelectCarListActivity.end_time = day(209, 10);
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, new Intent().putExtra("id", 7));
        waitFor(() -> text(confirm, R.id.tv_total_details).startsWith("¥"));
        click(confirm.findViewById(R.id.ll_car_time));
        Intent calendar = next(confirm, CalendarSelectActivity.class);
        shadowOf(confirm).receiveResult(calendar, Activity.RESULT_OK,
                new Intent().putExtra("start_time", day(209, 10)).putExtra("end_time", day(208, 10)));
        waitFor(() -> "还车时间必须晚于取车时间".equals(toast()));
        // The pickup label still begins with the old month, so the refused times were not applied.
        assertTrue(text(confirm, R.id.tv_order_collection_time).startsWith(day(208, 10).substring(5, 7) + "月"));
    }

    // ---------------------------------------------------------------------------------------

    /** The screen the rent button of car opens for this user, once the app has the user's data. */
    private Class<?> rent(String mobile, int car) {
        signIn(mobile);
        // Clearing the static user data makes the next wait pick up this user's data instead of
        // the previous signed-in user's.
        MainActivity.mUserDataBean = null;
        open(MainActivity.class);
        waitFor(() -> MainActivity.mUserDataBean != null);
        DetailsOfYourCarActivity detail = open(DetailsOfYourCarActivity.class, new Intent().putExtra("id", car));
        waitFor(() -> text(detail, R.id.tv_carname).length() > 0);
        // A hidden rent button gives null rather than a screen.
        if (detail.findViewById(R.id.tv_click).getVisibility() != View.VISIBLE) return null;
        click(detail.findViewById(R.id.tv_click));
        Intent next = shadowOf(detail).getNextStartedActivity();
        // Whichever screen opens, it must carry the car id on.
        assertEquals(car, next.getIntExtra("id", 0));
        try {
            return Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The order total once the quote the action asks for has come. */
    private static double total(ConfirmOrderActivity confirm, Runnable action) {
        // Only a reference is kept: the new quote counts as arrived once getData holds a different
        // object.
        Object before = confirm.getData;
        action.run();
        waitFor(() -> confirm.getData != before);
        // substring(1) drops the leading ¥ before parsing.
        return Double.parseDouble(text(confirm, R.id.tv_total_details).substring(1));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static ChooseBrandListBean.DataBean brand(RecyclerView list, int position) {
        return (ChooseBrandListBean.DataBean) adapter(list).getData().get(position);
    }

    private static BaseQuickAdapter adapter(RecyclerView list) {
        return (BaseQuickAdapter) list.getAdapter();
    }

    /** The next screen the activity started; asserts its class when one is given. */
    private static Intent next(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns; with none left it gives null, and
        // a class check then throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (screen != null) assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * The cars listed once the query the action makes (or the first one) has come back. The action
     * comes once the next page the list asked for as its last row showed has come, as a user's would.
     */
    @SuppressWarnings("unchecked")
    private List<GetSearchListBean.DataBean> requery(SelectCarListActivity list, Runnable action) {
        RecyclerView rows = list.findViewById(R.id.rc_view);
        // Each answer puts a new list object in the adapter, so comparing references shows a new
        // answer even when the rows are the same.
        Object before = adapter(rows).getData();
        if (action == null)
            waitFor(() -> rows.getAdapter().getItemCount() > 0 || list.findViewById(R.id.rl_hint).getVisibility() == View.VISIBLE);
        else {
            // Settles any page request the last visible row set off before the action, so that its
            // answer is not taken for the action's.
            finishCalls();
            shadowOf(Looper.getMainLooper()).idle();
            action.run();
            waitFor(() -> adapter(rows).getData() != before);
        }
        return adapter(rows).getData();
    }

    private static List<Integer> ids(List<GetSearchListBean.DataBean> cars) {
        List<Integer> ids = new ArrayList<>();
        for (GetSearchListBean.DataBean car : cars) ids.add(car.getCar_id());
        return ids;
    }

    /**
     * Days are added to today, and the time is set to the given hour with minute 0; seconds are
     * not in the format.
     */
    private static String day(int days, int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(c.getTime());
    }

    /**
     * Depth-first search through the views, returning every NumberPicker in layout order.
     */
    private static List<NumberPicker> wheels(View view) {
        List<NumberPicker> found = new ArrayList<>();
        if (view instanceof NumberPicker) found.add((NumberPicker) view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(wheels(((ViewGroup) view).getChildAt(i)));
        return found;
    }

    private static void confirm() {
        // The latest dialog must be an AlertDialog; its positive button is clicked.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The row at position of a list, or the page of a banner, laid out as the screen would. */
    static View row(ViewGroup list, int position) {
        // A 1920-pixel height lets RecyclerView create holders for the rows read; without layout,
        // findViewHolderForAdapterPosition gives null.
        layout(list, 1920);
        if (list instanceof RecyclerView) return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
        // For a banner, the page is taken as the ViewPager's child at that index.
        return ((ViewPager) list.getChildAt(0)).getChildAt(position);
    }

    private static void layout(View view, int height) {
        // Both dimensions use EXACTLY, so the view takes exactly 1080 by height pixels, whatever
        // its layout parameters say.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }
}
