/*
 * Abstract base for screens drawn under a translucent status bar. onCreate inflates setLayout,
 * binds views, runs the subclass init, measures the screen into height and width, and makes the
 * status bar translucent on API 19 and up. It then creates the full-screen loading dialog, resets
 * the system UI flags through BaseActivity.setAndroidNativeLightStatusBar with false, and reads
 * the network state. Network tracking, permission requests and the static event slot work as in
 * BaseActivity, but they are separate fields, so each class holds its own event.
 */
package common.base.activity;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import common.tool.StatusBarUtil;

import es.dmoral.toasty.Toasty;

import java.util.List;

/**
 * 所有Activity基类
 */
public abstract class BaseFullActivity extends AppCompatActivity implements NetBroadcastReceiver.NetEvent, ViewInterface {

    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy.
     */
    public Unbinder unbinder;
    /**
     * A separate static from BaseActivity.event, so each class tracks its own most recent screen.
     */
    public static NetBroadcastReceiver.NetEvent event;
    /**
     * Alias of this, for use inside the anonymous listeners below.
     */
    public BaseFullActivity activity = this;
    public Dialog dialog;
    private int netMobile;
    /**
     * Receives permission outcomes; may be null, and every use checks for that.
     */
    RequestPer requestPer;
    /**
     * Only results carrying this code are reported as success.
     */
    final int requestCodeNum = 111111;
    /**
     * Screen size in pixels, filled by getDensity and 0 until its first call.
     */
    public int height, width;
    /**
     * Nothing in this class assigns it, so it stays 0 unless a subclass sets it.
     */
    public float density;

    /**
     * 定义监听
     */
    public PermissionListener permissionListener = new PermissionListener() {
        // Reports true only for requestCodeNum; the granted list is not inspected.
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
            // 权限申请成功回调。
            if (requestCode == requestCodeNum && requestPer != null) requestPer.isPermission(true);
        }

        // Reports false for any request code, then offers app settings when some permission is
        // permanently denied.
        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // 权限申请失败回调。
            if (requestPer != null) requestPer.isPermission(false);
            // 用户否勾选了不再提醒并且拒绝授权/受限，打开应用设置页面授权
            if (AndPermission.hasAlwaysDeniedPermission(activity, deniedPermissions)) {
                // 111 is the request code for the settings dialog and differs from requestCodeNum.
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
        // Requests all given permissions at once, and results arrive in permissionListener.
        AndPermission.with(this)
                .requestCode(requestCodeNum)
                .permission(permissions)
                .callback(permissionListener)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                        AndPermission.rationaleDialog(activity, rationale).show();
                        // False is reported while the rationale shows, so a later success can
                        // still report true.
                        if (requestPer != null) requestPer.isPermission(false);
                    }
                })
                .start();
    }

    /**
     * Unlike BaseActivity there is no API annotation here; the version check below guards the
     * window flags instead.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // softInput 不会影响布局的软键盘模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(setLayout());
        unbinder = ButterKnife.bind(this);
        // init runs before getDensity, so height and width are still 0 inside it. It also runs
        // before loading is created and before inspectNet.
        init();
        getDensity();
        // The translucent status bar and light mode apply only from API 19; on older devices the
        // bar keeps its default look.
        if (Build.VERSION.SDK_INT >= 19) {
            //透明状态栏
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏亮色模式
            StatusBarUtil.StatusBarLightMode(activity);
        }
        // Static and overwritten by every onCreate, so it holds the most recently created activity
        // of this class. onDestroy lets go of it.
        event = this;
        loading = new PubDialogLoading(this, PubDialogLoadingEnum.全屏显示, false);
        // Runs after StatusBarUtil, and setSystemUiVisibility replaces earlier flags, leaving
        // LAYOUT_FULLSCREEN and LAYOUT_STABLE with no dark-icon flag.
        BaseActivity.setAndroidNativeLightStatusBar(activity, false);
        inspectNet();
        // Measures again after the window flags change; the returned density is discarded.
        getDensity();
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
     * Stores the state and persists it as a string under wifi_type, e.g. 0 becomes "0". Only -1
     * also shows a warning toast.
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
        // Any value other than 1, 0 and -1 counts as not connected.
        return false;
    }

    /**
     * 动态申请权限以后的回调
     *
     * @param requestPer
     */
    public void setRequestPer(RequestPer requestPer) {
        // Replaces any earlier receiver; null stops the callbacks.
        this.requestPer = requestPer;
    }

    /**
     * Runs once from onCreate, with views already bound.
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
        // Does nothing when dialog is null or already showing.
        if (dialog != null && !dialog.isShowing()) dialog.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Clears the static slot only if it still points here, so a newer screen stays registered.
        if (event == this) {
            event = null;
        }
    }

    /**
     * Updates height and width in pixels and returns the density scale, e.g. 3.0 on a 480 dpi
     * screen (480 / 160). The density field is not assigned here.
     */
    public float getDensity() {
        // getMetrics fills dm from the default display, so the sizes follow the current
        // orientation: swapping between portrait and landscape swaps width and height.
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        height = dm.heightPixels;
        width = dm.widthPixels;
        return dm.density;
    }
}
