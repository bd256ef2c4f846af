/*
 * Home screen of a car rental app. It shows two image banners and two horizontal car lists filled
 * from one GetIndexBean payload, default pick-up and return dates, a header whose colour follows
 * scrolling, and click targets that open search, list, detail, message or login screens. The index
 * data is requested in init. It is stored in getData when initBindingView receives status 加载基础数据,
 * and only then are the banners and lists built, since both builders read getData. The date texts
 * are filled with defaults in init and onResume. onActivityResult overwrites them when request and
 * result codes are both 10001.
 */
package com.quavifen.letuzuche.view.aModule;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.letuzuche.MainActivity;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.CarOP;
import com.quavifen.letuzuche.operation.resultBean.GetIndexBean;
import com.quavifen.letuzuche.view.aModule.adapter.ComfortAdapter;
import com.quavifen.letuzuche.view.aModule.adapter.LuxuryAdapter;
import com.quavifen.letuzuche.view.bModule.activity.DetailsOfYourCarActivity;
import com.quavifen.letuzuche.view.bModule.activity.SearchCarActivity;
import com.quavifen.letuzuche.view.bModule.activity.SelectCarListActivity;
import com.quavifen.letuzuche.view.dModule.activity.MyMessageActivity;
import com.quavifen.letuzuche.view.userModule.activity.LoginActivity;
import com.orhanobut.logger.Logger;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import common.base.activity.BaseActivity;
import common.base.fragment.BaseFragment;
import common.base.operationHelper.Bean.BindingViewBean;
import common.plugins.tbs.WebCoreAction;
import common.tool.DisplayUtil;
import common.tool.Util;
import common.widget.ObservableScrollView;
import common.widget.ScrollBottomScrollView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Views are bound by ButterKnife in onCreateView and released in onDestroyView, so the bound
 * fields are usable only between those two calls.
 */
public class ModuleAFragment extends BaseFragment {
    @BindView(R.id.abl_main)
    AppBarLayout ablMain;
    @BindView(R.id.cd_search)
    CardView cdSearch;
    @BindView(R.id.sv_main)
    ObservableScrollView svMain;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.cv_second)
    CardView cvSecond;
    @BindView(R.id.rc_comfort_recommendation)
    RecyclerView rcComfortRecommendation;
    @BindView(R.id.rc_luxury_recommendation)
    RecyclerView rcLuxuryRecommendation;
    @BindView(R.id.tv_click)
    TextView tvClick;
    @BindView(R.id.banner_main_coupon)
    Banner bannerMainCoupon;
    @BindView(R.id.tv_comfortable)
    TextView tvComfortable;
    @BindView(R.id.tv_luxurious)
    TextView tvLuxurious;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.ll_main_search)
    LinearLayout llMainSearch;
    @BindView(R.id.main_banner)
    Banner mainBanner;
    @BindView(R.id.tv_comfortable_morecars)
    TextView tvComfortableMorecars;
    @BindView(R.id.tv_luxurious_morecars)
    TextView tvLuxuriousMorecars;
    /**
     * Holds only the comfort list's manager. The luxury list builds its own, because a
     * RecyclerView will not take a LayoutManager that is already attached to another one.
     */
    private LinearLayoutManager layoutManager;
    private ComfortAdapter mComfortAdapter;
    private LuxuryAdapter mLuxuryAdapter;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    private Unbinder unbinder;

    /**
     * Created in init with this fragment, and used once there to request the index data.
     */
    private CarOP mCarOP;
    /**
     * Null until initBindingView stores the response. initBanner and initViews dereference it, so
     * they must run after that assignment.
     */
    private GetIndexBean.DataBean getData;



        @Override
        public void onStart() {
                super.onStart();
                // onStart comes after onCreateView, so the banner is already bound here. Only the
                // top banner's autoplay follows visibility.
                mainBanner.startAutoPlay();
            }
        @Override
        public void onStop() {
                super.onStop();
                mainBanner.stopAutoPlay();
            }



    @Override
    public void init() {
        mCarOP = new CarOP(getActivity(), this);
        // The date defaults below do not depend on this request, so they are filled at once and
        // not when the data arrives.
        mCarOP.GetIndex();
        InitScrollView();

        initSetDate();
    }

    /**
     * The top banner receives plain image URL strings and opens an ad's link through its banner
     * click listener. The coupon banner receives the AdmidBean objects themselves, so its loader
     * casts each one back and sets the click handler on each image view.
     */
    private void initBanner() {//广告图像 2个

        mainBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mainBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The cast holds because setImages below is given only Strings from topAds.
                Glide.with(context).load((String) path).into(imageView);
            }
        });
        // Image URLs are added in adtop order, so a click position indexes topAds directly.
        List<String> imageUrls = new ArrayList<>();
        final List<GetIndexBean.DataBean.AdtopBean> topAds = getData.getAdtop();
        for (GetIndexBean.DataBean.AdtopBean item : topAds) {
            imageUrls.add(item.getImg());
        }
        mainBanner.setImages(imageUrls);
        mainBanner.isAutoPlay(true);
        // 3000 ms between slides for both banners.
        mainBanner.setDelayTime(3000);
        mainBanner.setIndicatorGravity(BannerConfig.CENTER);
        mainBanner.start();
        mainBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position comes from the banner and is used directly as an index into topAds.
                String link = topAds.get(position).getLink();
                new WebCoreAction(getActivity(),link);

            }
        });

        bannerMainCoupon.setBannerStyle(BannerConfig.NOT_INDICATOR);
        bannerMainCoupon.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner hands back each element of getAdmid() as path, which is why this cast
                // holds. The final local lets the click listener open that same item's link.
                final GetIndexBean.DataBean.AdmidBean mAdmidBean = (GetIndexBean.DataBean.AdmidBean) path;
                Glide.with(context).load(mAdmidBean.getImg()).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String link = mAdmidBean.getLink();
                        new WebCoreAction(getActivity(),link);
                    }
                });
            }
        });
        // Passes beans, not URLs. The loader above reads the image and link from each bean.
        bannerMainCoupon.setImages(getData.getAdmid());
        //设置自动轮播，默认为true
        bannerMainCoupon.isAutoPlay(true);
        //设置轮播时间
        bannerMainCoupon.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        bannerMainCoupon.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        bannerMainCoupon.start();
    }

    private void initViews() {
        // With comfortable 199 and luxurious 599, the two texts read "低调型：199元/天    |" and "
        // 奢华型：599元/天".
        tvComfortable.setText("低调型：" + getData.getComfortable() + "元/天    |");
        tvLuxurious.setText("    奢华型：" + getData.getLuxurious() + "元/天");

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        rcComfortRecommendation.setLayoutManager(layoutManager);//横向列表布局
        // Both lists scroll horizontally. An item click opens DetailsOfYourCarActivity with that
        // car's int id under "id".
        mComfortAdapter = new ComfortAdapter(getData.getCar_listo());
        rcComfortRecommendation.setAdapter(mComfortAdapter);

        LinearLayoutManager luxuryLayoutManager = new LinearLayoutManager(getActivity());
        luxuryLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        rcLuxuryRecommendation.setLayoutManager(luxuryLayoutManager);
        mLuxuryAdapter = new LuxuryAdapter(getData.getCar_listt());
        rcLuxuryRecommendation.setAdapter(mLuxuryAdapter);

        mComfortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's own data list, which is the list passed to its
                // constructor, so position matches the shown item.
                GetIndexBean.DataBean.CarListoBean item = mComfortAdapter.getData().get(position);
                int car_id = item.getCar_id();
                Intent i = new Intent(getActivity(), DetailsOfYourCarActivity.class);
                i.putExtra("id", car_id);
                startActivity(i);
            }
        });

        mLuxuryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GetIndexBean.DataBean.CarListtBean item = mLuxuryAdapter.getData().get(position);
                int car_id = item.getCar_id();
                Intent i = new Intent(getActivity(), DetailsOfYourCarActivity.class);
                i.putExtra("id", car_id);
                startActivity(i);
            }
        });

    }

    /**
     * Start and end dates are today and tomorrow. Both time texts show now plus two hours. The
     * start label names today's weekday and the end label names the next day's weekday.
     */
    private void initSetDate() {//时间默认
        Calendar c = Calendar.getInstance();

        //获取今天是周几
        int weekDay = c.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK is Sunday=1 .. Saturday=7 whatever day the locale's week starts on. This maps
        // it to Monday=1 .. Sunday=7, so that weekDay-1 indexes the week array below.
        weekDay = weekDay - 1;
        if (weekDay == 0) {
            weekDay = 7;
        }
        Logger.d("weekDay=" + weekDay);
        final String[] week = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        String timeText;


        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");

        //提取当前时间
        String startTimes = sdf.format(new Date(date.getTime()));
        //提取当前时间 加1天
        String endTimes = sdf.format(new Date(date.getTime() + 24 * 60 * 60 * 1000));

        // 2*60*60*1000 is 7,200,000 ms, so at 14:30 this gives "16:30".
        timeText = sdf2.format(new Date(date.getTime() + 2 * 60 * 60 * 1000));
        tvStartDate.setText(startTimes);
        tvEndDate.setText(endTimes);

        // On a Wednesday, DAY_OF_WEEK 4 became 3, so week[2] gives 周三 and the end label below uses
        // week[3], 周四.
        tvStartTime.setText(week[weekDay - 1] + " " + timeText);
        // Wraps Sunday to 0, so the end label is week[0], 周一, instead of an index past the array's
        // seven entries.
        if (weekDay == 7) {
            weekDay = 0;
        }
        tvEndTime.setText(week[weekDay] + " " + timeText);

    }

    /**
     * Once the scroll offset t reaches 50dp, the search bar turns solid red and the status bar
     * takes colorPrimary. Below that, the bar is transparent and the status bar is white, with the
     * light-status-bar flag passed as true.
     */
    private void InitScrollView() {//滑动监听
        svMain.setOnScollChangedListener(new ObservableScrollView.OnScollChangedListener() {
            // setStatusBarColor exists only from API 21, which this annotation declares.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl, int oldt) {
                int start = DisplayUtil.dip2px(getActivity(), 200); // 开始渐变的高度
                if (t >= DisplayUtil.dip2px(getActivity(), 50)) {// 大于渐变高度
                    rlSearch.setBackgroundColor(Color.parseColor("#f03d37"));
                    // MainActivity.mWindow is a static field read here, so the activity must have
                    // set it before the first scroll.
                    MainActivity.mWindow.setStatusBarColor(activity.getResources().getColor(R.color.colorPrimary));
                    BaseActivity.setAndroidNativeLightStatusBar(activity, false);
                } else {
                    rlSearch.setBackgroundColor(getResources().getColor(R.color.transparent));
                    MainActivity.mWindow.setStatusBarColor(activity.getResources().getColor(R.color.white));
                    BaseActivity.setAndroidNativeLightStatusBar(activity, true);
                }
            }
        });

        // Reaching the bottom only writes a log line.
        svMain.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                Logger.d("滑动到了底部");
            }
        });

    }

    /**
     * Fades the search bar background in step with the app bar's collapse, from transparent
     * through partly red to solid red.
     */
    private void initAblMain() {

        ablMain.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fully expanded, so the bar is transparent.
                if (verticalOffset == 0) {
                    rlSearch.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else if ((float) verticalOffset / -Util.dip2Px(activity, 110) < 1) {
                    // verticalOffset is 0 when the app bar is fully expanded and turns negative as it
                    // collapses. alpha is the collapsed share of 110dp as 0..99, and its two
                    // decimal digits are prefixed as the hex alpha byte. For example, -55dp gives
                    // 50, which becomes "#50f03d37".
                    int alpha = verticalOffset * 100 / -Util.dip2Px(activity, 110);
                    // Pads a single digit so that the colour keeps eight hex digits. For example,
                    // 5 becomes "05" and gives "#05f03d37", which Color.parseColor accepts as
                    // alpha plus RGB.
                    String alphaHex = alpha < 10 ? "0" + alpha : alpha + "";
                    rlSearch.setBackgroundColor(Color.parseColor("#" + alphaHex + "f03d37"));
                } else {
                    // Collapsed by 110dp or more, so the bar is solid red.
                    rlSearch.setBackgroundColor(Color.parseColor("#f03d37"));
                }
            }
        });

    }


    /**
     * Empty load hooks required by BaseFragment.
     */
    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public int setLayout() {
        // Layout resource for this fragment's view.
        return R.layout.fragment1_layout;
    }

    /**
     * ll_date and tv_click both open the car list with no extras. The two "more cars" targets pass
     * cartype 1 or 2, matching the comfort and luxury lists above.
     */
    @OnClick({R.id.iv_msg, R.id.ll_date, R.id.tv_click, R.id.ll_main_search, R.id.tv_comfortable_morecars, R.id.tv_luxurious_morecars, R.id.tv_luxurious_morecars2})
    public void onViewClicked(View view) {
        Intent i;
        switch (view.getId()) {
            case R.id.ll_date:
                startActivity(new Intent(getActivity(), SelectCarListActivity.class));
                break;
            case R.id.tv_click:
                startActivity(new Intent(getActivity(), SelectCarListActivity.class));
                break;
            case R.id.iv_msg:
                //先判断token
                if (MainActivity.mToken.isEmpty()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyMessageActivity.class));
                }
                break;
            case R.id.ll_main_search:
                i = new Intent(getActivity(), SearchCarActivity.class);
                // SearchCarActivity is opened with type 1 from this screen.
                i.putExtra("type", 1);
                startActivity(i);
                break;
            case R.id.tv_comfortable_morecars:
                i = new Intent(getActivity(), SelectCarListActivity.class);
                i.putExtra("cartype", 1);
                startActivity(i);
                break;
            case R.id.tv_luxurious_morecars:
            case R.id.tv_luxurious_morecars2:
                i = new Intent(getActivity(), SelectCarListActivity.class);
                i.putExtra("cartype", 2);
                startActivity(i);
                break;
        }
    }

    /**
     * Both codes must equal 10001. The display texts use the keys "time" and "endtime", while the
     * day count is parsed from the differently named "times" and "endTimes".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10001 & resultCode == 10001) {
            String monthdays = data.getStringExtra("monthdays");
            String endmonthdays = data.getStringExtra("endmonthdays");
            String leftWeek = data.getStringExtra("leftweek");
            String rightweek = data.getStringExtra("rightweek");
            String times = data.getStringExtra("time");
            String endTimes = data.getStringExtra("endtime");

            tvStartDate.setText(monthdays);
            tvEndDate.setText(endmonthdays);
            tvStartTime.setText(leftWeek + " " + times);
            tvEndTime.setText(rightweek + " " + endTimes);
            //主页时间选择
            String startText = data.getStringExtra("times");
            String endText = data.getStringExtra("endTimes");
            // Both strings must match "yyyy-MM-dd HH:mm" to parse.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date endDate = null;
            Date startDate = null;
            try {
                startDate = format.parse(startText);
                endDate = format.parse(endText);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Start comes first, so getTime's difference is end minus start.
            String rentalDays = ModuleAFragment.this.getTime(startDate, endDate);
            tvDate.setText(rentalDays);

        }


    }

    /**
     * Returns the rental length in whole days, rounded up. Any leftover hour or minute adds a day,
     * so 1 day 0 h 30 min gives "2天" and exactly 48 h gives "2天". Leftover seconds alone do not
     * round up. Only wholeDays and extraDay feed the result.
     */
    public String getTime(Date date1, Date date2) {
        // Milliseconds from start to end. Only this difference decides the returned day count.
        long diff = date2.getTime() - date1.getTime();
        Calendar day1 = ModuleAFragment.this.dataToCalendar(date2); //结束时间
        Calendar day2 = ModuleAFragment.this.dataToCalendar(date1); //开始时间
        /**  计算年 */
        int yearout = day1.get(Calendar.YEAR);
        int yearin = day2.get(Calendar.YEAR);

// 计算月
        int monthout = day1.get(Calendar.MONTH);
        int monthin = day2.get(Calendar.MONTH);
        int month = monthout - monthin;

// 计算日
        int dayout = day1.get(Calendar.DAY_OF_MONTH);
        int dayin = day2.get(Calendar.DAY_OF_MONTH);
        int day = dayout - dayin;
        if (day < 0) {
            month -= 1;
            day1.add(Calendar.MONTH, -1);//得到前一个月
            day = day1.getActualMaximum(Calendar.DAY_OF_MONTH) - dayin + dayout;
        }
        if (month < 0) {
            month = (monthout + 12) - monthin;
        }

        // 计算小时（分钟）
        long wholeDays = diff / (1000 * 60 * 60 * 24);
        long rest = diff - wholeDays * 24 * 60 * 60 * 1000;
        long hours = rest / (1000 * 60 * 60);
        rest -= hours * 60 * 60 * 1000;
        long minutes = rest / (1000 * 60);
        int extraDay = 0;
        // Any positive hours or minutes add one day, so the 30 h example gives "2天". A negative
        // diff truncates toward zero and leaves hours and minutes negative, so -30 h gives "-1天".
        if (hours > 0 || minutes > 0 || hours > 0 && minutes > 0) {
            extraDay = 1;
        }

        return "" + ((int) wholeDays + extraDay) + "天";
    }

    /**
     * Returns a new Calendar in the default time zone and locale for each call. getTime can
     * therefore call add on one without affecting the other or the Date it came from.
     */
    public static Calendar dataToCalendar(Date date) {

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(date);

        return calendar;

    }


    /**
     * Only status 加载基础数据 is handled, and any other status is ignored. The response is stored
     * before initBanner and initViews run, since both read getData.
     */
    @Override
    public void initBindingView(Object Bean) {
        BindingViewBean bindingViewBean = (BindingViewBean) Bean;
        switch (bindingViewBean.getmEnumStatus()) {
            case 加载基础数据:
                getData = ((GetIndexBean) bindingViewBean.getBean()).getData();

                initBanner();
                initViews();

                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView because it needs the inflated view. The Unbinder
        // is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, ButterKnife clears the bound view fields, so listeners that touch them
        // must not run later.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refills the default date texts from the current clock each time the fragment resumes.
        initSetDate();
    }
}
