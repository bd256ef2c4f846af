/*
 * Shows a paged list of invited users in a RecyclerView, fetching pages through UserOP for the
 * category given by the fragment's "type" argument. Requests start from init, onResume and the
 * adapter's load-more callback, and each is skipped while isLoad is set; the base class sets and
 * clears that flag through initLoadStart and initLoadEnd. Results come back through
 * initBindingView, where page 1 replaces the adapter data and later pages append to it or end
 * load-more.
 */
package com.quavifen.letuzuche.view.dModule.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.UserOP;
import com.quavifen.letuzuche.operation.resultBean.GetUserInviteUserListBean;
import com.quavifen.letuzuche.view.dModule.adapter.InvitationAdapter;

import common.base.fragment.BaseFragment;
import common.base.operationHelper.Bean.BindingViewBean;

import java.util.List;

public class InvitationFragment extends BaseFragment {
    @BindView(R.id.rc_invitation)
    RecyclerView rcInvitation;

    private UserOP mUserOP;
    /**
     * Set between initLoadStart and initLoadEnd; while it is set, initData sends nothing, so
     * overlapping requests are dropped rather than queued.
     */
    private boolean isLoad;
    private int mType = 0;
    /**
     * Page number sent with each request; initBindingView reads it to choose between replacing the
     * list (1) and appending to it (anything higher).
     */
    private int p = 1;
    private LinearLayoutManager manager;
    private InvitationAdapter mInvitationAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments Bundle holding an int "type"; without
        // one, getArguments() returns null here.
        mType = getArguments().getInt("type");
    }

    @Override
    public int setLayout() {
        return R.layout.invitation_fragment;
    }

    @Override
    public void init() {
        mUserOP = new UserOP(getActivity(), this);
        p = 1;
        initData();
        initView();
    }

    private void initData() {
        if (!isLoad) {
            // The second argument is mType plus one, so a type of 0 requests 1 and a type of 1
            // requests 2.
            mUserOP.GetUserInviteUserList(p, mType + 1);
        }
    }

    private void initView() {
        manager = new LinearLayoutManager(getActivity());
        rcInvitation.setLayoutManager(manager);

        mInvitationAdapter = new InvitationAdapter(null);
        rcInvitation.setAdapter(mInvitationAdapter);

        mInvitationAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // p only advances when no request is running, so a skipped load-more leaves the
                // page number unchanged.
                if (!isLoad) {
                    p++;
                    initData();
                }
            }
        }, rcInvitation);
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
    public void initBindingView(final Object object) {
        BindingViewBean mBindingViewBean = (BindingViewBean) object;
        switch (mBindingViewBean.getmEnumStatus()) {
            case 列表:
                GetUserInviteUserListBean listBean = (GetUserInviteUserListBean) mBindingViewBean.getBean();
                List<GetUserInviteUserListBean.DataBean> list = listBean.getData();
                // Page 1 replaces everything; an empty or null first page installs the empty view
                // before clearing the data.
                if (p == 1) {
                    if (list == null || list.size() == 0) {
                        View view = getLayoutInflater().inflate(R.layout.item_empty, null);
                        TextView tvContent = view.findViewById(R.id.tv_content);
                        tvContent.setText("暂无数据");
                        tvContent.setVisibility(View.GONE);
                        mInvitationAdapter.setEmptyView(view);
                    }
                    mInvitationAdapter.setNewData(list);
                } else {
                    // A null or empty later page means there is nothing more to fetch, so
                    // load-more is ended instead of completed.
                    if (list != null) {
                        if (list.size() > 0) {
                            mInvitationAdapter.addData(list);
                            mInvitationAdapter.loadMoreComplete();
                        } else {
                            mInvitationAdapter.loadMoreEnd();
                        }
                    } else {
                        mInvitationAdapter.loadMoreEnd();
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment restarts paging from page 1 and reloads the first page.
        p = 1;
        initData();
    }

}
