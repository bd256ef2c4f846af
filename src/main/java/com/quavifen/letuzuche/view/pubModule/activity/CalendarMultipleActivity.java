/*
 * Lets the owner mark the days a car cannot be rented. init builds one list row per day starting
 * today, keeps a yyyy-MM-dd key per row in mDays, and requests the saved dates. The 加载基础数据 result
 * is merged into mNotRentDates and ticks the matching rows. Row taps then add or remove a key, and
 * 保存 sends the whole set. Only the set is saved, so it must stay in step with the list's checked
 * state.
 */
package com.quavifen.letuzuche.view.pubModule.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.CarOP;
import com.quavifen.letuzuche.operation.resultBean.GetCarNotRentDateBean;

import common.base.activity.BaseActivity;
import common.base.dialog.PubDialogLoading;
import common.base.enums.PubDialogLoadingEnum;
import common.base.operationHelper.Bean.BindingViewBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * 设置车辆停租日期：列出今天起 45 天（与租车可选范围一致），勾选的日期即不可租；
 * 保存时以逗号分隔的 yyyy-MM-dd 发给 CarOP.SetNotRentDate。
 */
public class CalendarMultipleActivity extends BaseActivity {
    /**
     * Gives 46 rows: index 0 is today and index 45 is 45 days later.
     */
    private static final int DAYS = 46;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.lv_not_rent_days)
    ListView lvNotRentDays;

    private CarOP mCarOP;
    private PubDialogLoading mPubDialogLoading;
    private int id;//车辆ID
    /**
     * 列表中每一行的日期 yyyy-MM-dd
     */
    private List<String> mDays = new ArrayList<>();
    /**
     * 停租日期（含服务器返回的、今天以后但不在列表范围内的日期，保存时一并发回）
     */
    private TreeSet<String> mNotRentDates = new TreeSet<>();

    @Override
    public int setLayout() {
        return R.layout.activity_calendar_multiple;
    }

    @Override
    public void init() {
        tvTitle.setText("设置停租时间");
        tvRight.setText("保存");
        id = getIntent().getIntExtra("id", 0);
        mPubDialogLoading = new PubDialogLoading(this, PubDialogLoadingEnum.覆盖显示, true);
        mCarOP = new CarOP(this, this);

        // The plain yyyy-MM-dd key sorts as text in date order, which the TreeSet and the
        // compareTo below rely on. The label adds the weekday name for display only, in Chinese
        // because of Locale.CHINA.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat labelFormat = new SimpleDateFormat("yyyy-MM-dd  EEEE", Locale.CHINA);
        List<String> labels = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so the row after a month's last day is the
        // 1st of the next month.
        for (int i = 0; i < DAYS; i++) {
            mDays.add(dayFormat.format(calendar.getTime()));
            labels.add(labelFormat.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // In multiple-choice mode the ListView toggles a row's checked state itself before calling
        // the item-click listener, so isItemChecked already reports the new state.
        lvNotRentDays.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        lvNotRentDays.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, labels));
        lvNotRentDays.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                if (lvNotRentDays.isItemChecked(position)) {
                    mNotRentDates.add(mDays.get(position));
                } else {
                    mNotRentDates.remove(mDays.get(position));
                }
            }
        });
        // Requested only after mDays is filled, because the result handler reads mDays.get(0) and
        // ticks rows by index.
        mCarOP.GetCarNotRentDate(id);
    }

    @OnClick({R.id.ll_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_right:
                // The TreeSet keeps dates ascending and without duplicates, so the string is
                // sorted. With nothing selected the joined string is empty.
                mCarOP.SetNotRentDate(id, TextUtils.join(",", mNotRentDates));
                break;
        }
    }

    @Override
    public void initLoadStart() {
        mPubDialogLoading.show();
    }

    @Override
    public void initLoadEnd() {
        mPubDialogLoading.dismiss();
    }

    @Override
    public void initBindingView(Object object) {
        BindingViewBean bindingViewBean = (BindingViewBean) object;
        switch (bindingViewBean.getmEnumStatus()) {
            case 加载基础数据:
                List<String> data = ((GetCarNotRentDateBean) bindingViewBean.getBean()).getData();
                // 今天以前的日期不再发回（服务器不接受过去的日期）
                if (data != null) {
                    for (String day : data) {
                        // Plain text comparison works only because both sides are zero-padded
                        // yyyy-MM-dd. A date later than the last row is still kept and sent back
                        // on save, even though no row shows it.
                        if (day.compareTo(mDays.get(0)) >= 0) mNotRentDates.add(day);
                    }
                }
                // Ticks every row whose key is in the set and unticks the rest, so the list
                // matches mNotRentDates.
                for (int i = 0; i < mDays.size(); i++) {
                    lvNotRentDays.setItemChecked(i, mNotRentDates.contains(mDays.get(i)));
                }
                break;
            case 提交:
                // The save result closes the screen; the dates are not reloaded.
                finish();
                break;
        }
    }
}
