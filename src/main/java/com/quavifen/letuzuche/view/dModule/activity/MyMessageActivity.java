/*
 * Shows the user's messages one page at a time. init sets the title, builds the RecyclerView and
 * adapter, then asks UserOP.MessgList for page p with mPageSize items. UserOP reports back through
 * initLoadStart and initLoadEnd, which toggle isLoad, and through initBindingView. On the first
 * page initBindingView replaces the list, and on later pages it appends. The adapter's load-more
 * callback advances p and requests the next page; isLoad stops a second request from starting
 * while one is still running.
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
import com.quavifen.letuzuche.MainActivity;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.UserOP;
import com.quavifen.letuzuche.operation.resultBean.MessgListBean;
import com.quavifen.letuzuche.view.dModule.adapter.MyMessageAdapter;

import common.base.activity.BaseActivity;
import common.base.operationHelper.Bean.BindingViewBean;

import java.util.List;

/**
 * 我的消息：UserOP.MessgList 分页，每页 mPageSize 条。
 */
public class MyMessageActivity extends BaseActivity {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rc_my_message)
    RecyclerView rcMyMessage;

    private UserOP mUserOP;
    private MyMessageAdapter mMyMessageAdapter;
    /**
     * True between initLoadStart and initLoadEnd. While it is true, neither initData nor the
     * load-more callback sends a request.
     */
    private boolean isLoad;
    /**
     * Page numbers start at 1. Only the load-more callback advances it, so requests go 1, 2, 3 as
     * the user scrolls.
     */
    private int p = 1;
    private int mPageSize = 10;

    @Override
    public int setLayout() {
        return R.layout.activity_my_message;
    }

    @Override
    public void init() {
        tvTitle.setText("我的消息");
        mUserOP = new UserOP(this, this);
        initViews();
        initData();
    }

    private void initData() {
        if (!isLoad) {
            mUserOP.MessgList(MainActivity.mToken, p, mPageSize);
        }
    }

    private void initViews() {
        rcMyMessage.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; the first MessgList result fills it through setNewData.
        mMyMessageAdapter = new MyMessageAdapter(null);
        rcMyMessage.setAdapter(mMyMessageAdapter);
        // Passing rcMyMessage ties the listener to this list, so the adapter calls it when the
        // user scrolls to the end.
        mMyMessageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // If a request is still running, the scroll is ignored and p is not advanced, so a
                // page is never requested twice in parallel.
                if (!isLoad) {
                    p++;
                    initData();
                }
            }
        }, rcMyMessage);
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
                List<MessgListBean.DataBean> data = ((MessgListBean) mBindingViewBean.getBean()).getData();
                //第一页替换，之后追加
                if (mBindingViewBean.isFirst()) {
                    // An empty or null first page gets an item_empty view with the text 暂无消息, so
                    // the screen is not left blank.
                    if (data == null || data.size() == 0) {
                        View emptyView = getLayoutInflater().inflate(R.layout.item_empty, null);
                        TextView tvContent = emptyView.findViewById(R.id.tv_content);
                        tvContent.setText("暂无消息");
                        mMyMessageAdapter.setEmptyView(emptyView);
                    }
                    mMyMessageAdapter.setNewData(data);
                } else if (data != null && data.size() > 0) {
                    // A later page with items is appended, and loadMoreComplete lets the footer
                    // ask for the next page.
                    mMyMessageAdapter.addData(data);
                    mMyMessageAdapter.loadMoreComplete();
                } else {
                    // A null or empty later page means there is nothing more, so the footer
                    // switches to its end state and stops asking.
                    mMyMessageAdapter.loadMoreEnd();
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
}
