/*
 * Shows a paged, pull-to-refresh list of the owner's orders of one type and lets the owner act on
 * each order. Requests go through an OrderOP, which reports back through initLoadStart,
 * initLoadEnd and initBindingView; a 列表 result fills or extends the adapter, and a 提交 result
 * reloads page one. The page counter and the isLoad flag are shared by refresh, load-more,
 * onResume and those results. Row buttons either open another screen with the order id or show a
 * confirm dialog whose button sends an order action.
 */
package com.quavifen.letuzuche.view.fModuleCar.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.OrderOP;
import com.quavifen.letuzuche.operation.resultBean.GetCarOwnerOrderListBean;
import com.quavifen.letuzuche.view.fModuleCar.activity.ApplySalesActivity;
import com.quavifen.letuzuche.view.fModuleCar.activity.LlegalToDeclareActivity;
import com.quavifen.letuzuche.view.fModuleCar.activity.NoPassReasonActivity;
import com.quavifen.letuzuche.view.fModuleCar.activity.OwnerOrderDetailsActivity;
import com.quavifen.letuzuche.view.fModuleCar.adapter.MyOwnerOrderAdapter;

import common.base.dialog.PubDialogLoading;
import common.base.enums.PubDialogLoadingEnum;
import common.base.fragment.BaseFragment;
import common.base.operationHelper.Bean.BindingViewBean;

import java.util.List;

public class MyOwnerOrderFragment extends BaseFragment {
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.srl_main)
    SwipeRefreshLayout srlMain;
    Unbinder unbinder;

    //控制菊花
    private PubDialogLoading mPubDialogLoading;
    private OrderOP mOrderOP;
    /**
     * Order type read from the fragment arguments under "type" and sent with every list request.
     */
    private int mType = 0;
    private LinearLayoutManager manager;
    private MyOwnerOrderAdapter mMyOwnerOrderAdapter;
    /**
     * One-based page number; reset to 1 for refresh, resume and after an action result, and raised
     * by one for each load-more.
     */
    private int page = 1;
    private boolean isLoad;//是否加载中
    /**
     * Set to false by a row button click so the next request shows the loading dialog; initData
     * sets it back to true whenever it sends a list request.
     */
    private boolean isList = true;//是否加载列表

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A "type" int must be in the arguments before the fragment is created; with no arguments
        // set, getArguments returns null here.
        mType = getArguments().getInt("type");
        //加载框
        mPubDialogLoading = new PubDialogLoading(getActivity(), PubDialogLoadingEnum.覆盖显示, true);
        mOrderOP = new OrderOP(getActivity(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page one each time the fragment returns to the foreground, for example after one
        // of the order screens it started is closed.
        page = 1;
        initData();
    }

    @Override
    public void init() {
        //加载数据
        page = 1;
        initData();
        //初始化recycleView
        initView();
        //初始化下拉
        srlMain.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ignored while a request is running; the spinner then stays until initLoadEnd
                // stops it.
                if (!isLoad) {
                    page = 1;
                    initData();
                }
            }
        });
    }

    private void initData() {
        //进入Fragment需要加载的数据
        if (!isLoad) {
            mOrderOP.GetCarOwnerOrderList(page, mType);
            isList = true;
        }
    }

    private void initView() {
        manager = new LinearLayoutManager(getActivity());
        rvMain.setLayoutManager(manager);
        mMyOwnerOrderAdapter = new MyOwnerOrderAdapter(null);
        rvMain.setAdapter(mMyOwnerOrderAdapter);
        //加载更多
        mMyOwnerOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Called when the list is scrolled to its end; with page 2 loaded, for example,
                // the next request asks for page 3.
                if (!isLoad) {
                    page++;
                    initData();
                }
            }
        }, rvMain);
        mMyOwnerOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int order_id = mMyOwnerOrderAdapter.getData().get(position).getOrder_id();
                Intent intent = new Intent(getActivity(), OwnerOrderDetailsActivity.class);
                // The detail screen reads the id under "oid", while the other order screens below
                // receive it as "order_id".
                intent.putExtra("oid", order_id);
                startActivity(intent);
            }
        });
        //item按钮点击事件
        mMyOwnerOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int order_id = mMyOwnerOrderAdapter.getData().get(position).getOrder_id();
                Intent intent;
                // Set before the switch so that whatever request follows a button click shows the
                // loading dialog.
                isList = false;
                switch (view.getId()) {
                    case R.id.tv_break:
                        //违法申报
                        intent = new Intent(getActivity(), LlegalToDeclareActivity.class);
                        intent.putExtra("order_id", order_id);
                        startActivity(intent);
                        break;
                    case R.id.tv_del:
                        //删除
                        showDialog(2, order_id);
                        break;
                    case R.id.tv_no_pass:
                        //不通过
                        intent = new Intent(getActivity(), NoPassReasonActivity.class);
                        intent.putExtra("order_id", order_id);
                        startActivity(intent);
                        break;
                    case R.id.tv_pass:
                        //通过
                        showDialog(0, order_id);
                        break;
                    case R.id.tv_after_sale:
                        //申请售后
                        intent = new Intent(getActivity(), ApplySalesActivity.class);
                        intent.putExtra("order_id", order_id);
                        startActivity(intent);
                        break;
                    case R.id.tv_get_car:
                        //收车
                        showDialog(1, order_id);
                        break;
                }
            }
        });
    }

    /**
     * The type picks the dialog text and the action sent on confirm: 0 confirms the order (action
     * 4), 1 collects the car and completes the order (action 5), 2 deletes it (action 2); any
     * other type shows a blank button that only closes the dialog.
     */
    private void showDialog(final int type, final int oid) {
        String hint = "";
        String info = "";
        String cancel = "确定";
        switch (type) {
            case 0:
                hint = "确认之后您的联系方式将通过<br />短信发送给承租人，请注意来电";
                info = "租客提车时请务必确认对方已点击“确认取车”按钮";
                break;
            case 1:
                hint = "收车前请仔细检查车辆是否完好，<br />油箱是否满油，确保车辆没有违章。<br /><font color='#FF0000'>（索赔车辆违章赔偿除外）</font>";
                cancel = "车辆完好，满油收车";
                break;
            case 2:
                hint = "您确定要删除该笔订单么？";
                break;
            default:
                cancel = "";
                break;
        }
        final Dialog dialog = new Dialog(getActivity());
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_order, null);

        TextView tv_hint = dialogView.findViewById(R.id.tv_hint);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tv_info = dialogView.findViewById(R.id.tv_info);
        // Parsed as HTML so the <br /> tags become line breaks and the font tag colors the closing
        // note.
        tv_hint.setText(Html.fromHtml(hint));
        tv_cancel.setText(cancel);
        tv_info.setText(info);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (type) {
                    case 0:
                        //发送短信，通过订单
                        mOrderOP.OrderAction(4, oid, null);
                        break;
                    case 1:
                        //车辆完好，收车，订单完成
                        mOrderOP.OrderAction(5, oid, null);
                        break;
                    case 2:
                        //删除订单
                        mOrderOP.OrderAction(2, oid, null);
                        break;
                }
                // The dialog closes without waiting for the result; a later 提交 result reloads the
                // list.
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialogView);
        dialog.show();
    }

    @Override
    public void initLoadStart() {
        // 開始加載,恆動等待
        isLoad = true;
        // List requests show no blocking dialog; it appears only after a row button click has
        // cleared isList.
        if (!isList) mPubDialogLoading.show();
    }

    @Override
    public void initLoadEnd() {
        //結束加載
        isLoad = false;
        // The views may already be unbound when a late result arrives, which leaves srlMain null.
        if (srlMain != null) {
            if (srlMain.isRefreshing()) {
                srlMain.setRefreshing(false);
            }
        }
        mPubDialogLoading.dismiss();
    }

    @Override
    public void initBindingView(Object object) {
        BindingViewBean bean = (BindingViewBean) object;
        switch (bean.getmEnumStatus()) {
            case 列表:
                GetCarOwnerOrderListBean getCarOwnerOrderListBean = (GetCarOwnerOrderListBean) bean.getBean();
                List<GetCarOwnerOrderListBean.DataBean> data = getCarOwnerOrderListBean.getData();
                // Page one replaces all rows; a null or empty result first installs an empty view
                // with the text "暂无数据".
                if (page == 1) {
                    if (data == null || data.size() == 0) {
                        //空布局
                        View view = getLayoutInflater().inflate(R.layout.item_empty, null);
                        TextView tv_content = view.findViewById(R.id.tv_content);
                        tv_content.setText("暂无数据");
                        tv_content.setVisibility(View.VISIBLE);
                        mMyOwnerOrderAdapter.setEmptyView(view);
                    }
                    mMyOwnerOrderAdapter.setNewData(data);
                } else {
                    // A null or empty later page ends load-more so the footer stops requesting; a
                    // non-empty page is appended and load-more is enabled again.
                    if (data != null) {
                        if (data.size() > 0) {
                            mMyOwnerOrderAdapter.addData(data);
                            mMyOwnerOrderAdapter.loadMoreComplete();
                        } else {
                            //加载完毕
                            mMyOwnerOrderAdapter.loadMoreEnd();
                        }
                    } else {
                        mMyOwnerOrderAdapter.loadMoreEnd();
                    }
                }
                break;
            case 提交:
                // After an action result, the list restarts from page one so the changed order is
                // shown in its new state.
                page = 1;
                initData();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by the base class, so rvMain and srlMain are usable
        // only after this returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which is why initLoadEnd checks srlMain for null.
        unbinder.unbind();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_my_owner_order;
    }
}
