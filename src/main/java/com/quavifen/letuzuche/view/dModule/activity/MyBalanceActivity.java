/*
 * Balance screen. init fills the header from MainActivity.mUserDataBean and opens the statement
 * tab. Each tab has its own adapter, and both share one load-more listener and one page counter p.
 * initTab swaps the adapter into the RecyclerView, resets p to 1 and requests page 1 through
 * UserOP.CapitalFlow. initBindingView fills or appends to the visible adapter, reloads after a
 * submit and redraws the header when fresh user data arrives. isLoad is set by initLoadStart and
 * cleared by initLoadEnd, and it blocks new list requests while it is true.
 */
package com.quavifen.letuzuche.view.dModule.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.letuzuche.MainActivity;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.UserOP;
import com.quavifen.letuzuche.operation.resultBean.CapitalFlowBean;
import com.quavifen.letuzuche.operation.resultBean.GetUserInfoBean;
import com.quavifen.letuzuche.view.dModule.adapter.AccountMoneyAdapter;
import com.quavifen.letuzuche.view.dModule.adapter.BalanceStatementAdapter;

import common.base.activity.BaseActivity;
import common.base.operationHelper.Bean.BindingViewBean;

import es.dmoral.toasty.Toasty;

import java.util.List;

/**
 * 我的余额：余额取自用户数据；余额明细（资金流水类型 0，BalanceStatementAdapter）与
 * 即将到账（资金流水类型 1，AccountMoneyAdapter）两个列表切换；提现与绑定支付宝。
 */
public class MyBalanceActivity extends BaseActivity {
    /**
     * 资金流水类型：余额明细
     */
    private static final int TYPE_STATEMENT = 0;
    /**
     * 资金流水类型：即将到账金额
     */
    private static final int TYPE_ARRIVING = 1;

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_balance_money)
    TextView tvBalanceMoney;
    @BindView(R.id.tv_balance_imminent)
    TextView tvBalanceImminent;
    @BindView(R.id.et_balance_withdraw_money)
    EditText etBalanceWithdrawMoney;
    @BindView(R.id.tv_balance_withdraw)
    TextView tvBalanceWithdraw;
    @BindView(R.id.tv_balance_alipay)
    TextView tvBalanceAlipay;
    @BindView(R.id.et_balance_alipay_account)
    EditText etBalanceAlipayAccount;
    @BindView(R.id.et_balance_alipay_name)
    EditText etBalanceAlipayName;
    @BindView(R.id.tv_balance_bind_alipay)
    TextView tvBalanceBindAlipay;
    @BindView(R.id.tv_balance_statement)
    TextView tvBalanceStatement;
    @BindView(R.id.tv_balance_arriving)
    TextView tvBalanceArriving;
    @BindView(R.id.rc_balance)
    RecyclerView rcBalance;

    private UserOP mUserOP;
    private BalanceStatementAdapter mBalanceStatementAdapter;
    private AccountMoneyAdapter mAccountMoneyAdapter;
    /**
     * 当前显示的列表
     */
    private BaseQuickAdapter mAdapter;
    /**
     * The tab currently shown; only initTab changes it.
     */
    private int mType = TYPE_STATEMENT;
    /**
     * 正在加载的请求所属的列表（同一时间只有一个请求）
     */
    private int mLoadType = TYPE_STATEMENT;
    /**
     * True between initLoadStart and initLoadEnd; initData and the load-more listener send nothing
     * while it is set.
     */
    private boolean isLoad;
    /**
     * The 1-based page of the visible tab. Both lists share it, and it is reset to 1 on every tab
     * switch and every 提交.
     */
    private int p = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_my_balance;
    }

    @Override
    public void init() {
        tvTitle.setText("我的余额");
        mUserOP = new UserOP(this, this);
        rcBalance.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters start empty (null data) and are filled page by page.
        mBalanceStatementAdapter = new BalanceStatementAdapter(null);
        mAccountMoneyAdapter = new AccountMoneyAdapter(null);
        // One listener serves both adapters because it reads the shared p and mType. For example,
        // at the end of page 1 it sets p to 2 and requests CapitalFlow(2, mType), but only when no
        // load is running.
        BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!isLoad) {
                    p++;
                    initData();
                }
            }
        };
        mBalanceStatementAdapter.setOnLoadMoreListener(loadMoreListener, rcBalance);
        mAccountMoneyAdapter.setOnLoadMoreListener(loadMoreListener, rcBalance);
        initSetView();
        initTab(TYPE_STATEMENT);
    }

    /**
     * 余额、即将到账、支付宝绑定情况
     */
    private void initSetView() {
        // Without user data the header keeps its previous text; it is redrawn when 加载基础数据 arrives.
        if (MainActivity.mUserDataBean == null || MainActivity.mUserDataBean.getBasic() == null) {
            return;
        }
        GetUserInfoBean.DataBean.BasicBean basic = MainActivity.mUserDataBean.getBasic();
        // Amounts are shown as the user data holds them, prefixed with "￥ " and not reformatted.
        tvBalanceMoney.setText("￥ " + basic.getUser_money());
        tvBalanceImminent.setText("即将到账：￥ " + basic.getImminent_arrival());
        if (basic.isIs_bind_alipay()) {
            tvBalanceAlipay.setText("已绑定支付宝：" + basic.getBind_alipay_account() + "（" + basic.getBind_alipay_name() + "）");
        } else {
            tvBalanceAlipay.setText("未绑定支付宝");
        }
    }

    /**
     * 切换列表并从第一页加载
     */
    private void initTab(int type) {
        mType = type;
        // mAdapter decides which list later results go to, so it is switched before the request is
        // sent.
        mAdapter = type == TYPE_STATEMENT ? mBalanceStatementAdapter : mAccountMoneyAdapter;
        rcBalance.setAdapter(mAdapter);
        tvBalanceStatement.setTextColor(getResources().getColor(type == TYPE_STATEMENT ? R.color.colorAccent : R.color.titled));
        tvBalanceArriving.setTextColor(getResources().getColor(type == TYPE_ARRIVING ? R.color.colorAccent : R.color.titled));
        // If a request is still loading, initData below sends nothing; the 列表 handler then sees
        // that mLoadType differs from mType and reloads this tab.
        p = 1;
        initData();
    }

    private void initData() {
        if (!isLoad) {
            // Records which tab this request belongs to, so a late answer meant for the other tab
            // can be recognised.
            mLoadType = mType;
            mUserOP.CapitalFlow(p, mType);
        }
    }

    @OnClick({R.id.ll_left, R.id.tv_balance_withdraw, R.id.tv_balance_bind_alipay, R.id.tv_balance_statement, R.id.tv_balance_arriving})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_balance_withdraw:
                String money = etBalanceWithdrawMoney.getText().toString().trim();
                // Only emptiness is checked here; the text goes to Withdrawals as typed.
                if (money.isEmpty()) {
                    Toasty.normal(this, "请输入提现金额").show();
                } else {
                    mUserOP.Withdrawals(money);
                }
                break;
            case R.id.tv_balance_bind_alipay:
                String account = etBalanceAlipayAccount.getText().toString().trim();
                String name = etBalanceAlipayName.getText().toString().trim();
                // Both the account and the real name are required before BindAlipay is called.
                if (account.isEmpty() || name.isEmpty()) {
                    Toasty.normal(this, "请输入支付宝账号和真实姓名").show();
                } else {
                    mUserOP.BindAlipay(account, name);
                }
                break;
            case R.id.tv_balance_statement:
                initTab(TYPE_STATEMENT);
                break;
            case R.id.tv_balance_arriving:
                initTab(TYPE_ARRIVING);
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
                //切换列表时上一个列表的请求还没回来：丢弃它的结果，加载当前列表的第一页
                if (mLoadType != mType) {
                    initData();
                    break;
                }
                List<CapitalFlowBean.DataBean> data = ((CapitalFlowBean) mBindingViewBean.getBean()).getData();
                // Page 1 replaces the list. On an empty page 1 the "暂无数据" view is set before
                // setNewData, so the adapter can show it.
                if (p == 1) {
                    if (data == null || data.size() == 0) {
                        View emptyView = getLayoutInflater().inflate(R.layout.item_empty, null);
                        TextView tvContent = emptyView.findViewById(R.id.tv_content);
                        tvContent.setText("暂无数据");
                        mAdapter.setEmptyView(emptyView);
                    }
                    mAdapter.setNewData(data);
                } else if (data != null && data.size() > 0) {
                    mAdapter.addData(data);
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();
                }
                break;
            //提现或绑定支付宝成功：重新取用户数据和第一页流水
            case 提交:
                etBalanceWithdrawMoney.setText("");
                etBalanceAlipayAccount.setText("");
                etBalanceAlipayName.setText("");
                // Reloading page 1 and the user info refreshes both the list and the header
                // balance; the new balance values arrive as 加载基础数据.
                p = 1;
                initData();
                mUserOP.GetUserInfo();
                break;
            case 加载基础数据:
                // The static MainActivity.mUserDataBean is replaced, so screens that read it, such
                // as AccountSettingsActivity in onResume, see the new values.
                MainActivity.mUserDataBean = ((GetUserInfoBean) mBindingViewBean.getBean()).getData();
                initSetView();
                break;
        }
    }
}
