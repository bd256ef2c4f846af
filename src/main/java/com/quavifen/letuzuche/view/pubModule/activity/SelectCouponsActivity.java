/*
 * Shows a paged list of the user's coupons fetched through UserOP and hands the tapped one back to
 * the opening screen. init sets up the RecyclerView, the load-more listener and two click
 * listeners, then asks for page 1. Results arrive later in initBindingView tagged 列表: page 1
 * replaces the list and later pages are appended. The flag isLoad, set by initLoadStart and
 * cleared by initLoadEnd, blocks a new request while one is running, and p is the page number
 * shared by the request side and the result side.
 */
package com.quavifen.letuzuche.view.pubModule.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.UserOP;
import com.quavifen.letuzuche.operation.resultBean.CouponListBean;
import com.quavifen.letuzuche.view.dModule.adapter.MyCouponsAdapter;

import common.base.activity.BaseActivity;
import common.base.operationHelper.Bean.BindingViewBean;

import java.util.List;

/**
 * 选择优惠券（ConfirmOrderActivity 以 10004 打开）：列出未使用的优惠券，
 * 点中一张后以 "cid"（优惠券 id）和 "money"（金额）返回。
 */
public class SelectCouponsActivity extends BaseActivity {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rc_select_coupons)
    RecyclerView rcSelectCoupons;

    private UserOP mUserOP;
    private MyCouponsAdapter mMyCouponsAdapter;
    /**
     * True from initLoadStart until initLoadEnd; both the load-more listener and initData test it,
     * so scrolling during a request neither advances the page nor sends a second request.
     */
    private boolean isLoad;
    /**
     * Page number starting at 1, raised only by the load-more listener just before it requests;
     * initBindingView reads it to choose between replacing and appending.
     */
    private int p = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_select_coupons;
    }

    @Override
    public void init() {
        tvTitle.setText("选择优惠券");
        mUserOP = new UserOP(this, this);
        rcSelectCoupons.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; the first page is installed later by setNewData.
        mMyCouponsAdapter = new MyCouponsAdapter(null);
        rcSelectCoupons.setAdapter(mMyCouponsAdapter);
        // The adapter calls this when the list is scrolled to its end; with no request running p
        // goes from, say, 1 to 2 and page 2 is requested.
        mMyCouponsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!isLoad) {
                    p++;
                    initData();
                }
            }
        }, rcSelectCoupons);
        // A tap on the row and a tap on a child view of the row (next listener) both go to
        // initSelect with the same position, so either one returns that coupon.
        mMyCouponsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                initSelect(position);
            }
        });
        //去使用
        mMyCouponsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                initSelect(position);
            }
        });
        // Must come after the adapter is created, because the reply is written straight into
        // mMyCouponsAdapter.
        initData();
    }

    /**
     * 未使用的优惠券（状态 0）
     */
    private void initData() {
        // Same guard as the load-more path, so a direct call also does nothing while a request is
        // still pending.
        if (!isLoad) {
            mUserOP.CouponList(p, 0);
        }
    }

    private void initSelect(int position) {
        // Takes the coupon from the adapter's own data list, so the returned id and amount are
        // those of the row that was shown.
        CouponListBean.DataBean item = mMyCouponsAdapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("cid", item.getId());
        intent.putExtra("money", item.getMoney());
        // The caller gets RESULT_OK only here; leaving through ll_left finishes without setResult,
        // which Android reports to the caller as RESULT_CANCELED.
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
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
                List<CouponListBean.DataBean> data = ((CouponListBean) mBindingViewBean.getBean()).getData();
                // A first page that is null or empty also installs an empty view carrying the
                // no-coupons message, so the adapter shows that view instead of rows.
                if (p == 1) {
                    if (data == null || data.size() == 0) {
                        View emptyView = getLayoutInflater().inflate(R.layout.item_empty, null);
                        TextView tvContent = emptyView.findViewById(R.id.tv_content);
                        tvContent.setText("暂无可用优惠券");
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
        }
    }
}
