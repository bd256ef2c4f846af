/*
 * Lists help center entries from CurrencyOP.HelpCenter and opens a tapped entry's url with
 * WebCoreAction. initViews sends the request with p and psize, then sets up the RecyclerView with
 * an empty HelpCenterAdapter. The reply arrives in initBindingView. There, the bean's isFirst flag
 * decides whether the list is replaced or appended to, and the item-click listener is attached.
 */
package com.quavifen.letuzuche.view.dModule.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.CurrencyOP;
import com.quavifen.letuzuche.operation.resultBean.HelpCenterBean;
import com.quavifen.letuzuche.view.dModule.adapter.HelpCenterAdapter;

import common.base.activity.BaseActivity;
import common.base.operationHelper.Bean.BindingViewBean;
import common.plugins.tbs.WebCoreAction;

import java.util.List;

public class HelpCenterActivity extends BaseActivity {


    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rc_help_center)
    RecyclerView rcHelpCenter;
    private CurrencyOP mCurrencyOP;
    /**
     * p and psize are never assigned, so both stay at their default of 0 and are sent that way.
     */
    private int p;
    private int psize;
    private HelpCenterAdapter mHelpCenterAdapter;

    @Override
    public void init() {
        tvTitle.setText("帮助中心");
        initViews();
    }

    @Override
    public void initBindingView(Object instance) {
        BindingViewBean mBindingViewBean = (BindingViewBean) instance;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 列表:
                HelpCenterBean bean = (HelpCenterBean) mBindingViewBean.getBean();
                List<HelpCenterBean.DataBean> data = bean.getData();
                // The choice between replacing and appending comes from isFirst on the bean, not
                // from p, because the page counters here never change.
                if (mBindingViewBean.isFirst()) {

                    // An empty first reply installs an empty view with its text line hidden, and
                    // then setNewData shows that view.
                    if (data.size() == 0) {
                        View emptyView = getLayoutInflater().inflate(R.layout.item_empty, null);
                        TextView tvContent = emptyView.findViewById(R.id.tv_content);
                        tvContent.setText("暂无数据");
                        tvContent.setVisibility(View.GONE);
                        mHelpCenterAdapter.setEmptyView(emptyView);
                    }

                    mHelpCenterAdapter.setNewData(data);
                } else {

                    // A later non-empty reply is appended and marked complete; an empty one calls
                    // loadMoreEnd on the adapter.
                    if (bean.getData().size() > 0) {
                        mHelpCenterAdapter.addData(bean.getData());
                        mHelpCenterAdapter.loadMoreComplete();
                    } else {

                        mHelpCenterAdapter.loadMoreEnd();
                    }
                }

                // The listener is replaced on every reply. It reads the url from that reply's
                // data, indexed by the tapped position.
                mHelpCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        new WebCoreAction(getApplicationContext(),data.get(position).getUrl());
                    }
                });

                break;
        }
    }

    private void initViews() {
        // CurrencyOP gets the application context as its first argument and this activity as its
        // second.
        mCurrencyOP = new CurrencyOP(getApplicationContext(), this);
        //帮助中心列表
        mCurrencyOP.HelpCenter(p, psize);
        //TODO 缺少更多
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcHelpCenter.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data, and the first reply fills it through setNewData.
        mHelpCenterAdapter = new HelpCenterAdapter(null);
        rcHelpCenter.setAdapter(mHelpCenterAdapter);

    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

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
    public int setLayout() {
        return R.layout.activity_help_center;
    }
}
