/*
 * Shows the user's orders of one type in a pull-to-refresh, paged list and turns taps on item
 * buttons into order actions. Pages come from OrderOP.GetUserOrderList; confirmation dialogs lead
 * to OrderOP.OrderAction, and the pay button leads to OrderOP.PayMethods. Every result returns
 * through initBindingView. There, list pages replace or extend the adapter data, a 提交 result
 * reloads page 1, and a payment parameter starts the payment helper, whose success also reloads
 * page 1. isLoad, which initLoadStart and initLoadEnd set and clear, blocks new list requests
 * while one is running. isList decides whether the blocking loading dialog appears.
 */
package com.quavifen.letuzuche.view.dModule.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.quavifen.letuzuche.operation.resultBean.GetUserOrderListBean;
import com.quavifen.letuzuche.operation.resultBean.SubOrderBean;
import com.quavifen.letuzuche.view.dModule.activity.OrderDetailsActivity;
import com.quavifen.letuzuche.view.dModule.adapter.MyAllOrderAdapter;
import com.quavifen.letuzuche.view.pubModule.activity.CancelTheCarActivity;
import com.quavifen.letuzuche.view.pubModule.activity.CarIsSuccessfulActivity;

import common.base.dialog.PubDialogLoading;
import common.base.enums.PubDialogLoadingEnum;
import common.base.fragment.BaseFragment;
import common.base.operationHelper.Bean.BindingViewBean;
import common.plugins.pay.GetAlipayParameter;

import java.util.List;

public class MyAllOrderFragment extends BaseFragment {
    @BindView(R.id.rc_order)
    RecyclerView rcOrder;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.srl_main)
    SwipeRefreshLayout srlMain;

    private LinearLayoutManager manager;
    private MyAllOrderAdapter mMyAllOrderAdapter;
    private OrderOP mOrderOP;
    private boolean isLoad;
    private int mType = 0;
    private int p = 1;
    private PubDialogLoading mPubDialogLoading;

    /**
     * True after a list request and false once an item button is tapped, so the overlay loading
     * dialog is shown only for order actions, not for list paging.
     */
    private boolean isList = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getArguments().getInt("type");
        // Overlay loading dialog that initLoadStart shows for actions and initLoadEnd always
        // dismisses.
        mPubDialogLoading = new PubDialogLoading(getActivity(), PubDialogLoadingEnum.覆盖显示, true);
        mOrderOP = new OrderOP(getActivity(), this);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_my_all_order;
    }

    @Override
    public void init() {
        p = 1;
        initData();
        initView();
        srlMain.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh gesture that arrives while a load is running is ignored; the spinner
                // still stops when that load reaches initLoadEnd.
                if (!isLoad) {
                    p = 1;
                    initData();
                }
            }
        });
    }

    private void initData() {
        if (!isLoad) {
            mOrderOP.GetUserOrderList(p, mType);
            // isList is reset after each list request, so a later action tap must set it to false
            // again.
            isList = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the detail, cancel or repair screens reloads page 1, so order states
        // shown in the list are refreshed.
        p = 1;
        initData();
    }

    private void initView() {

        manager = new LinearLayoutManager(getActivity());
        rcOrder.setLayoutManager(manager);

        mMyAllOrderAdapter = new MyAllOrderAdapter(null);
        rcOrder.setAdapter(mMyAllOrderAdapter);

        mMyAllOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!isLoad) {
                    p++;
                    initData();
                }
            }
        }, rcOrder);

        mMyAllOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list, and its order_id is passed to the
                // detail screen as "oid".
                int order_id = mMyAllOrderAdapter.getData().get(position).getOrder_id();
                Intent mIntent = new Intent(getActivity(), OrderDetailsActivity.class);
                mIntent.putExtra("oid", order_id);
                startActivity(mIntent);
            }
        });

        mMyAllOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int order_id = mMyAllOrderAdapter.getData().get(position).getOrder_id();
                Intent mIntent;
                // Any button tap marks the next load as an action, so initLoadStart shows the
                // overlay dialog.
                isList = false;
                switch (view.getId()) {
                    //退还押金
                    case R.id.tv_monery_return:
                        showDialog(0, order_id);
                        break;
                    // 确认已收车
                    case R.id.tv_for_my_car:
                        showDialog(1, order_id);
                        break;
                    //提交退订申请
                    case R.id.tv_cancel:
                        showDialog(2, order_id);
                        break;
                    //车辆报修
                    case R.id.tv_service:
                        // The repair and cancel-car buttons open the same screen, told apart by
                        // the "type" extra: 1 here, 0 for tv_cancel_car.
                        mIntent = new Intent(getActivity(), CancelTheCarActivity.class);
                        mIntent.putExtra("type", 1);
                        mIntent.putExtra("order_id", order_id);
                        startActivity(mIntent);
                        break;
                    //删除
                    case R.id.tv_del:
                        showDialog(3, order_id);
                        break;
                    case R.id.tv_cancel_car:
                        mIntent = new Intent(getActivity(), CancelTheCarActivity.class);
                        mIntent.putExtra("type", 0);
                        mIntent.putExtra("order_id", order_id);
                        startActivity(mIntent);
                        break;
                    case R.id.tv_pay:
                        // Payment is requested by order_sn, not by order_id like the other
                        // actions.
                        String order_sn = mMyAllOrderAdapter.getData().get(position).getOrder_sn();
                        mOrderOP.PayMethods(order_sn);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * type picks the dialog texts and, on confirm, the OrderAction code: 1 sends 1, 2 sends 0, 3
     * sends 2, and 0 only closes the dialog. For example, showDialog(2, 57) shows the cancel
     * question, and pressing the confirm button calls OrderAction(0, 57, null). tvCancel is the
     * confirm button, whose text defaults to "确定".
     */
    private void showDialog(final int type, final int oid) {
        String hintText = "";
        String info = "";
        String cancel = "确定";
        switch (type) {
            case 0:
                hintText = "押金将在订单完成后15日后\n返还到您的账户，请耐心等待";
                cancel = "返回";
                info = "15天内车主确认您租车期间是否有违章,\n有罚款则扣除相应金额，无则全部返还押金";
                break;
            case 1:
                hintText = "收车前请仔细检查车辆是否完好，\n油箱是否满油。";
                cancel = "车辆完好，满油取车";
                info = "还车时别忘了请车主点击确认已收车哦,\n超时将收取额外费用哦。";
                break;
            case 2:
                hintText = "您确定要取消该笔订单么？";
                break;
            case 3:
                hintText = "您确定要删除该笔订单么？";
                break;
            default:
                // This class only passes 0 to 3; any other type gets a blank button that just
                // dismisses.
                cancel = "";
                break;
        }
        final Dialog dialog = new Dialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_order, null);
        TextView tvHint = view.findViewById(R.id.tv_hint);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvInfo = view.findViewById(R.id.tv_info);
        tvHint.setText(hintText);
        tvCancel.setText(cancel);
        tvInfo.setText(info);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case 0:
                        break;
                    case 1:
                        //车主确认已收车
                        mOrderOP.OrderAction(1, oid, null);
                        break;
                    case 2:
                        //用户取消订单
                        mOrderOP.OrderAction(0, oid, null);
                        break;
                    case 3:
                        //删除订单
                        mOrderOP.OrderAction(2, oid, null);
                        break;
                    default:
                        break;
                }
                // The dialog closes after every type, including 0, which sends no request.
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void initLoadStart() {
        isLoad = true;
        // List requests keep isList true, so they load with only the pull-to-refresh or load-more
        // indicator.
        if (!isList)
            mPubDialogLoading.show();

    }

    @Override
    public void initLoadEnd() {
        isLoad = false;
        // srlMain is null after unbind, so the check stops a late load end from touching a
        // destroyed view.
        if (srlMain != null && srlMain.isRefreshing()) {
            srlMain.setRefreshing(false);
        }
        mPubDialogLoading.dismiss();
    }

    @Override
    public void initBindingView(final Object object) {
        BindingViewBean mBindingViewBean = (BindingViewBean) object;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 提交:
                // A finished order action reloads page 1, and a result whose getId() is 1 also
                // opens CarIsSuccessfulActivity.
                p = 1;
                initData();
                if (mBindingViewBean.getId() == 1) {
                    Intent intent = new Intent(getActivity(), CarIsSuccessfulActivity.class);
                    startActivity(intent);
                }
                break;
            case 列表:
                GetUserOrderListBean listBean = (GetUserOrderListBean) mBindingViewBean.getBean();
                List<GetUserOrderListBean.DataBean> list = listBean.getData();
                // Same paging rule as in the other list fragments: page 1 replaces the data, and
                // later pages append to it or end load-more when they are null or empty.
                if (p == 1) {
                    if (list == null || list.size() == 0) {
                        View view = getLayoutInflater().inflate(R.layout.item_empty, null);
                        TextView tvContent = view.findViewById(R.id.tv_content);
                        tvContent.setText("暂无数据");
                        // Unlike the invitation list, the "暂无数据" text is made visible here.
                        tvContent.setVisibility(View.VISIBLE);
                        mMyAllOrderAdapter.setEmptyView(view);
                    }
                    mMyAllOrderAdapter.setNewData(list);
                } else {
                    if (list != null) {
                        if (list.size() > 0) {
                            mMyAllOrderAdapter.addData(list);
                            mMyAllOrderAdapter.loadMoreComplete();
                        } else {
                            mMyAllOrderAdapter.loadMoreEnd();
                        }
                    } else {
                        mMyAllOrderAdapter.loadMoreEnd();
                    }
                }
                break;
            // 获取支付宝parameter
            case 获取支付请求:
                SubOrderBean mSubOrderBean = (SubOrderBean) mBindingViewBean.getBean();
                //调用支付
                String info = mSubOrderBean.getData();
                // The 获取支付请求 result carries the payment parameter string in getData(), which is
                // handed to the payment helper.
                initPay(info);
                break;
        }
    }

    private void initPay(String payParam) {
        // A successful payment reloads page 1 to show the new order state; errors are left silent.
        GetAlipayParameter.CallBack mCallback = new GetAlipayParameter.CallBack() {
            @Override
            public void onSuccess() {
                p = 1;
                initData();
            }

            @Override
            public void onError() {

            }
        };
        // Only the constructor is called and the instance is not kept, so the payment starts from
        // it and reports through mCallback.
        new GetAlipayParameter(getActivity(), payParam, mCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is kept so onDestroyView can clear rcOrder and srlMain.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, rcOrder and srlMain are null, which is why initLoadEnd checks srlMain
        // before use.
        unbinder.unbind();
    }
}
