/*
 * Covers the member "mine" tab, ModuleDFragment inside MainActivity, and the screens its entries
 * open: driving-licence certification, messages, balance and Alipay withdrawal, points, coupons,
 * invitations and the help centre. Tests sign in with a seeded account or newMember. They then
 * compare the screen with loadUser's basic bean, or with what the server stores after an action.
 * mineTab builds a MainActivity, stores its controller in mains so later steps can reach the same
 * activity, opens tab 4 and waits until the user data is shown. rows and texts force each
 * RecyclerView through a fixed tall layout before reading it, so list assertions see bound rows.
 * pick answers the gallery request that an image tap starts by returning a small PNG file.
 */
package com.quavifen.letuzuche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavifen.letuzuche.operation.resultBean.GetUserInfoBean;
import com.quavifen.letuzuche.view.dModule.ModuleDFragment;
import com.quavifen.letuzuche.view.dModule.activity.AccountSettingsActivity;
import com.quavifen.letuzuche.view.dModule.activity.GoCheckActivity;
import com.quavifen.letuzuche.view.dModule.activity.HelpCenterActivity;
import com.quavifen.letuzuche.view.dModule.activity.MyAllOrderActivity;
import com.quavifen.letuzuche.view.dModule.activity.MyBalanceActivity;
import com.quavifen.letuzuche.view.dModule.activity.MyCouponsActivity;
import com.quavifen.letuzuche.view.dModule.activity.MyIntegralActivity;
import com.quavifen.letuzuche.view.dModule.activity.MyInvitationActivity;
import com.quavifen.letuzuche.view.dModule.activity.MyMessageActivity;
import com.quavifen.letuzuche.view.dModule.activity.OwnerInformationCertificationActivity;
import com.quavifen.letuzuche.view.dModule.activity.PersonalApproveActivity;
import com.quavifen.letuzuche.view.dModule.fragment.InvitationFragment;
import com.quavifen.letuzuche.view.pubModule.activity.ConfirmOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;


/** The member "mine" tab and the screens it opens. */
public class MemberCentreTest extends AppHarness {
    /**
     * mineTab appends each controller it builds. Tests that call mineTab once reach their activity
     * through index 0.
     */
    private final List<ActivityController<MainActivity>> mains = new ArrayList<>();

    @Test
    public void mineTabShowsTheProfileCountersAndBadges() {
        signIn(RENTER);
        View mine = mineTab();
        GetUserInfoBean.DataBean.BasicBean basic = loadUser();
        // The seeded renter is certified, so the certification label shows success and the entry
        // icon for certification is hidden.
        assertEquals("认证成功", text(mine, R.id.tv_typename));
        assertEquals(View.GONE, mine.findViewById(R.id.iv_authentication).getVisibility());
        assertEquals(basic.getPay_points() + "", text(mine, R.id.tv_number_1));
        assertEquals(basic.getInvite_count() + "", text(mine, R.id.tv_number_2));
        assertEquals(basic.getMessage_count() + "", text(mine, R.id.tv_number_3));
        assertEquals(basic.getCoupon_count() + "", text(mine, R.id.tv_number_4));
        // The five order counts map in order onto the five badge views. Each count must be
        // positive, so the visibility check tests a real badge rather than a hidden zero.
        int[] counts = {basic.getNot_pay_count(), basic.getNot_check_count(), basic.getNot_pick_up_count(),
                basic.getOngoing_count(), basic.getAfter_sale_count()};
        int[] badges = {R.id.tv_menu_number1, R.id.tv_menu_number2, R.id.tv_menu_number3, R.id.tv_menu_number4, R.id.tv_menu_number5};
        for (int i = 0; i < 5; i++) {
            assertTrue("seed orders 101-105 give each badge", counts[i] > 0);
            assertEquals(View.VISIBLE, mine.findViewById(badges[i]).getVisibility());
            assertEquals(counts[i] + "", text(mine, badges[i]));
        }
        assertEquals("我想成为车主", text(mine, R.id.tv_owner));
    }

    @Test
    public void mineTabLabelsFollowTheCertificationStatus() {
        newMember();
        View mine = mineTab();
        // A new member is uncertified, so the certification icon is visible and zero order counts
        // leave their badges hidden.
        assertEquals("未认证", text(mine, R.id.tv_typename));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_authentication).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_menu_number1).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_menu_number5).getVisibility());

        signIn("13800000004");
        MainActivity main = mains.get(0).get();
        // Leaving tab 4 and coming back reloads the profile for the account signed in above. The
        // mine view found earlier is reused, so the tab keeps its fragment view across switches.
        click(main.findViewById(R.id.ll_tab1));
        click(main.findViewById(R.id.ll_tab4));
        waitFor(() -> "认证中".equals(text(mine, R.id.tv_typename)));
        assertEquals(View.GONE, mine.findViewById(R.id.iv_authentication).getVisibility());
    }

    @Test
    public void mineTabEntriesOpenTheirScreens() {
        signIn(RENTER);
        View mine = mineTab();
        MainActivity main = mains.get(0).get();
        // Each row pairs a view id with the activity its click must start, and both entries 3 and
        // the message icon open the message list.
        Object[][] entries = {
                {R.id.tv_home_msg, MyMessageActivity.class}, {R.id.iv_authentication, PersonalApproveActivity.class},
                {R.id.ll_my_setting, AccountSettingsActivity.class}, {R.id.ll_balance, MyBalanceActivity.class},
                {R.id.ll_number_1, MyIntegralActivity.class}, {R.id.ll_number_2, MyInvitationActivity.class},
                {R.id.ll_number_3, MyMessageActivity.class}, {R.id.ll_number_4, MyCouponsActivity.class},
                {R.id.ll_help_center, HelpCenterActivity.class}};
        for (Object[] entry : entries) {
            click(mine.findViewById((Integer) entry[0]));
            assertEquals(((Class<?>) entry[1]).getName(), started(main));
        }
        // The six order entries all open MyAllOrderActivity with the entry's index as type.
        // ll_order_all passes 0 and ll_order_5 passes 5.
        int[] orders = {R.id.ll_order_all, R.id.ll_order_1, R.id.ll_order_2, R.id.ll_order_3, R.id.ll_order_4, R.id.ll_order_5};
        for (int type = 0; type < orders.length; type++) {
            click(mine.findViewById(orders[type]));
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(MyAllOrderActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(type, next.getIntExtra("type", -1));
        }
        click(mine.findViewById(R.id.tv_owner));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OwnerInformationCertificationActivity.class.getName(), next.getComponent().getClassName());
        // The become-owner entry opens owner certification with type 1.
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void avatarIsPickedAndUploaded() {
        newMember();
        String before = loadUser().getHead_pic();
        View mine = mineTab();
        MainActivity main = mains.get(0).get();
        pick(main, mine.findViewById(R.id.iv_userhead));
        waitFor(() -> "修改成功".equals(toast()));
        // The upload is checked through the stored head picture, which must differ from the value
        // read before.
        assertNotEquals(before, loadUser().getHead_pic());
    }

    @Test
    public void drivingLicenceIsCertifiedWithFourPhotosAndAClass() {
        newMember();
        PersonalApproveActivity approve = open(PersonalApproveActivity.class);
        fillLicence(approve);
        click(approve.findViewById(R.id.ll_quasi_driving_type));
        // Item 5 of the licence-class dialog is the one shown as C1, and the assertion below
        // confirms the mapping.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        assertEquals("C1", text(approve, R.id.tv_quasi_driving_type));
        click(approve.findViewById(R.id.btn_ok));
        waitFor(approve::isFinishing);
        assertEquals("认证成功", toast());
        // After a successful certification the stored status is 1.
        assertEquals(1, loadUser().getCert_status());
    }

    @Test
    public void drivingLicenceFormChecksAndARefusalShowsItsRemark() {
        newMember();
        PersonalApproveActivity approve = open(PersonalApproveActivity.class);
        click(approve.findViewById(R.id.btn_ok));
        // The local checks run in this order: real name, then the ID number's length (the
        // 10-character number fails and the 18-character one passes), then the front ID photo.
        assertEquals("请输入真实姓名", toast());
        type(approve, R.id.et_real_name, "王十一");
        type(approve, R.id.et_id_card, "4403051990");
        click(approve.findViewById(R.id.btn_ok));
        assertEquals("请检查身份证号码", toast());
        type(approve, R.id.et_id_card, "44030519900101123X");
        type(approve, R.id.et_driving_years, "3");
        click(approve.findViewById(R.id.btn_ok));
        assertEquals("请上传身份证正面照", toast());

        // no licence class picked: the server refuses and keeps the reason
        fillLicence(approve);
        click(approve.findViewById(R.id.btn_ok));
        // Without a licence class the form is still sent. The server refuses it with a remark
        // naming the missing class, and the screen stays open.
        waitFor(() -> "资料不完整，缺少：准驾车型".equals(toast()));
        assertFalse(approve.isFinishing());

        // refused: reopened from a car's page, the stored record fills the form, photos are kept
        assertEquals(3, loadUser().getCert_status());
        // The id extra marks an opening from a car's page. After a successful submit the screen
        // continues to ConfirmOrderActivity with the same id.
        PersonalApproveActivity again = open(PersonalApproveActivity.class, new Intent().putExtra("id", 1));
        waitFor(() -> "王十一".equals(text(again, R.id.et_real_name)));
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_remark).getVisibility());
        assertEquals("资料不完整，缺少：准驾车型", text(again, R.id.tv_remark));
        click(again.findViewById(R.id.ll_quasi_driving_type));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(6);
        click(again.findViewById(R.id.btn_ok));
        waitFor(again::isFinishing);
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", 0));
    }

    @Test
    public void messagesAreListedUnreadThenRead() {
        newMember();
        MyMessageActivity messages = open(MyMessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.rc_my_message);
        // Requiring a tv_hint view makes the test wait for a bound message row rather than any
        // other single row.
        waitFor(() -> rows(list).size() == 1 && rows(list).get(0).findViewById(R.id.tv_hint) != null);
        assertEquals("欢迎注册，完成驾照认证后即可租车。", text(rows(list).get(0), R.id.tv_ordermessage));
        assertEquals(View.VISIBLE, rows(list).get(0).findViewById(R.id.tv_hint).getVisibility());

        MyMessageActivity again = open(MyMessageActivity.class);
        RecyclerView readList = again.findViewById(R.id.rc_my_message);
        waitFor(() -> rows(readList).size() == 1 && rows(readList).get(0).findViewById(R.id.tv_hint) != null);
        // Opening the list once marks the message read, so the unread hint is gone on the second
        // screen.
        assertEquals(View.GONE, rows(readList).get(0).findViewById(R.id.tv_hint).getVisibility());
    }

    @Test
    public void balanceShowsStatementAndMoneyAboutToArriveAndWithdraws() {
        signIn(RENTER);
        GetUserInfoBean.DataBean.BasicBean basic = loadUser();
        MyBalanceActivity balance = open(MyBalanceActivity.class);
        // The balance is shown as the currency sign, a space and the stored user_money string.
        assertEquals("￥ " + basic.getUser_money(), text(balance, R.id.tv_balance_money));
        RecyclerView list = balance.findViewById(R.id.rc_balance);
        waitFor(() -> texts(list, R.id.tv_detail).contains("押金返还"));
        // The arriving tab reuses the same RecyclerView and lists money still to come, such as the
        // deposit refund of order 106.
        click(balance.findViewById(R.id.tv_balance_arriving));
        waitFor(() -> texts(list, R.id.tv_order_number).contains("押金返还（订单106）"));

        click(balance.findViewById(R.id.tv_balance_statement));
        waitFor(() -> texts(list, R.id.tv_detail).contains("押金返还"));
        type(balance, R.id.et_balance_withdraw_money, "1");
        click(balance.findViewById(R.id.tv_balance_withdraw));
        waitFor(() -> "提现申请已提交".equals(toast()));
        String left = loadUser().getUser_money();
        // A one-unit withdrawal changes the stored balance, and the open screen updates to the new
        // value.
        assertNotEquals(basic.getUser_money(), left);
        waitFor(() -> ("￥ " + left).equals(text(balance, R.id.tv_balance_money)));
        RecyclerView statement = open(MyBalanceActivity.class).findViewById(R.id.rc_balance);
        waitFor(() -> !texts(statement, R.id.tv_income_money).isEmpty());
        // On a freshly opened screen the newest statement line is the withdrawal, shown as -1.00
        // with the Alipay account it went to.
        assertEquals("-1.00", texts(statement, R.id.tv_income_money).get(0));
        assertEquals("提现到支付宝（13800000001）", texts(statement, R.id.tv_detail).get(0));
    }

    @Test
    public void alipayIsBoundAndWithdrawalsAreChecked() {
        newMember();
        MyBalanceActivity balance = open(MyBalanceActivity.class);
        assertEquals("未绑定支付宝", text(balance, R.id.tv_balance_alipay));
        RecyclerView list = balance.findViewById(R.id.rc_balance);
        waitFor(() -> texts(list, R.id.tv_content).contains("暂无数据"));
        click(balance.findViewById(R.id.tv_balance_withdraw));
        // An empty amount is rejected locally. An amount above the balance is refused by the
        // server, so that toast must be awaited.
        assertEquals("请输入提现金额", toast());
        type(balance, R.id.et_balance_withdraw_money, "5");
        click(balance.findViewById(R.id.tv_balance_withdraw));
        waitFor(() -> "提现金额不能大于账户余额".equals(toast()));

        click(balance.findViewById(R.id.tv_balance_bind_alipay));
        // Binding needs both the account and the real name, and this is checked locally. After a
        // successful bind the label shows both.
        assertEquals("请输入支付宝账号和真实姓名", toast());
        type(balance, R.id.et_balance_alipay_account, "t11@example.com");
        type(balance, R.id.et_balance_alipay_name, "王十一");
        click(balance.findViewById(R.id.tv_balance_bind_alipay));
        waitFor(() -> "已绑定支付宝：t11@example.com（王十一）".equals(text(balance, R.id.tv_balance_alipay)));
    }

    @Test
    public void pointsAndPointsAboutToArriveAreListed() {
        signIn(RENTER);
        GetUserInfoBean.DataBean.BasicBean basic = loadUser();
        MyIntegralActivity points = open(MyIntegralActivity.class);
        assertEquals(basic.getPay_points() + "", text(points, R.id.tv_integral_points));
        RecyclerView list = points.findViewById(R.id.rc_integral);
        waitFor(() -> texts(list, R.id.tv_integral_details).contains("租车奖励积分"));
        // The points list shows signed amounts, such as +1200 for a rental reward.
        assertTrue(texts(list, R.id.tv_integral_number).contains("+1200"));
        click(points.findViewById(R.id.ll_integral_imminent));
        // The entry for points about to arrive opens GoCheckActivity, which lists pending points
        // per order.
        assertEquals(GoCheckActivity.class.getName(), started(points));

        GoCheckActivity soon = open(GoCheckActivity.class);
        RecyclerView soonList = soon.findViewById(R.id.rc_intrgra);
        waitFor(() -> texts(soonList, R.id.tv_bonus_points).contains("租车奖励积分（订单106）"));
        assertTrue(texts(soonList, R.id.tv_to_zhang_integral).contains("+318"));
    }

    @Test
    public void couponsAreListedByStatus() {
        signIn(RENTER);
        MyCouponsActivity coupons = open(MyCouponsActivity.class);
        RecyclerView list = coupons.findViewById(R.id.rc_coupons);
        waitFor(() -> !rows(list).isEmpty());
        // The status tabs reload the same list. A coupon appears only under its own status, used
        // or expired.
        click(coupons.findViewById(R.id.tv_coupons_used));
        waitFor(() -> texts(list, R.id.tv_my_coupons).contains("新人立减券"));
        assertFalse(texts(list, R.id.tv_my_coupons).contains("春季特惠券"));
        click(coupons.findViewById(R.id.tv_coupons_expired));
        waitFor(() -> texts(list, R.id.tv_my_coupons).contains("春季特惠券"));
        assertFalse(texts(list, R.id.tv_my_coupons).contains("新人立减券"));
    }

    @Test
    public void couponIsGotByItsCommandOnce() {
        newMember();
        MyCouponsActivity coupons = open(MyCouponsActivity.class);
        RecyclerView list = coupons.findViewById(R.id.rc_coupons);
        waitFor(() -> texts(list, R.id.tv_content).contains("暂无优惠券"));
        click(coupons.findViewById(R.id.tv_coupons_get));
        // An empty command is rejected locally. Unknown commands and a second claim of the same
        // coupon are refused by the server.
        assertEquals("请输入优惠券口令", toast());
        type(coupons, R.id.et_coupons_command, "NOPE");
        click(coupons.findViewById(R.id.tv_coupons_get));
        waitFor(() -> "口令无效".equals(toast()));

        type(coupons, R.id.et_coupons_command, "NEW20");
        click(coupons.findViewById(R.id.tv_coupons_get));
        // A valid command adds the coupon to the list, and the success toast is shown.
        waitFor(() -> texts(list, R.id.tv_my_coupons).contains("新人立减券"));
        assertEquals("领取成功", toast());
        type(coupons, R.id.et_coupons_command, "NEW20");
        click(coupons.findViewById(R.id.tv_coupons_get));
        waitFor(() -> "您已领取过该优惠券".equals(toast()));
    }

    @Test
    public void invitationsAreListedByTabWithTheQrCode() {
        signIn(OWNER);
        GetUserInfoBean.DataBean.BasicBean basic = loadUser();
        MyInvitationActivity invitation = open(MyInvitationActivity.class);
        assertEquals("已邀请 " + basic.getInvite_count() + " 人", text(invitation, R.id.tv_invitation_count));
        // The two tabs are InvitationFragments told apart by their type argument: 0 for members
        // and 1 for owners.
        RecyclerView members = invitees(invitation, 0), owners = invitees(invitation, 1);
        waitFor(() -> texts(owners, R.id.tv_invitation_name).contains("陈车主"));
        // The member tab has one row without a visible tv_invitation_name, which texts skips, so
        // the owner has no member invitees.
        waitFor(() -> rows(members).size() == 1 && texts(members, R.id.tv_invitation_name).isEmpty());
        ImageView qrcode = invitation.findViewById(R.id.iv_invitation_qrcode);
        // The QR code image is set asynchronously, so the test waits for a drawable.
        waitFor(() -> qrcode.getDrawable() != null);
    }

    @Test
    public void helpCentreOpensAnEntrysPage() {
        HelpCenterActivity help = open(HelpCenterActivity.class);
        assertEquals("帮助中心", text(help, R.id.tv_title));
        RecyclerView list = help.findViewById(R.id.rc_help_center);
        // Waits until the four entries are bound. Entry 1 is the deposit-refund question.
        waitFor(() -> texts(list, R.id.tv_help).size() == 4);
        assertEquals("押金什么时候退还？", texts(list, R.id.tv_help).get(1));
        rows(list).get(1).performClick();
        // The page is started as an ACTION_VIEW intent on the article's web address. The test
        // reads it from the application's shadow rather than the help screen's.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.carrental.example/Api/Article/article/id/22.html", page.getDataString());
    }

    // ---------------------------------------------------------------------------------------

    private static String text(View root, int id) {
        // Throws if the id is absent or the view is not a TextView, which fails the test.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The rows a list shows, laid out as on a tall screen. */
    private static List<View> rows(RecyclerView list) {
        // Each call measures and lays out the list again at exactly 1080 by 6000, so rows are
        // bound for the adapter's current data. Rows beyond that height are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /**
     * Only visible views count, so rows without the id and hidden fields are skipped. Values keep
     * row order.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            TextView view = row.findViewById(id);
            if (view != null && view.getVisibility() == View.VISIBLE) texts.add(view.getText().toString());
        }
        return texts;
    }

    /** MainActivity, signed in, on its "mine" tab once the user data is shown. */
    private View mineTab() {
        // A fresh activity is built with an explicit intent and driven through setup. Tab 4 opens
        // the mine fragment only when someone is signed in.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        mains.add(controller);
        MainActivity main = controller.get();
        click(main.findViewById(R.id.ll_tab4));
        View mine = fragment(main, ModuleDFragment.class).getView();
        // The wait ends when the user data has arrived and its nickname is on screen, so the
        // counters and badges read by the callers are filled in.
        waitFor(() -> MainActivity.mUserDataBean != null
                && MainActivity.mUserDataBean.getBasic().getNickname().equals(text(mine, R.id.tv_nickname)));
        return mine;
    }

    /**
     * Returns the first fragment of the type and throws AssertionError when there is none.
     */
    private static Fragment fragment(FragmentActivity host, Class<?> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView invitees(MyInvitationActivity screen, int tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // The tab is matched through the type argument. The list is taken from that fragment's
            // view, so the fragment must already be created.
            if (f instanceof InvitationFragment && f.getArguments().getInt("type") == tab) {
                return f.getView().findViewById(R.id.rc_invitation);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    /** Taps the image, and answers the gallery the tap opens with a small PNG. */
    private static void pick(Activity screen, View image) {
        click(image);
        // The image tap must start a GET_CONTENT request for a result. That same request is
        // answered below.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        try {
            // The fixed Base64 image is written to a temporary file in the cache directory, and
            // its file Uri is returned with RESULT_OK.
            File png = File.createTempFile("t11", ".png", RuntimeEnvironment.getApplication().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(png)) {
                out.write(Base64.getDecoder().decode(
                        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
            }
            shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        } catch (IOException e) {
            // The IOException is turned into AssertionError, so that a failed write fails the
            // test.
            throw new AssertionError(e);
        }
        // This always-true wait runs after the result is delivered, so the screen can handle the
        // picked image before the caller goes on.
        waitFor(() -> true);
    }

    /**
     * Fills the name, an 18-character ID number and the driving years, and picks all four photos.
     * The licence class is left unset for the caller to choose or omit.
     */
    private static void fillLicence(PersonalApproveActivity approve) {
        type(approve, R.id.et_real_name, "王十一");
        type(approve, R.id.et_id_card, "44030519900101123X");
        type(approve, R.id.et_driving_years, "3");
        int[] photos = {R.id.iv_idcard_front, R.id.iv_idcard_reveres, R.id.iv_driving_front, R.id.iv_driving_reverse};
        for (int photo : photos) pick(approve, approve.findViewById(photo));
    }
}
