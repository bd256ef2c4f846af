/*
 * Shows the user's coupons in a paged list filtered by one of three status tabs, and lets the user
 * claim a coupon by typing a code. init sets up the adapter and opens tab 0. Tab switches and
 * load-more requests both go through initData, which asks UserOP.CouponList for page p of status
 * mStatus unless a request is already running. initLoadStart and initLoadEnd toggle isLoad around
 * each request. Results arrive in initBindingView, which shows or appends list pages and handles a
 * successful claim.
 */
package com.quavifen.letuzuche.view.dModule.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.UserOP;
import com.quavifen.letuzuche.operation.resultBean.CouponListBean;
import com.quavifen.letuzuche.view.bModule.activity.SelectCarListActivity;
import com.quavifen.letuzuche.view.dModule.adapter.MyCouponsAdapter;

import common.base.activity.BaseActivity;
import common.base.operationHelper.Bean.BindingViewBean;

import es.dmoral.toasty.Toasty;

import java.util.List;

/**
 * 我的优惠券：按状态（0 未使用、1 已使用、2 已过期）分页列出；输入口令领取优惠券；
 * “去使用”进入选车。
 */
public class MyCouponsActivity extends BaseActivity {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_coupons_command)
    EditText etCouponsCommand;
    @BindView(R.id.tv_coupons_get)
    TextView tvCouponsGet;
    @BindView(R.id.tv_coupons_unused)
    TextView tvCouponsUnused;
    @BindView(R.id.tv_coupons_used)
    TextView tvCouponsUsed;
    @BindView(R.id.tv_coupons_expired)
    TextView tvCouponsExpired;
    @BindView(R.id.rc_coupons)
    RecyclerView rcCoupons;

    private UserOP mUserOP;
    private MyCouponsAdapter mMyCouponsAdapter;
    /**
     * The selected tab (0, 1 or 2). It is passed as the status argument of CouponList and also
     * decides which tab title is highlighted.
     */
    private int mStatus = 0;
    /**
     * 正在加载的请求所属的状态（同一时间只有一个请求）
     */
    private int mLoadStatus = 0;
    /**
     * Set between initLoadStart and initLoadEnd. While it is true, initData sends nothing.
     */
    private boolean isLoad;
    /**
     * Page number, counted from 1. initTab resets it to 1, and load-more increments it before
     * requesting.
     */
    private int p = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_my_coupons;
    }

    @Override
    public void init() {
        tvTitle.setText("我的优惠券");
        mUserOP = new UserOP(this, this);
        rcCoupons.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no rows. Rows only arrive through setNewData or addData in
        // initBindingView.
        mMyCouponsAdapter = new MyCouponsAdapter(null);
        rcCoupons.setAdapter(mMyCouponsAdapter);
        mMyCouponsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // When a request is running, the load-more is ignored and p is left as it is, so a
                // page number is not consumed without a request.
                if (!isLoad) {
                    p++;
                    initData();
                }
            }
        }, rcCoupons);
        //去使用：选车下单
        mMyCouponsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child click in a coupon row opens car selection, whichever coupon was
                // tapped; position is not used.
                startActivity(new Intent(MyCouponsActivity.this, SelectCarListActivity.class));
            }
        });
        initTab(0);
    }

    /**
     * 切换状态并从第一页加载
     */
    private void initTab(int status) {
        mStatus = status;
        // The selected tab's title gets the accent colour and the other two get the titled colour.
        // For example, status 2 highlights only the expired tab.
        tvCouponsUnused.setTextColor(getResources().getColor(status == 0 ? R.color.colorAccent : R.color.titled));
        tvCouponsUsed.setTextColor(getResources().getColor(status == 1 ? R.color.colorAccent : R.color.titled));
        tvCouponsExpired.setTextColor(getResources().getColor(status == 2 ? R.color.colorAccent : R.color.titled));
        // The page is reset before loading so the new tab starts at its first page. If a request
        // is still in flight, initData sends nothing and the status check in initBindingView
        // catches up.
        p = 1;
        initData();
    }

    private void initData() {
        if (!isLoad) {
            // mLoadStatus is set only when a request is actually sent, so it names the status of
            // the request in flight.
            mLoadStatus = mStatus;
            mUserOP.CouponList(p, mStatus);
        }
    }

    @OnClick({R.id.ll_left, R.id.tv_coupons_get, R.id.tv_coupons_unused, R.id.tv_coupons_used, R.id.tv_coupons_expired})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            //口令领取
            case R.id.tv_coupons_get:
                // The input is trimmed, so a code made only of spaces counts as empty and triggers
                // the prompt instead of a request.
                String command = etCouponsCommand.getText().toString().trim();
                if (command.isEmpty()) {
                    Toasty.normal(this, "请输入优惠券口令").show();
                } else {
                    mUserOP.GetCoupon(command);
                }
                break;
            case R.id.tv_coupons_unused:
                initTab(0);
                break;
            case R.id.tv_coupons_used:
                initTab(1);
                break;
            case R.id.tv_coupons_expired:
                initTab(2);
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
                //切换状态时上一个状态的请求还没回来：丢弃它的结果，加载当前状态的第一页
                if (mLoadStatus != mStatus) {
                    // Example: page 1 of tab 0 is in flight when the user taps tab 1. initTab sets
                    // mStatus to 1 and p to 1, but initData sends nothing while isLoad is set.
                    // When the tab 0 result arrives here, mLoadStatus is 0, not 1, so the result
                    // is dropped and initData is called for status 1, page 1.
                    initData();
                    break;
                }
                List<CouponListBean.DataBean> data = ((CouponListBean) mBindingViewBean.getBean()).getData();
                // The first page replaces the whole list. If that page is null or empty, the empty
                // view with its message is installed before setNewData so the adapter shows it
                // instead of rows.
                if (p == 1) {
                    if (data == null || data.size() == 0) {
                        View emptyView = getLayoutInflater().inflate(R.layout.item_empty, null);
                        TextView tvContent = emptyView.findViewById(R.id.tv_content);
                        tvContent.setText("暂无优惠券");
                        mMyCouponsAdapter.setEmptyView(emptyView);
                    }
                    mMyCouponsAdapter.setNewData(data);
                } else if (data != null && data.size() > 0) {
                    mMyCouponsAdapter.addData(data);
                    mMyCouponsAdapter.loadMoreComplete();
                } else {
                    mMyCouponsAdapter.loadMoreEnd();
                }
                break;
            //领取成功，回到未使用列表
            case 提交:
                // The code field is cleared, then the unused tab is reloaded from page 1, so a
                // newly claimed coupon appears in the list.
                etCouponsCommand.setText("");
                initTab(0);
                break;
        }
    }
}
