/*
 * Shows the user's published cars as a paged list with pull-to-refresh and load-more, and sends
 * row actions to delete, edit or stop-rental screens. List requests go through CarOP, which was
 * built with this fragment as its callback, and results come back through initLoadStart,
 * initLoadEnd and initBindingView. The shared page counter and the isLoad flag decide which page
 * is fetched, and they block a new list request while isLoad is true. Page 1 replaces the
 * adapter's rows, later pages append to them, and an empty page ends load-more. The right title
 * button opens the add screen only when the owner's certification has succeeded, and otherwise
 * opens the certification screen.
 */
package com.quavifen.letuzuche.view.eModuleCar;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.letuzuche.MainActivity;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.CarOP;
import com.quavifen.letuzuche.operation.resultBean.GetUserPublishCarListBean;
import com.quavifen.letuzuche.view.dModule.activity.OwnerInformationCertificationActivity;
import com.quavifen.letuzuche.view.eModuleCar.activity.AddCarInformationActivity;
import com.quavifen.letuzuche.view.eModuleCar.adapter.CarManagementAdapter;
import com.quavifen.letuzuche.view.pubModule.activity.CalendarMultipleActivity;
import com.tzg.popwindow.PopItemAction;
import com.tzg.popwindow.PopWindow;

import common.base.fragment.BaseFragment;
import common.base.operationHelper.Bean.BindingViewBean;

import es.dmoral.toasty.Toasty;

import java.util.List;

/**
 * 车辆管理
 */
public class ModuleEFragment extends BaseFragment {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    Unbinder unbinder;

    /**
     * Holds the rows shown in the list, and row clicks look up their car by position in its data
     * list.
     */
    private CarManagementAdapter mCarManagementAdapter;
    /**
     * One-based number of the page last requested. Refresh, resume and the 提交 result reset it to
     * 1, and load-more increments it. initBindingView reads it to choose between replacing and
     * appending, so it must still hold the requested page when the result arrives.
     */
    private int page = 1;
    @BindView(R.id.rc_car_manage)
    RecyclerView rcCarManage;
    private CarOP mCarOP;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.srl_main)
    SwipeRefreshLayout srlMain;
    /**
     * True from initLoadStart until initLoadEnd; every path that requests the list checks it
     * first.
     */
    private boolean isLoad;

    @Override
    public int setLayout() {
        return R.layout.fragment5_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // The fragment is passed as the second argument, and it receives the load callbacks and
        // initBindingView results.
        mCarOP = new CarOP(getActivity(), this);
        tvTitle.setText("车辆管理");
        tvRight.setText("添加车辆");
        llLeft.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rcCarManage.setLayoutManager(manager);
        // Starts with no data; rows arrive only through initBindingView.
        mCarManagementAdapter = new CarManagementAdapter(null);
        rcCarManage.setAdapter(mCarManagementAdapter);
        //加载更多
        mCarManagementAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page is incremented only when a request will actually be sent, so a skipped
                // load-more leaves no gap. For example, after page 2 loads, a load-more during a
                // running load does nothing, and the next one asks for page 3.
                if (!isLoad) {
                    page++;
                    initData();
                }
            }
        });

        mCarManagementAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Id and status are read from the clicked row's data. The id is final because the
                // delete popup's callback uses it after this method returns.
                final int id = mCarManagementAdapter.getData().get(position).getCar_id();
                int check_status = mCarManagementAdapter.getData().get(position).getCheck_status();
                switch (view.getId()) {
                    case R.id.ll_delete:
                        //删除
                        //点击确定按钮删除对应的车
                        new PopWindow.Builder(getActivity())
                                .setStyle(PopWindow.PopWindowStyle.PopUp)
                                .setTitle("温馨提醒")
                                .setMessage("您是否要删除？")
                                .addItemAction(new PopItemAction("确定", PopItemAction.PopItemStyle.Warning, new PopItemAction.OnClickListener() {
                                    @Override
                                    public void onClick() {
                                        // The delete request is sent only from the confirm action;
                                        // the cancel action is built without a listener.
                                        mCarOP.DelCar(id);
                                    }
                                }))
                                .addItemAction(new PopItemAction("取消", PopItemAction.PopItemStyle.Cancel))
                                .create().show();

                        break;
                    case R.id.ll_modification:
                        //编辑
                        Intent modificationIntent = new Intent(getActivity(), AddCarInformationActivity.class);
                        // AddCarInformationActivity reads this "id" extra, and a nonzero value
                        // puts it in edit mode.
                        modificationIntent.putExtra("id", id);
                        startActivity(modificationIntent);
                        break;
                    case R.id.ll_set_stoprentingtime:
                        //设置停租时间
                        if (check_status == 1) {
                            Intent intent = new Intent(getActivity(), CalendarMultipleActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);

                        } else {
                            Toasty.normal(getActivity(), "审核通过后才可设置").show();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        //添加颜色调用初始化
        srlMain.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        //下拉刷新
        srlMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh while a load is running sends nothing, but initLoadEnd still stops the
                // spinner when that load ends.
                if (!isLoad) {
                    page = 1;
                    initData();
                }
            }
        });
    }

    //获取列表数据
    private void initData() {
        // Second guard for callers that do not check isLoad themselves, namely the 提交 branch.
        if (!isLoad) {
            mCarOP.GetUserPublishCarList(page);
        }
    }

    @Override
    public void initLoadStart() {
        // Marks a request as running, which blocks refresh, load-more and resume from sending
        // another.
        isLoad = true;
    }

    @Override
    public void initLoadEnd() {
        isLoad = false;
        // The spinner is cleared here rather than in the result handler, so it stops even if no
        // list result is bound.
        if (srlMain.isRefreshing()) {
            srlMain.setRefreshing(false);
        }
    }

    @Override
    public void initBindingView(Object obj) {
        // The status carried by the bean picks the branch: 列表 binds a page of cars, and 提交
        // restarts the list.
        BindingViewBean bean = (BindingViewBean) obj;
        switch (bean.getmEnumStatus()) {
            case 列表:
                List<GetUserPublishCarListBean.DataBean> data = ((GetUserPublishCarListBean) bean.getBean()).getData();
                if (data.size() > 0) {
                    if (page == 1) {
                        // Replacing on page 1 keeps a refresh or resume from duplicating rows
                        // already shown.
                        mCarManagementAdapter.setNewData(data);
                    } else {
                        mCarManagementAdapter.addData(data);
                        // Marks this load-more as finished so the adapter can ask for the next
                        // page.
                        mCarManagementAdapter.loadMoreComplete();
                    }
                } else {
                    // An empty page ends load-more. On page 1 it also clears the rows of an earlier
                    // load and installs the empty view with its hint.
                    mCarManagementAdapter.loadMoreEnd();
                    if (page == 1) {
                        mCarManagementAdapter.setNewData(data);
                        View inflate = getLayoutInflater().inflate(R.layout.item_empty, null);
                        TextView emptyText = inflate.findViewById(R.id.tv_content);
                        emptyText.setText("暂无数据");
                        emptyText.setVisibility(View.VISIBLE);
                        mCarManagementAdapter.setEmptyView(inflate);
                    }
                }
                break;
            case 提交:
                // Empties the list, then requests page 1 again through initData, which sends
                // nothing if isLoad is true.
                mCarManagementAdapter.setNewData(null);
                page = 1;
                initData();
                break;
        }
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Reads the certification flag from the user data held in a static field of
                // MainActivity.
                if (MainActivity.mUserDataBean.getCar_owner().isIs_cert_success()){
                    startActivity(new Intent(getActivity(), AddCarInformationActivity.class));
                }else{
                    Intent intent = new Intent(getActivity(), OwnerInformationCertificationActivity.class);
                    // The certification screen receives a type extra of 1 when it is opened from
                    // here.
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, unless a load is still running. Returning from add, edit or
        // the calendar therefore shows current data.
        if (!isLoad) {
            page = 1;
            initData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so the bindings can be released in onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references after the view is destroyed, so the fragment holds no stale
        // views.
        unbinder.unbind();
    }
}
