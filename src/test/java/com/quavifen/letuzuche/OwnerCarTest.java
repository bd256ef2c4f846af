/*
 * Robolectric tests for the owner side. They cover certifying as an owner, the owner's profile
 * tab, managing cars, the two-step add and edit of a car, the not-rent calendar and the
 * delivery-address map, all against the backend the harness talks to. Each test signs a user in,
 * builds a screen, types and clicks through it, then checks toasts, visibilities and the intents
 * the screen started. Moves between screens are made by hand: a start request is taken off the
 * shadow activity and opened as a new activity, and results are delivered back with receiveResult
 * (pick, answer, follow, back). publish creates cars straight through CarOP so list tests know
 * their plate, and cleanUp removes them after each test.
 */
package com.quavifen.letuzuche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.MyLocationStyle;
import com.quavifen.letuzuche.operation.CarOP;
import com.quavifen.letuzuche.operation.parameterBean.PublishCarPbean;
import com.quavifen.letuzuche.operation.resultBean.GetUserPublishCarListBean;
import com.quavifen.letuzuche.view.bModule.activity.CarMapAddressActivity;
import com.quavifen.letuzuche.view.bModule.activity.ChooseBrandActivity;
import com.quavifen.letuzuche.view.dModule.activity.AccountSettingsActivity;
import com.quavifen.letuzuche.view.dModule.activity.HelpCenterActivity;
import com.quavifen.letuzuche.view.dModule.activity.MyBalanceActivity;
import com.quavifen.letuzuche.view.dModule.activity.MyInvitationActivity;
import com.quavifen.letuzuche.view.dModule.activity.MyMessageActivity;
import com.quavifen.letuzuche.view.dModule.activity.OwnerInformationCertificationActivity;
import com.quavifen.letuzuche.view.eModuleCar.activity.AddCarInformationActivity;
import com.quavifen.letuzuche.view.eModuleCar.activity.QualificationAuthenticationActivity;
import com.quavifen.letuzuche.view.eModuleCar.adapter.CarManagementAdapter;
import com.quavifen.letuzuche.view.fModuleCar.activity.MyOwnerOrderActivity;
import com.quavifen.letuzuche.view.fModuleCar.activity.SubmitSuccessfullyActivity;
import com.quavifen.letuzuche.view.pubModule.activity.CalendarMultipleActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import common.tool.PubMethod;

/** Owner side: certification, the owner tabs, car management, adding/editing a car, the map. */
public class OwnerCarTest extends AppHarness {
    /**
     * OWNER5 is the account every car test publishes under and most tests sign in as. REFUSED is
     * an account whose owner certification the owner tab shows as failed.
     */
    static final String OWNER5 = "13800000005", REFUSED = "13800000004";
    /**
     * The seven upload slots in the order the tests fill them. Index 0 is the one the upload
     * screen checks first and index 1 the one it checks next, which addCarChecksEachStep relies
     * on.
     */
    static final int[] PHOTOS = {R.id.iv_travel_front, R.id.iv_travel_reverse, R.id.iv_car_img, R.id.iv_car_side,
            R.id.iv_car_tail, R.id.iv_center_control, R.id.iv_interior_seats};

    /**
     * Runs after every test. It reads page 1 of owner 5's published cars and deletes each one with
     * an id above 7, so cars with ids up to 7 stay in place.
     */
    @After
    public void cleanUp() {
        // the cars published here would show in the member side's searches
        GetUserPublishCarListBean mine = (GetUserPublishCarListBean) car(OWNER5, op -> op.GetUserPublishCarList(1));
        for (GetUserPublishCarListBean.DataBean published : mine.getData()) if (published.getCar_id() > 7) car(OWNER5, op -> op.DelCar(published.getCar_id()));
    }

    @Test
    public void ownerCertificationThenSwitchToOwnerVersion() throws Exception {
        // A freshly registered mobile starts with no owner certification, so the form is empty and
        // the submit creates one.
        signIn(register());
        OwnerInformationCertificationActivity cert = open(OwnerInformationCertificationActivity.class, new Intent().putExtra("type", 1));
        type(cert, R.id.et_real_name, "周车主");
        type(cert, R.id.et_id_card, "11010119900307123X");
        click(cert.findViewById(R.id.iv_idcard_front));
        pick(cert, png("idf"));
        click(cert.findViewById(R.id.iv_idcard_reveres));
        pick(cert, png("idb"));
        click(cert.findViewById(R.id.btn_owner_cert_submit));
        // The submit is answered asynchronously, so the screen finishing is what marks success;
        // the toast is read only after that.
        waitFor(cert::isFinishing);
        assertEquals("认证成功", toast());

        MainActivity main = main("0");
        click(main.findViewById(R.id.ll_tab4));
        // The switch to the owner version is pressed only once the static user bean has been
        // reloaded from the "我的" tab and reports the user as a car owner.
        waitFor(() -> MainActivity.mUserDataBean != null && MainActivity.mUserDataBean.getBasic().isIs_car_owner());
        // After the switch, the car tab is shown, the member tab 2 is hidden and the owner
        // fragment ModuleFFragment is the visible one.
        click(tab(main, "ModuleDFragment").findViewById(R.id.tv_owner));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_tab_car).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_tab2).getVisibility());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("ModuleFFragment").isVisible());
    }

    @Test
    public void certificationChecksTheFormAndARefusalIsCorrectedWithThePhotosKept() throws Exception {
        signIn(register());
        OwnerInformationCertificationActivity cert = open(OwnerInformationCertificationActivity.class, new Intent().putExtra("type", 1));
        // Local checks run in a fixed order: name, then ID number, then front photo, then back
        // photo. Each submit here stops at the first missing item and shows only its toast.
        submit(cert, "请输入真实姓名");
        type(cert, R.id.et_real_name, "吴车主");
        type(cert, R.id.et_id_card, "11010119900307123");
        // 17 characters fail the local length check.
        submit(cert, "请检查身份证号码");
        type(cert, R.id.et_id_card, "ABCDEFGHIJKLMNOPQR"); // 18 characters, not an ID number
        // The 18 letters pass the local check, so the next refusal moves on to the front photo,
        // while the server later turns the number down.
        submit(cert, "请上传身份证正面照");
        click(cert.findViewById(R.id.iv_idcard_front));
        pick(cert, png("idf"));
        submit(cert, "请上传身份证反面照");
        click(cert.findViewById(R.id.iv_idcard_reveres));
        pick(cert, png("idb"));
        click(cert.findViewById(R.id.btn_owner_cert_submit));
        // The server's refusal arrives as a later toast, hence waitFor, and the form stays open
        // for correction.
        waitFor(() -> "资料不完整，缺少：正确的身份证号码".equals(toast()));
        assertFalse(cert.isFinishing());

        // Building MainActivity again is what refreshes mUserDataBean, so the refused status 3
        // becomes visible to the test.
        main("0"); // the member tab reloads the user: certification refused (3)
        waitFor(() -> MainActivity.mUserDataBean != null && MainActivity.mUserDataBean.getCar_owner().getCar_status() == 3);
        // The reopened form fills itself from the stored application: the name, and a remark row
        // carrying the server's reason.
        OwnerInformationCertificationActivity again = open(OwnerInformationCertificationActivity.class, new Intent().putExtra("type", 1));
        waitFor(() -> text(again, R.id.et_real_name).equals("吴车主"));
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_remark).getVisibility());
        assertEquals("资料不完整，缺少：正确的身份证号码", text(again, R.id.tv_remark));
        type(again, R.id.et_id_card, "110101199003071234");
        // No photo is picked again before this submit, so its success shows the photos uploaded
        // earlier are reused.
        click(again.findViewById(R.id.btn_owner_cert_submit));
        waitFor(again::isFinishing);
        assertEquals("认证成功", toast());
    }

    @Test
    public void refusedOwnerIsSentToCertification() {
        // REFUSED opens directly in the owner version ("1") without going through certification.
        signIn(REFUSED);
        MainActivity main = main("1");
        View ownerMine = tab(main, "ModuleFFragment");
        waitFor(() -> "认证失败".equals(text(ownerMine, R.id.tv_typename)));
        assertEquals(View.VISIBLE, ownerMine.findViewById(R.id.iv_authentication).getVisibility());
        click(ownerMine.findViewById(R.id.iv_authentication));
        assertEquals(OwnerInformationCertificationActivity.class.getName(), started(main));

        click(main.findViewById(R.id.ll_tab_car));
        // For this refused owner, the car tab's right-hand button leads to certification with type
        // 1 instead of the add-car form; carListDeletesOnlyAfterConfirming shows a certified owner
        // reaching AddCarInformationActivity from the same button.
        click(tab(main, "ModuleEFragment").findViewById(R.id.tv_right));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OwnerInformationCertificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void ownerTabShowsProfileEntriesAvatarAndSwitchesBack() throws Exception {
        signIn(OWNER5);
        MainActivity main = main("1");
        View ownerMine = tab(main, "ModuleFFragment");
        waitFor(() -> "陈车主".equals(text(ownerMine, R.id.tv_nickname)));
        assertEquals(OWNER5, text(ownerMine, R.id.tv_mobile));
        assertEquals("0.00", text(ownerMine, R.id.tv_my_balance));
        assertEquals("认证成功", text(ownerMine, R.id.tv_typename));
        assertEquals(View.GONE, ownerMine.findViewById(R.id.iv_authentication).getVisibility());
        // Each row pairs a view id with what tapping it must open. A class means that activity; an
        // Integer means MyOwnerOrderActivity with that "type" extra, for example ll_order_3 must
        // start it with type 3.
        Object[][] entries = {{R.id.tv_home_msg, MyMessageActivity.class}, {R.id.ll_owner_balance, MyBalanceActivity.class},
                {R.id.ll_balance, MyBalanceActivity.class}, {R.id.ll_invite, MyInvitationActivity.class},
                {R.id.ll_help_center, HelpCenterActivity.class}, {R.id.ll_my_setting, AccountSettingsActivity.class},
                {R.id.ll_order_all, 0}, {R.id.ll_order_1, 1}, {R.id.ll_order_2, 2}, {R.id.ll_order_3, 3}, {R.id.ll_order_4, 4}};
        // Each click is followed by one getNextStartedActivity, so every entry must start exactly
        // one activity or the later rows would read a leftover intent.
        for (Object[] entry : entries) {
            click(ownerMine.findViewById((Integer) entry[0]));
            Intent next = shadowOf(main).getNextStartedActivity();
            if (entry[1] instanceof Integer) {
                assertEquals(MyOwnerOrderActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(entry[1], next.getIntExtra("type", -1));
            } else {
                assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
            }
        }

        // The avatar change is confirmed by the user bean's head_pic changing from the value
        // captured here, which needs the upload to finish and the user to be reloaded.
        String head = MainActivity.mUserDataBean.getBasic().getHead_pic();
        click(ownerMine.findViewById(R.id.iv_userhead));
        pick(main, png("head"));
        waitFor(() -> !head.equals(MainActivity.mUserDataBean.getBasic().getHead_pic()));

        // Switching back shows the member tabs again and makes ModuleDFragment the visible
        // fragment.
        click(ownerMine.findViewById(R.id.tv_owner));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_tab2).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_tab_car).getVisibility());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("ModuleDFragment").isVisible());
    }

    @Test
    public void carListDeletesOnlyAfterConfirming() throws Exception {
        // This car has no coordinates, so the server refuses it and the row offers no not-rent
        // days.
        String plate = publish(false);
        MainActivity main = main("1");
        click(main.findViewById(R.id.ll_tab_car));
        View carManagement = tab(main, "ModuleEFragment");
        RecyclerView list = carManagement.findViewById(R.id.rc_car_manage);
        waitFor(() -> position(list, plate) >= 0);
        // position is looked up again here because the value found inside the waitFor lambda is
        // not kept.
        View row = row(list, position(list, plate));
        assertEquals("1.4T", text(row, R.id.tv_cardescribe));
        // A refused car gets only a toast, and nothing is started.
        click(row.findViewById(R.id.ll_set_stoprentingtime)); // refused: no not-rent days
        assertEquals("审核通过后才可设置", toast());
        assertNull(shadowOf(main).getNextStartedActivity());

        click(row.findViewById(R.id.ll_delete));
        // The first attempt is cancelled and must leave the car; only the second, confirmed
        // attempt deletes it.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        click(row.findViewById(R.id.ll_delete));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> "删除成功".equals(toast()));
        // Requiring at least one row stops the wait from passing while the list is empty and the
        // plate is absent only for that reason.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && position(list, plate) < 0);

        // The add button's target depends on the loaded user, so the bean must be present before
        // the tap.
        waitFor(() -> MainActivity.mUserDataBean != null);
        click(carManagement.findViewById(R.id.tv_right));
        assertEquals(AddCarInformationActivity.class.getName(), started(main));
    }

    @Test
    public void addCarInTwoSteps() throws Exception {
        signIn(OWNER5);
        AddCarInformationActivity add = open(AddCarInformationActivity.class);
        assertEquals("添加车辆-信息填写", text(add, R.id.tv_title));
        // The brand chooser is opened from the intent the form asked a result for. Picking the
        // first brand and then the first style finishes it, and back hands its result to the form.
        click(add.findViewById(R.id.ll_brand_car));
        ChooseBrandActivity brand = follow(add, ChooseBrandActivity.class);
        RecyclerView brands = brand.findViewById(R.id.rv_main);
        waitFor(() -> brands.getAdapter() != null && brands.getAdapter().getItemCount() > 0);
        click(row(brands, 0));
        RecyclerView styles = brand.findViewById(R.id.rv_main_item);
        waitFor(() -> styles.getAdapter().getItemCount() > 0);
        click(row(styles, 0));
        back(add, brand);
        assertEquals("奥迪A4L", text(add, R.id.tv_brand_car));

        click(add.findViewById(R.id.ll_car_site));
        CarMapAddressActivity map = follow(add, CarMapAddressActivity.class);
        // locate pins the position near the test's stations, so at least one place is listed and
        // the first is chosen.
        RecyclerView places = locate(map, 22.5408, 113.9530);
        click(row(places, 0));
        back(add, map);
        assertEquals("南山区科技园地铁站", text(add, R.id.tv_car_site));

        click(add.findViewById(R.id.ll_derailleur));
        // Item 1 of the gearbox dialog is the one shown as automatic.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        assertEquals("自动", text(add, R.id.tv_derailleur));
        click(add.findViewById(R.id.ll_register_data));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The date dialog is accepted as it opens, so only the yyyy-MM-dd shape is checked, not
        // the day itself.
        assertTrue(text(add, R.id.tv_register_date).matches("\\d{4}-\\d{2}-\\d{2}"));
        // A random plate keeps this car from hitting the server's "already published" refusal.
        type(add, R.id.et_car_number, plate());
        type(add, R.id.et_car_model, "2.0T 5座");
        type(add, R.id.et_car_color, "蓝色");
        type(add, R.id.et_car_info, "车况良好");
        type(add, R.id.et_address_info, "地下车库");
        click(add.findViewById(R.id.tv_next));

        // Step 2 is built from the intent step 1 started.
        QualificationAuthenticationActivity upload = open(QualificationAuthenticationActivity.class, shadowOf(add).getNextStartedActivity());
        assertEquals("添加车辆-上传图片", text(upload, R.id.tv_title));
        for (int id : PHOTOS) {
            click(upload.findViewById(id));
            // Each file name carries the slot's view id, so the seven pictures are separate files.
            pick(upload, png("car" + id));
        }
        click(upload.findViewById(R.id.btn_submit));
        waitFor(upload::isFinishing);
        assertEquals("提交成功，车辆已通过审核", toast());
        // A successful upload finishes the step 1 form as well, and then starts the success
        // screen.
        assertTrue(add.isFinishing());
        SubmitSuccessfullyActivity done = open(SubmitSuccessfullyActivity.class, shadowOf(upload).getNextStartedActivity());
        assertEquals("提交成功", text(done, R.id.tv_title));
        click(done.findViewById(R.id.btn_go_back));
        assertTrue(done.isFinishing());
    }

    @Test
    public void addCarChecksEachStepAndTheServerRefusesAKnownPlate() throws Exception {
        signIn(OWNER5);
        AddCarInformationActivity add = open(AddCarInformationActivity.class);
        // next checks both the toast and that nothing was started, so step 2 is never reached
        // while a field is refused.
        next(add, "车牌号不正确");
        // A prefix with four digits is too short for the local check, which the eight-character
        // plate on the next line passes.
        type(add, R.id.et_car_number, "粤B1234");
        next(add, "车牌号不正确");
        type(add, R.id.et_car_number, "粤B12345"); // seed car 1's plate
        next(add, "请选择品牌车系");
        click(add.findViewById(R.id.ll_brand_car));
        // The brand chooser's result is faked with the extras the form reads: brand and style ids
        // and their names.
        answer(add, new Intent().putExtra("BrindID", 8).putExtra("BrindCarID", 10).putExtra("BrindName", "特斯拉").putExtra("BrindCarName", "Model 3"));
        next(add, "请输入车辆型号");
        type(add, R.id.et_car_model, "纯电");
        next(add, "请选择变速器类型");
        click(add.findViewById(R.id.ll_derailleur));
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        next(add, "请输入车辆颜色");
        type(add, R.id.et_car_color, "白色");
        next(add, "请选择车辆注册日期");
        click(add.findViewById(R.id.ll_register_data));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        next(add, "请填写交车地点");
        click(add.findViewById(R.id.ll_car_site));
        // The map's result is faked in the same way: an address and its coordinates.
        answer(add, new Intent().putExtra("address", "福田区市民中心").putExtra("latitude", 22.5431).putExtra("longitude", 114.0579));
        next(add, "请输入车辆介绍");
        type(add, R.id.et_car_info, "续航长");
        next(add, "请输入交车地点说明");
        type(add, R.id.et_address_info, "B区");
        click(add.findViewById(R.id.tv_next));

        QualificationAuthenticationActivity upload = open(QualificationAuthenticationActivity.class, shadowOf(add).getNextStartedActivity());
        click(upload.findViewById(R.id.btn_submit));
        assertEquals("请上传行驶证正面照片", toast());
        click(upload.findViewById(PHOTOS[0]));
        pick(upload, png("front"));
        click(upload.findViewById(R.id.btn_submit));
        assertEquals("请上传行驶证反面照片", toast());
        // Slot 0 was filled above, so only slots 1 to 6 are picked here.
        for (int i = 1; i < PHOTOS.length; i++) {
            click(upload.findViewById(PHOTOS[i]));
            pick(upload, png("p" + i));
        }
        click(upload.findViewById(R.id.btn_submit));
        // The known plate passes every local check and is refused only by the server, so both
        // screens stay open.
        waitFor(() -> "该车牌号已发布过".equals(toast()));
        assertFalse(upload.isFinishing());
        assertFalse(add.isFinishing());
    }

    @Test
    public void editRefusedCarPassesOnceLocated() throws Exception {
        // Coordinates are left out, so the server refuses the car with a remark that the edit form
        // then shows.
        String plate = publish(false); // no coordinates: refused
        MainActivity main = main("1");
        click(main.findViewById(R.id.ll_tab_car));
        RecyclerView list = tab(main, "ModuleEFragment").findViewById(R.id.rc_car_manage);
        waitFor(() -> position(list, plate) >= 0);
        click(row(list, position(list, plate)).findViewById(R.id.ll_modification));
        AddCarInformationActivity edit = open(AddCarInformationActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("编辑车辆-信息填写", text(edit, R.id.tv_title));
        waitFor(() -> text(edit, R.id.et_car_number).equals(plate));
        // The brand and series name shown comes from brand 5 and style 7 that publish sends.
        assertEquals("大众帕萨特", text(edit, R.id.tv_brand_car));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_remark).getVisibility());
        assertEquals("资料不完整，缺少：交车地点坐标", text(edit, R.id.tv_remark));
        click(edit.findViewById(R.id.ll_car_site));
        // Supplying coordinates for the delivery place is the only change. Everything else is what
        // the form loaded.
        answer(edit, new Intent().putExtra("address", "南山区海岸城购物中心").putExtra("latitude", 22.517).putExtra("longitude", 113.936));
        click(edit.findViewById(R.id.tv_next));

        QualificationAuthenticationActivity upload = open(QualificationAuthenticationActivity.class, shadowOf(edit).getNextStartedActivity());
        assertEquals("编辑车辆-上传图片", text(upload, R.id.tv_title));
        // No photo is picked on this screen.
        click(upload.findViewById(R.id.btn_submit)); // the photos on file are kept
        waitFor(upload::isFinishing);
        assertEquals("提交成功，车辆已通过审核", toast());
        assertEquals(SubmitSuccessfullyActivity.class.getName(), started(upload));
    }

    @Test
    public void notRentDaysAreSavedAndShownAgain() throws Exception {
        // This car has coordinates, so it is not refused and the not-rent calendar opens instead
        // of the toast carListDeletesOnlyAfterConfirming sees.
        String plate = publish(true);
        MainActivity main = main("1");
        click(main.findViewById(R.id.ll_tab_car));
        RecyclerView list = tab(main, "ModuleEFragment").findViewById(R.id.rc_car_manage);
        waitFor(() -> position(list, plate) >= 0);
        click(row(list, position(list, plate)).findViewById(R.id.ll_set_stoprentingtime));
        Intent asked = shadowOf(main).getNextStartedActivity();
        CalendarMultipleActivity days = open(CalendarMultipleActivity.class, asked);
        ListView dayList = days.findViewById(R.id.lv_not_rent_days);
        waitFor(() -> "设置停租时间".equals(text(days, R.id.tv_title)));
        // Rows 2 and 5 are tapped as a user would, with each row's position passed as both
        // position and id.
        dayList.performItemClick(null, 2, 2);
        dayList.performItemClick(null, 5, 5);
        click(days.findViewById(R.id.tv_right));
        waitFor(days::isFinishing);
        assertEquals("设置成功", toast());

        // The same request intent opens a fresh calendar for the same car, so the two checked rows
        // can only come from what the save stored.
        CalendarMultipleActivity again = open(CalendarMultipleActivity.class, asked);
        ListView shown = again.findViewById(R.id.lv_not_rent_days);
        waitFor(() -> shown.isItemChecked(2));
        assertTrue(shown.isItemChecked(5));
        assertEquals(2, shown.getCheckedItemCount());
    }

    @Test
    public void mapPickReturnsThePlaceAndItsCoordinates() {
        CarMapAddressActivity map = open(CarMapAddressActivity.class);
        assertEquals("交车地址", text(map, R.id.tv_title));
        RecyclerView places = locate(map, 22.5408, 113.9530);
        // The places near the first fix come back with two entries.
        assertEquals(2, places.getAdapter().getItemCount()); // the two stations within 500 m
        // A null fix and then a failed one (0,0 with error code 4) are reported; neither may
        // replace the list.
        map.onMyLocationChange(null); // locating refused
        Location failed = location(0, 0); // what the map reports when locating fails
        Bundle error = new Bundle();
        error.putInt(MyLocationStyle.ERROR_CODE, 4);
        failed.setExtras(error);
        map.onMyLocationChange(failed);
        // Waiting on the clock alone serves as a one-second pause, giving any lookup those reports
        // started time to change the list before it is counted.
        long looked = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > looked);
        assertEquals(2, places.getAdapter().getItemCount()); // nothing is looked up around 0,0
        // A fix far from the test's places must empty the list, which shows the list follows each
        // real fix.
        map.onMyLocationChange(location(39.9087, 116.3975)); // nothing of the map's within 500 m
        waitFor(() -> places.getAdapter().getItemCount() == 0);

        // locate waits for the list to have rows again after it was emptied by the previous fix.
        locate(map, 22.5428, 113.9535);
        View nearest = row(places, 0);
        assertEquals("南山区高新园地铁站", text(nearest, R.id.tv_name));
        click(nearest);
        assertTrue(map.isFinishing());
        Intent picked = shadowOf(map).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        assertEquals("南山区高新园地铁站", picked.getStringExtra("address"));
        // The returned coordinates must equal those passed to locate, within 1e-6.
        assertEquals(22.5428, picked.getDoubleExtra("latitude", 0), 1e-6);
        assertEquals(113.9535, picked.getDoubleExtra("longitude", 0), 1e-6);
    }

    // ---------------------------------------------------------------------------------------

    /** MainActivity as the signed-in user left it: member (0) or owner (1) version. */
    private MainActivity main(String carType) {
        // The stored "UserCarType" decides which version MainActivity opens in, so it is written
        // before the activity is built.
        PubMethod.SharedPreferences(RuntimeEnvironment.getApplication(), "UserCarType", carType);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) ; // its permission requests
        return main;
    }

    /**
     * The root view of the fragment added under that tag. A tag that is not added fails with a
     * NullPointerException.
     */
    static View tab(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /**
     * The id must name a TextView or a subclass, such as an EditText, or the cast fails.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches the adapter's data rather than the laid-out rows, so cars off screen are found too.
     * A plate at data index 3 gives 3, and an absent plate gives -1.
     */
    static int position(RecyclerView list, String plate) {
        List<GetUserPublishCarListBean.DataBean> rows = ((CarManagementAdapter) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) if (plate.equals(rows.get(i).getCar_license())) return i;
        return -1;
    }

    /**
     * Clicks the first view under root whose text contains label, a containment findViewsWithText
     * treats case-insensitively. If nothing matches, the get throws.
     */
    static void tap(View root, String label) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
    }

    /**
     * A bare fix on the "gps" provider with only latitude and longitude set and no extras, so it
     * carries no error code.
     */
    static Location location(double latitude, double longitude) {
        Location at = new Location("gps");
        at.setLatitude(latitude);
        at.setLongitude(longitude);
        return at;
    }

    /**
     * Fires the screen's location listener as the map would with a fix, and waits for the places
     * around. The map's own locating fails here (0,0 with an error code, which the screen passes
     * over); the fix comes once that report has come.
     */
    static RecyclerView locate(CarMapAddressActivity map, double latitude, double longitude) {
        // Polls, for up to 60 seconds, until the map engine has made its own location report. The
        // second wait still needs that report, then adds half a second before the test's fix is
        // fired, so the fix comes after the failed report.
        AMap engine = ((MapView) map.findViewById(R.id.map)).getMap();
        long end = System.currentTimeMillis() + 60000;
        while (engine.getMyLocation() == null && System.currentTimeMillis() < end) waitFor(() -> true);
        long settled = System.currentTimeMillis() + 500;
        waitFor(() -> engine.getMyLocation() != null && System.currentTimeMillis() > settled);
        map.onMyLocationChange(location(latitude, longitude));
        RecyclerView places = map.findViewById(R.id.rv_main);
        waitFor(() -> places.getAdapter().getItemCount() > 0);
        return places;
    }

    /**
     * Besides the toast, asserts the form started nothing, meaning step 2 was not opened.
     */
    private static void next(AddCarInformationActivity add, String refusal) {
        click(add.findViewById(R.id.tv_next));
        assertEquals(refusal, toast());
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    /**
     * Only the refusal toast is checked here. The certification form starts nothing to inspect.
     */
    private static void submit(OwnerInformationCertificationActivity cert, String refusal) {
        click(cert.findViewById(R.id.btn_owner_cert_submit));
        assertEquals(refusal, toast());
    }

    /** Owner 5 (signed in afterwards) publishes a car with its seven photos; without coordinates it is refused. */
    private String publish(boolean located) throws Exception {
        // The fields here are those the tests later read back: model "1.4T" as the row's
        // description, and brand 5 with style 7 as the brand name on the edit form.
        PublishCarPbean car = new PublishCarPbean();
        String plate = plate();
        car.setCar_license(plate);
        car.setBrand_id(5);
        car.setCar_style_id(7);
        car.setCar_model("1.4T");
        car.setCar_variable("自动");
        car.setCar_color("灰色");
        car.setDriving_license_reg_time("2020-02-02");
        car.setDelivery_address("福田区");
        car.setDelivery_address_des("B2");
        car.setCar_des("车况好");
        if (located) {
            car.setLatitude(22.54);
            car.setLongitude(114.05);
        }
        // One 8x8 picture serves for all seven photos.
        File photo = png("photo");
        car.setDriving_license_front(photo);
        car.setDriving_license_back(photo);
        car.setCar_45angle_img(photo);
        car.setCar_side_img(photo);
        car.setCar_front_img(photo);
        car.setCar_tail_img(photo);
        car.setCar_control_img(photo);
        car(OWNER5, op -> op.PublishCar(0, car));
        return plate;
    }

    /** Runs one CarOP call signed in as mobile; the bean it bound, or null. */
    private Object car(String mobile, Consumer<CarOP> action) {
        // Passes the harness's bound a factory that builds a CarOP on the application with the
        // view bound hands it, plus the call to run.
        return bound(mobile, view -> new CarOP(RuntimeEnvironment.getApplication(), view), action);
    }

    /** Registers a new member through the login screen's register mode. */
    private String register() {
        // A new mobile each time, so every call gives an account with no history.
        String mobile = newMobile();
        register(mobile, "654321");
        return mobile;
    }

    /**
     * nextInt(90000) gives 0 to 89999, so the number runs from 10000 to 99999; for example 粤B10000
     * at the low end. That makes the same eight-character length as the seed plate.
     */
    static String plate() {
        return "粤B" + (10000 + new Random().nextInt(90000));
    }

    /**
     * Measuring and laying out at 1080x1920 makes the RecyclerView bind its visible rows. Without
     * it findViewHolderForAdapterPosition finds no holder, and a position beyond what fits in that
     * height gives null too.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Writes an 8x8 RGB picture, all black since a new TYPE_INT_RGB image starts at zero, to the
     * temp directory; a repeated name overwrites the earlier file.
     */
    static File png(String name) throws Exception {
        File f = new File(System.getProperty("java.io.tmpdir"), "t13-" + name + ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /** Answers the gallery pick the screen asked for last, as the device's gallery would. */
    static void pick(Activity screen, File... files) {
        // Clears the head of the plain started-activity queue so later getNextStartedActivity
        // checks see only newer starts.
        shadowOf(screen).getNextStartedActivity();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // The pending request must be a content pick, or the screen asked for something else.
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        // The first file goes in the data URI. For several files a ClipData lists them all, the
        // first included: pick(s, v1, v2) gives data v1 and clip [v1, v2].
        Intent data = new Intent().setData(Uri.fromFile(files[0]));
        if (files.length > 1) {
            ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            data.setClipData(clip);
        }
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, data);
    }

    /** Answers the screen the activity started for result last with RESULT_OK and result. */
    static void answer(Activity from, Intent result) {
        // Same queue handling as pick, but the result intent is the caller's own, so extras can
        // stand in for the chooser screens.
        shadowOf(from).getNextStartedActivity();
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
    }

    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Peeks without removing, so the request stays queued for back to consume. Then checks
        // that the target is the expected screen and opens a copy of its intent.
        ShadowActivity.IntentForResult asked = shadowOf(from).peekNextStartedActivityForResult();
        assertEquals(screen.getName(), asked.intent.getComponent().getClassName());
        return open(screen, new Intent(asked.intent));
    }

    /** Hands what the finished screen set as its result back to the one that started it. */
    static void back(Activity from, Activity screen) {
        // The screen must have finished, so its result code and intent are final. They are then
        // delivered under the request follow left queued.
        assertTrue(screen.isFinishing());
        shadowOf(from).getNextStartedActivity();
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }
}
