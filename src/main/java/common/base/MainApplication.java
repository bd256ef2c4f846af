/*
 * Runs once at process start: stores itself in a static field, sets up OkGo and Logger, opens the
 * greenDAO database and registers a connectivity receiver that lives as long as the app.
 * getInstances and getDaoSession give null until onCreate has run.
 */
package common.base;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.lzy.okgo.OkGo;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import common.plugins.dao.DaoMaster;
import common.plugins.dao.DaoSession;
import common.tool.NetBroadcastReceiver;

/**
 * 应用入口：初始化网络请求、日志、本地数据库，并注册网络变化广播
 */
public class MainApplication extends Application {
    // 微信开放平台的 AppID（占位值，换成自己项目的）
    public static String WeixinAppID = "wx_placeholder_appid";

    private static MainApplication mInstance;
    private DaoSession mDaoSession;

    public static MainApplication getInstances() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so anything started later in onCreate can already call getInstances.
        mInstance = this;
        OkGo.getInstance().init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        setDatabase();
        // 网络变化时由 NetBroadcastReceiver 通知当前的 BaseActivity（onNetChange）
        registerReceiver(new NetBroadcastReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * greenDAO 数据库（搜索历史）
     */
    private void setDatabase() {
        // DevOpenHelper drops and recreates every table when the schema version rises, so rows
        // stored in "search-db" are lost on such an upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "search-db");
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
        // One session kept for the app's lifetime; getDaoSession hands out this same object.
        mDaoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
