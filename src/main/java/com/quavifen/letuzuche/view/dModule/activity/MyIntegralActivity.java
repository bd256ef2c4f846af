/*
 * Shows the user's points totals and a paged list of points records. init fills the two totals
 * from the shared MainActivity.mUserDataBean when it is loaded, then requests page 1 of
 * capital-flow records of type 3 through UserOP.CapitalFlow. The adapter's load-more callback asks
 * for later pages. isLoad, toggled by initLoadStart and initLoadEnd, stops a second request while
 * one is running. initBindingView replaces or appends rows as results come back.
 */
package com.quavifen.letuzuche.view.dModule.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.letuzuche.MainActivity;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.UserOP;
import com.quavifen.letuzuche.operation.resultBean.CapitalFlowBean;
import com.quavifen.letuzuche.view.dModule.adapter.MyIntegralAdapter;

import common.base.activity.BaseActivity;
import common.base.operationHelper.Bean.BindingViewBean;

import java.util.List;

/**
 * 我的积分：积分与即将到账积分取自用户数据；积分明细为资金流水类型 3（MyIntegralAdapter）；
 * 点击即将到账积分进入 GoCheckActivity。
 */
public class MyIntegralActivity extends BaseActivity {
    /**
     * 资金流水类型：积分明细
     */
    private static final int TYPE_POINTS = 3;

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_integral_points)
    TextView tvIntegralPoints;
    @BindView(R.id.ll_integral_imminent)
    LinearLayout llIntegralImminent;
    @BindView(R.id.tv_integral_imminent)
    TextView tvIntegralImminent;
    @BindView(R.id.rc_integral)
    RecyclerView rcIntegral;

    /**
     * One UserOP instance, created in init, sends every list request for this screen.
     */
    private UserOP mUserOP;
    private MyIntegralAdapter mMyIntegralAdapter;
    /**
     * Set between initLoadStart and initLoadEnd, and checked both by the load-more callback and by
     * initData.
     */
    private boolean isLoad;
    /**
     * Page number, counted from 1; only load-more increases it.
     */
    private int p = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_my_integral;
    }

    @Override
    public void init() {
        tvTitle.setText("我的积分");
        mUserOP = new UserOP(this, this);
        // The totals are written only if the shared user data and its basic section are loaded;
        // otherwise the views keep their layout text. Appending "" turns each value into a String,
        // so setText takes text rather than its int resource-id overload.
        if (MainActivity.mUserDataBean != null && MainActivity.mUserDataBean.getBasic() != null) {
            tvIntegralPoints.setText(MainActivity.mUserDataBean.getBasic().getPay_points() + "");
            tvIntegralImminent.setText(MainActivity.mUserDataBean.getBasic().getImminent_points() + "");
        }
        rcIntegral.setLayoutManager(new LinearLayoutManager(this));
        mMyIntegralAdapter = new MyIntegralAdapter(null);
        rcIntegral.setAdapter(mMyIntegralAdapter);
        mMyIntegralAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Ignored while a request is running, without incrementing p, so no page number is
                // skipped.
                if (!isLoad) {
                    p++;
                    initData();
                }
            }
        }, rcIntegral);
        initData();
    }

    private void initData() {
        if (!isLoad) {
            // Sends only when idle; the type is always TYPE_POINTS.
            mUserOP.CapitalFlow(p, TYPE_POINTS);
        }
    }

    @OnClick({R.id.ll_left, R.id.ll_integral_imminent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            //即将到账积分
            case R.id.ll_integral_imminent:
                // Tapping the pending-points row opens GoCheckActivity and passes no extras.
                startActivity(new Intent(this, GoCheckActivity.class));
                break;
        }
    }

    @Override
    public void initLoadStart() {
        isLoad = true;
    }

    @Override
    public void initLoadEnd() {
        isLoad = false;
    }

    @Override
    public void initBindingView(Object object) {
        BindingViewBean mBindingViewBean = (BindingViewBean) object;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 列表:
                List<CapitalFlowBean.DataBean> data = ((CapitalFlowBean) mBindingViewBean.getBean()).getData();
                // The first page replaces the list. A null or empty result installs the "暂无数据"
                // empty view before setNewData so it is shown.
                if (p == 1) {
                    if (data == null || data.size() == 0) {
                        View emptyView = getLayoutInflater().inflate(R.layout.item_empty, null);
                        TextView tvContent = emptyView.findViewById(R.id.tv_content);
                        tvContent.setText("暂无数据");
                        mMyIntegralAdapter.setEmptyView(emptyView);
                    }
                    mMyIntegralAdapter.setNewData(data);
                } else if (data != null && data.size() > 0) {
                    mMyIntegralAdapter.addData(data);
                    mMyIntegralAdapter.loadMoreComplete();
                } else {
                    mMyIntegralAdapter.loadMoreEnd();
                }
                break;
        }
    }
}
