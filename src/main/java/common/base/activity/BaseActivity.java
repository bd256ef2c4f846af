/*
 * Abstract base for screens. onCreate sets the layout from setLayout, binds views with
 * ButterKnife, colours the status bar white with dark icons, lets process adjust system-window
 * fitting, then calls the subclass init before it creates the full-screen loading dialog and reads
 * the network state. The network state lives in netMobile, which inspectNet and onNetChange fill,
 * and isNetConnect maps it to a boolean. Permission requests go through AndPermission under one
 * request code, and results reach the RequestPer given to setRequestPer, so that must be set
 * before a result arrives. The static event field is shared by every instance, and onDestroy
 * clears it only from the activity it points at.
 */
package common.base.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavifen.letuzuche.R;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import common.base.dialog.PubDialogLoading;
import common.base.enums.PubDialogLoadingEnum;
import common.base.interfaces.ViewInterface;
import common.tool.MySharedPreference;
import common.tool.NetBroadcastReceiver;
import common.tool.NetUtil;
import common.tool.RequestPer;

import es.dmoral.toasty.Toasty;

import java.util.List;

/**
 * 所有Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements NetBroadcastReceiver.NetEvent, ViewInterface {

    /**
     * Created by ButterKnife.bind in onCreate and released in onDestroy.
     */
    Unbinder unbinder;
    /**
     * One slot for the whole class, not one per instance, typed as the network listener interface
     * this class implements. onCreate and onDestroy set and clear it.
     */
    public static NetBroadcastReceiver.NetEvent event;
    /**
     * Alias of this, for use inside the anonymous listener classes, where this would name the
     * listener.
     */
    public BaseActivity activity = this;
    /**
     * Only showDialog shows it, and it stays null until a subclass assigns one.
     */
    public Dialog dialog;
    /**
     * Last known network state: 1 and 0 read as connected and -1 as not connected.
     */
    private int netMobile;
    /**
     * Window of this activity, set in onCreate once the content view exists.
     */
    public Window window;
    /**
     * Receives the outcome of permission requests; it may be null, and every use checks for that.
     */
    RequestPer requestPer;
    /**
     * Shared by RequestPermission and the success check, so success is reported only for requests
     * made through RequestPermission.
     */
    final int requestCodeNum = 111111;


    /**
     * 定义监听
     */
    public PermissionListener permissionListener = new PermissionListener() {
        // Reports true only when the code matches requestCodeNum; the granted list is not
        // inspected.
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
            // 权限申请成功回调。
            if (requestCode == requestCodeNum && requestPer != null) requestPer.isPermission(true);
        }

        // Reports false for any request code. If some denied permission is permanently denied, it
        // then offers the app settings screen.
        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // 权限申请失败回调。
            if (requestPer != null) requestPer.isPermission(false);
            // 用户否勾选了不再提醒并且拒绝授权/受限，打开应用设置页面授权
            if (AndPermission.hasAlwaysDeniedPermission(activity, deniedPermissions)) {
                // 111 is the request code handed to the settings dialog; it differs from
                // requestCodeNum, and nothing in this class matches it.
                AndPermission.defaultSettingDialog(activity, 111)
                        .setTitle("权限申请失败")
                        .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                        .setPositiveButton("好，去设置").show();
            }
        }
    };

    /**
     * 请求权限
     */
    public void RequestPermission(String[] permissions) {
        // Requests all given permissions in one call. Results land in permissionListener, and a
        // rationale prompt goes to the listener below.
        AndPermission.with(this)
                .requestCode(requestCodeNum)
                .permission(permissions)
                .callback(permissionListener)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                        AndPermission.rationaleDialog(activity, rationale).show();
                        // Reports false as soon as the rationale is shown, so RequestPer can be
                        // told false before a later success callback reports true.
                        if (requestPer != null) requestPer.isPermission(false);
                    }
                })
                .start();
    }

    /**
     * Requires API 21 because setStatusBarColor and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exist only
     * from Lollipop.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // softInput 不会影响布局的软键盘模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // setLayout must return a valid layout id, because the bind on the next line needs the
        // inflated views.
        setContentView(setLayout());
        unbinder = ButterKnife.bind(this);
        window = activity.getWindow();
        // 由应用绘制系统栏背景，以便设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // This colour takes effect only because of the flag above; without that flag the system
        // draws the bar background itself.
        window.setStatusBarColor(activity.getResources().getColor(R.color.white));
        // 状态栏字体
        // 默认都是白色
        // true 为黑色
        setAndroidNativeLightStatusBar(activity, true);
        // process runs after the content view exists, since it reads the first child of the
        // content root.
        process(savedInstanceState);
        // Subclass setup runs here, before loading exists, so init must not use loading. netMobile
        // still holds its default 0 here, which isNetConnect reads as connected.
        init();
        // Static and overwritten by every onCreate, so it points at the most recently created
        // activity of this class, not necessarily the one in front. onDestroy lets go of it.
        event = this;
        // Each onCreate replaces the loading dialog. Passing false makes it not cancelable, so the
        // back key does not close it.
        loading = new PubDialogLoading(this, PubDialogLoadingEnum.全屏显示,false);
        // The return value is discarded; the call only refreshes netMobile.
        inspectNet();
    }

    /**
     * 检测网络状态
     */
    public boolean inspectNet() {
        //检测当前网络
        this.netMobile = NetUtil.getNetWorkState(activity);
        //回调当前网络状态
        return isNetConnect();
    }

    /**
     * Stores the new state and persists it under wifi_type as a string, e.g. -1 becomes "-1". Only
     * the -1 case also shows a warning toast.
     */
    @Override
    public void onNetChange(int netMobile) {
        this.netMobile = netMobile;
        MySharedPreference.get("wifi_type", "", activity);
        //判断当前网络
        if (netMobile == -1) {
            Toasty.warning(activity, "请检查网络").show();
                MySharedPreference.save("wifi_type", "" + netMobile, activity);
        } else {
            MySharedPreference.save("wifi_type", "" + netMobile, activity);
        }
    }

    /**
     * 判断是否连接网络
     */
    public boolean isNetConnect() {
        //获取当前网络状态
        if (netMobile == 1) {
            //WiFi网络
            return true;
        } else if (netMobile == 0) {
            //移动网络
            return true;
        } else if (netMobile == -1) {
            //无网络
            return false;
        }
        // Any value other than 1, 0 and -1 falls through to here and counts as not connected.
        return false;
    }

    /**
     * 动态申请权限以后的回调
     *
     * @param requestPer
     */
    public void setRequestPer(RequestPer requestPer) {
        // Replaces any earlier receiver; passing null stops the callbacks, since every use is
        // null-checked.
        this.requestPer = requestPer;
    }

    /**
     * On API 23 and up, asks the layout root to leave room for system bars unless
     * isUseFullScreenMode returns true; below 23 nothing changes. Subclasses may override it, and
     * onCreate calls it before init.
     */
    protected void process(Bundle savedInstanceState) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // The first child is the root of the layout set from setLayout, or null if the content
            // is empty.
            View contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            if (contentView != null && !isUseFullScreenMode()) {
                contentView.setFitsSystemWindows(true);
            }
        }
    }

    /**
     * 是否允许全屏
     */
    protected boolean isUseFullScreenMode() {
        // true 不预留空间 false 预留空间
        return false;

    }

    /**
     * Called once from onCreate, after views are bound and the status bar is styled.
     */
    public abstract void init();

    /**
     * 返回布局资源 id
     */
    public abstract int setLayout();

    /**
     * 加载动画
     */
    public PubDialogLoading loading;

    /**
     * 显示 dialog
     */
    public void showDialog() {
        // Does nothing if dialog is null or already showing, so repeated calls are harmless.
        if (dialog != null && !dialog.isShowing()) dialog.show();
    }

    /**
     * 设置状态栏字体 默认为白色 （其实就是系统的 View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 属性）
     * 适应 6.0 以上版本的设备
     *
     * @param activity    需要设置的 activity
     * @param lightStatus 是否把状态栏字体及图标颜色设置为深色
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean lightStatus) {
        // setSystemUiVisibility replaces all earlier flags. Both branches keep LAYOUT_FULLSCREEN,
        // so content is drawn under the status bar; true adds the dark-icon flag, and false uses
        // LAYOUT_STABLE instead, which leaves icons light.
        View decor = activity.getWindow().getDecorView();
        if (lightStatus) decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        else decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Clears the static slot only if it still points here, so destroying an older screen
        // leaves a newer one registered.
        if (event == this) {
            event = null;
        }
    }

}
