/*
 * Collects request codes passed between screens and result handlers, and the storage folder paths
 * built at class load. Each code must stay unique so a result handler can tell which request
 * returned.
 */
package com.quavifen.letuzuche.config;

import android.os.Environment;

public class FinalParameter {
    /**
     * Picture slots use 900 to 908 and certification images 1000 to 1003, separate from the
     * 10001-range screen requests.
     */
    public static final int WRITE_COARSE_LOCATION_REQUEST_CODE = 100001;
    public static final int CAR_MAP_ADDRESS = 10001;
    public static final int CHOOSE_BRAND = 10002;
    public static final int SEARCH_CAR_CALLBACK = 10003;
    public static final int SELECT_COUPONS = 10004;
    public static final int APPLYSALES = 9955;

    /**
     * 身份证正面
     */
    public static final int IDCARD_FRONT = 900;
    /**
     * 身份证反面
     */
    public static final int IDCARD_REVERES = 901;
    /**
     * 行驶证正面
     */
    public static final int TRAVEL_ZHENG = 902;
    /**
     * 行驶证反面
     */
    public static final int TRAVEL_FAN = 903;
    /**
     * 车辆四十五度
     */
    public static final int CAR_FORTYFIVE = 904;
    /**
     * 车辆正侧面
     */
    public static final int CAR_SIDE = 905;
    /**
     * 车辆正后方
     */
    public static final int CAR_TAIL = 906;
    /**
     * 车辆中控
     */
    public static final int CAR_CENTER = 907;
    /**
     * 车辆内饰
     */
    public static final int CAR_INTERIOR = 908;
    /**
     * 认证正面身份证
     */
    public static final int ID_CARD_FRONT = 1000;
    /**
     * 认证反面身份证
     */
    public static final int ID_CARD_REVERSE = 1001;
    /**
     * 正面驾驶证
     */
    public static final int DRIVING_FRONT = 1002;
    /**
     * 反面驾驶证
     */
    public static final int DRIVING_REVERSE = 1003;

/***************存储的数据********************/
    public static final int INTHEADPORTRAIT = 1010;


    /**
     * Read once when the class loads; later changes to external storage are not picked up.
     */
    public static final String PATH_SD = Environment.getExternalStorageDirectory().getPath();
    /**
     * Every folder below hangs off this root, e.g. PATH_IMG is PATH_SD + "/" + the root name +
     * "/img/", each ending with a slash so file names can be appended directly.
     */
    public static final String PATH_ROOT = PATH_SD + "/" + "2131755049" + "/";
    public static final String PATH_DOCUMENT = PATH_ROOT + "documents" + "/";
    public static final String PATH_CRASH = PATH_ROOT + "crash" + "/";
    public static final String PATH_APK = PATH_ROOT + "apk" + "/";
    public static final String PATH_IMG = PATH_ROOT + "img" + "/";
}
