/*
 * Lists cars that match a search filter and pages through the results. Every filter change from a
 * click, the car-type dialog or a result returned by another screen is written into mBean and then
 * passed to initData, which restarts at page 1 and calls mCarOP.GetSearchList. The adapter's
 * load-more callback sends the same mBean with the next page number. The isLoad flag set by
 * initLoadStart and initLoadEnd gates both requests, and responses arrive in initBindingView,
 * which replaces the list for page 1 and appends otherwise. start_time and end_time are static, so
 * every instance reads and overwrites the same pair.
 */
package com.quavifen.letuzuche.view.bModule.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.config.FinalParameter;
import com.quavifen.letuzuche.operation.CarOP;
import com.quavifen.letuzuche.operation.parameterBean.GetSearchListPbean;
import com.quavifen.letuzuche.operation.resultBean.GetSearchListBean;
import com.quavifen.letuzuche.view.bModule.adapter.ChooseCarAdapter;
import com.quavifen.letuzuche.view.pubModule.activity.CalendarSelectActivity;
import com.orhanobut.logger.Logger;

import common.base.activity.BaseActivity;
import common.base.operationHelper.Bean.BindingViewBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SelectCarListActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_brand_1)
    ImageView ivBrand1;
    @BindView(R.id.tv_brand_1)
    TextView tvBrand1;
    @BindView(R.id.ll_brand_1)
    LinearLayout llBrand1;
    @BindView(R.id.iv_brand_2)
    ImageView ivBrand2;
    @BindView(R.id.tv_brand_2)
    TextView tvBrand2;
    @BindView(R.id.ll_brand_2)
    LinearLayout llBrand2;
    @BindView(R.id.iv_empty_brand)
    ImageView ivEmptyBrand;
    @BindView(R.id.tv_empty_brand)
    TextView tvEmptyBrand;
    @BindView(R.id.ll_empty_brand)
    LinearLayout llEmptyBrand;
    @BindView(R.id.ll_brand)
    LinearLayout llBrand;
    @BindView(R.id.tv_promptly_car)
    TextView tvPromptlyCar;
    @BindView(R.id.tv_registration_date)
    TextView tvRegistrationDate;
    @BindView(R.id.iv_registration_date)
    ImageView ivRegistrationDate;
    @BindView(R.id.ll_registration_date)
    LinearLayout llRegistrationDate;
    @BindView(R.id.tv_cartype)
    TextView tvCartype;
    @BindView(R.id.ll_cartype)
    LinearLayout llCartype;
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.iv_hint)
    ImageView ivHint;
    @BindView(R.id.rl_hint)
    RelativeLayout rlHint;
    @BindView(R.id.rc_view)
    RecyclerView rcView;

    /**
     * True means newest registration first and maps to orderby 0; false maps to 1.
     */
    private boolean isDesc = true;
    private CarOP mCarOP;
    private ChooseCarAdapter mChooseCarAdapter;
    private boolean isLoad;
    /**
     * Current page. initBindingView reads it to choose between replacing and appending, so it must
     * match the page of the request in flight.
     */
    private int p = 1;
    private GetSearchListPbean mBean = new GetSearchListPbean();
    /**
     * Zero means no brand restriction; it is reset to 0 when the brand chip is removed.
     */
    private int brandId;
    /**
     * Zero means no style restriction, as with brandId.
     */
    private int styleId;
    private int orderby = 0;
    /**
     * Index into mItems, also sent as the tid filter, so 0 selects all types.
     */
    private int iCarType = 0;
    private int cartype;
    /**
     * Order matters: the chosen index is the car-type value sent in the request.
     */
    private String[] mItems = {"全部车型" ,"低调型","奢华型"};
    /**
     * Static and shared: written by initSetDate and by the calendar result in any instance.
     */
    public static String start_time;
    public static String end_time;
    private String keys;
    private  int type;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void init() {

        // setStatusBarColor needs API 21, hence the RequiresApi annotation.
        window.setStatusBarColor(activity.getResources().getColor(R.color.titleb));
        setAndroidNativeLightStatusBar(activity, false);

        //初始化基类对象
        mCarOP = new CarOP(this, this);
        // 传入 列表类型
        cartype = getIntent().getIntExtra("cartype", 0);
        // Type 1 means the caller passed search text in the "keys" extra; otherwise no keyword is
        // set on mBean.
        type = getIntent().getIntExtra("type", 0);


        if (type==1){ // 直接调用搜索

            keys = getIntent().getStringExtra("keys");
            mBean.setKeys(keys);


        }

        // Must be set before initData below, which sends iCarType as tid.
        iCarType = cartype;
        // cartype has to be 0, 1 or 2, since it indexes the three-entry mItems array.
        tvCartype.setText(mItems[iCarType]);

        // 初始化时间和搜索类型
        initSetDate();

        // 请求列表
        initData();

        // 适配列表
        initView();

    }



    /**
     * @title 初始化时间
     */
    private void initSetDate() {
        //设置时间

        // 初始化时间
        Date date =new Date();
        // The first pattern is for display, the second is the form sent in the request.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd HH:mm");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Start is now plus 2 hours (7,200,000 ms) and end is start plus 24 hours (86,400,000 ms).
        // For example, at 09:30 the labels read 11:30 today and 11:30 tomorrow.
        String startLabel = simpleDateFormat.format(new Date(date.getTime() + 2*60	 * 60 * 1000));

        String endLabel = simpleDateFormat.format(new Date(date.getTime() + 1 * 24 * 60 * 60 * 1000 +2*60 * 60 * 1000));
        // Same instants as the labels, formatted for the request and kept in the static fields.
        start_time = simpleDateFormat2.format(new Date(date.getTime() + 2*60	 * 60 * 1000));

        end_time = simpleDateFormat2.format(new Date(date.getTime() + 1 * 24 * 60 * 60 * 1000 +2*60 * 60 * 1000));

        // 搜索条件初始化时间
        mBean.setStart_time(start_time);
        // Setting the times before the first initData makes the first request carry this default
        // window.
        mBean.setEnd_time(end_time);

        // 开始 结束
        tvStartTime.setText(startLabel);
        tvEndTime.setText(endLabel);

    }



    /**
     * @title 初始化 列表
     */
    private void initData() {
        // If a request is still in flight, this call is ignored. The filter already written into
        // mBean will be sent by the next request. A new filter starts again at the first page.
        if (!isLoad) {
            // Resetting to page 1 makes initBindingView replace the list instead of appending to
            // results from the old filter.
            p = 1;
            mBean.setP(p);
            mBean.setTid(iCarType); // 车分类
            mBean.setOrderby(orderby);
            // Filters set earlier, such as keys, brand and style, stay in mBean and are sent
            // again.
            mCarOP.GetSearchList(mBean);
        }
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcView.setLayoutManager(manager);
        mChooseCarAdapter = new ChooseCarAdapter(null);
        rcView.setAdapter(mChooseCarAdapter);
        // Passing rcView lets the adapter trigger this callback when the list is scrolled near its
        // end.
        mChooseCarAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // 下一页，同样的条件
                if (!isLoad) {
                    // Incremented before sending, so the response is seen with p greater than 1
                    // and appended.
                    p = p + 1;
                    mBean.setP(p);
                    mCarOP.GetSearchList(mBean);
                }
            }
        }, rcView);

        mChooseCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes the adapter's data list, and the car's id is passed as the "id"
                // extra.
                List<GetSearchListBean.DataBean> data = mChooseCarAdapter.getData();
                int id = data.get(position).getCar_id();
                Intent intent = new Intent(getApplicationContext(),DetailsOfYourCarActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });
    }

    /**
     * @title 开始加载
     */
    @Override
    public void initLoadStart() {
        // Blocks initData and load-more from sending a second request while one is running.
        isLoad = true;
    }

    /**
     * @title 结束加载
     */
    @Override
    public void initLoadEnd() {
        // Reopens initData and load-more once the running request has finished.
        isLoad = false;
    }

    /**
     * @title 数据回调
     */
    @Override
    public void initBindingView(Object data) {
        BindingViewBean baseBean = (BindingViewBean) data;
        switch (baseBean.getmEnumStatus()) {
            case 列表:
                GetSearchListBean getSearchListBean = (GetSearchListBean) baseBean.getBean();
                List<GetSearchListBean.DataBean> list = getSearchListBean.getData();
                // A first page replaces whatever the adapter held, including when the list is
                // null.
                if (p == 1) {

                    mChooseCarAdapter.setNewData(list);
                } else {
                    if (list != null) {
                        // A non-empty page is appended and loadMoreComplete re-arms load-more; a
                        // null or empty page calls loadMoreEnd so no further pages are requested.
                        if (list.size() > 0) {
                            mChooseCarAdapter.addData(list);
                            mChooseCarAdapter.loadMoreComplete();

                        } else {
                            mChooseCarAdapter.loadMoreEnd();
                        }

                    } else {
                        mChooseCarAdapter.loadMoreEnd();
                    }
                }
                // With no rows the hint layout takes the list's place; with rows the list is shown
                // again.
                if (mChooseCarAdapter.getItemCount()==0){
                    rcView.setVisibility(View.GONE);
                    rlHint.setVisibility(View.VISIBLE);

                }else if (mChooseCarAdapter.getItemCount()>0){
                    rcView.setVisibility(View.VISIBLE);
                    rlHint.setVisibility(View.GONE);
                }


                break;
        }
    }


    /**
     * Clicks on every id listed here go to onClick, which switches on the view id.
     */
    @OnClick({R.id.ll_select_time,R.id.iv_left, R.id.iv_search,R.id.ll_brand_1, R.id.ll_brand_2, R.id.ll_empty_brand,R.id.tv_brand,R.id.ll_registration_date,R.id.ll_cartype})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_time:
                //时间选择
                startActivityForResult(new Intent(getApplicationContext(), CalendarSelectActivity.class), CalendarSelectActivity.TIME_CALLBACK);
                break;
            case R.id.tv_brand: // 选择品牌
                startActivityForResult(new Intent(getApplicationContext(), ChooseBrandActivity.class), FinalParameter.CHOOSE_BRAND);
                break;
            case R.id.iv_left:
                //返回
                finish();
                break;
            case R.id.iv_search:
                //搜索
               startActivityForResult(new Intent(getApplicationContext(), SearchCarActivity.class),FinalParameter.SEARCH_CAR_CALLBACK);
                break;
            case R.id.ll_brand_1:
                //去掉品牌条件
                brandId = 0;
                llBrand1.setVisibility(View.GONE);
                // The condition bar is hidden only when the style chip is not shown either.
                if (!llBrand2.isShown()) {
                    llCondition.setVisibility(View.GONE);
                }
                // Only the brand filter changes; keyword, style, type, order and times stay in
                // mBean.
                mBean.setBid(brandId);
                // 请求列表
                initData();
                break;
            case R.id.ll_brand_2:
                //去掉品牌 车型条件
                styleId = 0;
                llBrand2.setVisibility(View.GONE);
                if (!llBrand1.isShown()) {
                    llCondition.setVisibility(View.GONE);
                }
                // Only the style filter is cleared, leaving the brand filter in place.
                mBean.setSid(styleId);
                // 请求列表
                initData();

                break;
            case R.id.ll_empty_brand:
                //清除所有条件
                brandId = 0;
                styleId = 0;
                llBrand1.setVisibility(View.GONE);
                llBrand2.setVisibility(View.GONE);
                llCondition.setVisibility(View.GONE);
                // Both ids go back to 0, which sends the request with no brand or style
                // restriction.
                mBean.setBid(brandId);
                mBean.setSid(styleId);
                // 请求列表
                initData();
                break;
            case R.id.ll_registration_date:
                //根据车註冊時間排序
                isDesc = !isDesc;
                ivRegistrationDate.setImageResource(isDesc ? R.mipmap.ico_down : R.mipmap.ico_up);
                //当isDesc=true,orderby=0,当isDesc=false,orderby=1,
                orderby = isDesc ? 0 : 1;
                mBean.setOrderby(orderby);
                // 请求列表
                initData();
                break;
            case R.id.ll_cartype:
                //车型选择dialog
                CarTypeDialog();
                break;

        }
    }

    /**
     * The chosen row index becomes iCarType, which initData sends as tid, so the rows must stay in
     * mItems order.
     */
    private void CarTypeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(mItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvCartype.setText(mItems[which]);
                iCarType = which;
                initData();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, which leaves the current filter and list unchanged.
        if (resultCode == RESULT_OK) {
            //返回成功
            switch (requestCode) {
                case CalendarSelectActivity.TIME_CALLBACK:
                    //日期回调
                    start_time = data.getStringExtra("start_time");
                    end_time = data.getStringExtra("end_time");
                    DateFormat fmt =new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Date start = null;
                    Date end = null;
                    try {
                        start = fmt.parse(start_time);
                        end = fmt.parse(end_time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // The label pattern here puts a slash between date and time, unlike the space
                    // used in initSetDate.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/HH:mm");

                    String new_start_time = simpleDateFormat.format(start);
                    String new_end_time = simpleDateFormat.format(end);

                    tvStartTime.setText(new_start_time);
                    tvEndTime.setText(new_end_time);
                    // tvTime is filled only here, with the rental length in days from getTime.
                    tvTime.setText(getTime(start,end));

                    // 搜索条件初始化时间
                    mBean.setStart_time(start_time);
                    mBean.setEnd_time(end_time);

                    // 请求列表
                    initData();

                    break;
                case FinalParameter.CHOOSE_BRAND:
                    //品牌选择返回
                    brandId = data.getIntExtra("BrindID",0);

                    styleId = data.getIntExtra("BrindCarID",0);

                    // A brand choice clears the text search, so the list filters by brand and
                    // style only.
                    keys = "";
                    mBean.setKeys(keys);
                    mBean.setBid(brandId);
                    mBean.setSid(styleId);

                    // 请求列表
                    initData();

                    String brandName = data.getStringExtra("BrindName");

                    String styleName = data.getStringExtra("BrindCarName");



                    tvBrand1.setText(brandName);
                    tvBrand2.setText(styleName);
                    // Both chips and the condition bar are shown after every brand result,
                    // including when a name extra is missing.
                    llBrand1.setVisibility(View.VISIBLE);
                    llBrand2.setVisibility(View.VISIBLE);
                    llCondition.setVisibility(View.VISIBLE);


                    break;
                case FinalParameter.SEARCH_CAR_CALLBACK:
                    //搜索回调
                    keys = data.getStringExtra("keys");

                    Logger.i("SEARCH_CAR_CALLBACK>>>keys="+keys);
                    mBean.setKeys(keys);
                    initData();

                    break;
            }
        }
    }


    /**
     *  获取时间天数
     */
    public  String getTime(Date startDate, Date endDate) {
        long diff = 0;
        String day = "";

        // The difference is in milliseconds, and the day, hour and minute parts below are all
        // taken from it.
        diff = endDate.getTime() - startDate.getTime();
        int year=0;
        int month=0;
        int ydt=0;
        int mdt=0;
        Calendar c1=dataToCalendar(endDate);
        Calendar c2=dataToCalendar(startDate);
        year=c1.get(Calendar.YEAR)-c2.get(Calendar.YEAR);
        month=c1.get(Calendar.MONTH)-c2.get(Calendar.MONTH);
        ydt=c1.get(Calendar.DAY_OF_MONTH)-c2.get(Calendar.DAY_OF_MONTH);
        if(ydt<0){
            month=month-1;
            c1.add(Calendar.MONTH,-1);
            mdt=c1.getActualMaximum( Calendar.DAY_OF_MONTH); // 每月的天数不同
            ydt=mdt+ydt;
        }
        if(month<0){
            month=(month+12)%12;
            year--;
        }

        // Integer division by 86,400,000 truncates to full days. For example, 11:30 to 13:00 two
        // days later gives 2 days and 1 h 30 min.
        long days = diff / (1000 * 60 * 60 * 24);

        long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);

        long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours
                * (1000 * 60 * 60))
                / (1000 * 60);

        // Any leftover hour or minute adds one day, so that example becomes 3天. An exact 48 hours
        // stays 2天, and a remainder of under one minute does not round up.
        if (minutes > 0 || hours > 0 || (hours > 0 && minutes > 0)) {
            days = days + 1;
        }

        day = days + "天";

        return day;
    }


    /**
     * Calendar.getInstance uses the default time zone and locale, and cal then holds the given
     * instant.
     */
    public static Calendar dataToCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }



    @Override
    public int setLayout() {
        // Names the layout whose views the BindView fields above are bound to.
        return R.layout.activity_select_car_list;
    }
}
