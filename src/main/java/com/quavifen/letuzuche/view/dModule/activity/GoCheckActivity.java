/*
 * Shows a paged list of upcoming credits fetched with UserOP.CapitalFlow using type 2. init
 * requests page 1 and sets up the RecyclerView. The adapter's load-more callback raises p and
 * requests again. isLoad is set in initLoadStart and cleared in initLoadEnd, and it holds back new
 * requests while it is true. Each reply reaches initBindingView, which replaces the list for page
 * 1 and, for later pages, appends items or ends paging.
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
import com.quavifen.letuzuche.operation.UserOP;
import com.quavifen.letuzuche.operation.resultBean.CapitalFlowBean;
import com.quavifen.letuzuche.view.dModule.adapter.CreditsAreComingSoonAdapter;

import common.base.activity.BaseActivity;
import common.base.operationHelper.Bean.BindingViewBean;

import java.util.List;

public class GoCheckActivity extends BaseActivity {


    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_hint_mess)
    TextView tvHintMess;
    @BindView(R.id.rc_intrgra)
    RecyclerView rcIntrgra;
    private UserOP mUserOP;
    /**
     * True between initLoadStart and initLoadEnd; while it is true, initData sends nothing and
     * load-more leaves p unchanged.
     */
    private boolean isLoad;
    private CreditsAreComingSoonAdapter mCreditsAreComingSoonAdapter;
    /**
     * The current page, starting at 1. It only increases, and initBindingView compares it with 1
     * to choose between replacing and appending.
     */
    private int p = 1;

    @Override
    public void init() {
        tvTitle.setText("即将到账积分");
        mUserOP = new UserOP(this, this);
        initData();
        initViews();
    }

    /**
     * 资金流水，类型 2
     */
    private void initData() {
        // Skipping while a load runs keeps at most one CapitalFlow request in flight from this
        // screen.
        if (!isLoad) {
            mUserOP.CapitalFlow(p, 2);
        }
    }

    private void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcIntrgra.setLayoutManager(linearLayoutManager);
        // The adapter starts with a null list, and the first reply fills it through setNewData.
        mCreditsAreComingSoonAdapter = new CreditsAreComingSoonAdapter(null);
        rcIntrgra.setAdapter(mCreditsAreComingSoonAdapter);


        // Passing rcIntrgra lets the adapter fire this callback when the user scrolls to the end
        // of the list.
        mCreditsAreComingSoonAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // p rises only when no load is running. For example, if page 2 is still loading
                // when the end is reached again, p stays 2 and no page is skipped.
                if (!isLoad) {
                    p++;
                    initData();
                }
            }
        }, rcIntrgra);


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
    public void initBindingView(Object instance) {
        BindingViewBean mBindingViewBean = (BindingViewBean) instance;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 列表://待到账积分
                CapitalFlowBean bean = (CapitalFlowBean) mBindingViewBean.getBean();
                List<CapitalFlowBean.DataBean> data = bean.getData();
                // Page 1 replaces the whole list. A null or empty reply first installs an empty
                // view, whose text line is set and then hidden, before setNewData.
                if (p == 1) {
                    if (data == null || data.size() == 0) {
                        View emptyView = getLayoutInflater().inflate(R.layout.item_empty, null);
                        TextView tvContent = emptyView.findViewById(R.id.tv_content);
                        tvContent.setText("暂无数据");
                        tvContent.setVisibility(View.GONE);
                        mCreditsAreComingSoonAdapter.setEmptyView(emptyView);
                    }
                    mCreditsAreComingSoonAdapter.setNewData(data);
                } else {
                    // For later pages, a non-empty reply is appended and loadMoreComplete lets the
                    // adapter ask for the next page. A null or empty reply calls loadMoreEnd. So
                    // if page 3 comes back empty, the callback does not fire again.
                    if (null != data) {
                        if (data.size() > 0) {
                            mCreditsAreComingSoonAdapter.addData(data);
                            mCreditsAreComingSoonAdapter.loadMoreComplete();
                        } else {
                            mCreditsAreComingSoonAdapter.loadMoreEnd();
                        }
                    } else {

                        mCreditsAreComingSoonAdapter.loadMoreEnd();
                    }
                }
                break;

        }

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
        return R.layout.activity_go_check;
    }
}
