/*
 * Lets the user search cars by keyword, picking from saved history, hot keywords loaded through
 * CarOP, or typed text. init requests the hot keywords and fills the history list from the local
 * Search table, newest first. It also attaches a text watcher that turns the cancel button into a
 * search button while the field has text. Every chosen keyword goes through initSearchAction,
 * which uses the type extra to either return the keyword to the caller or open the car list, and
 * then closes this screen. Typed keywords are stored in history unless an identical one is already
 * saved.
 */
package com.quavifen.letuzuche.view.bModule.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.CarOP;
import com.quavifen.letuzuche.operation.resultBean.GetHotKeysBean;
import com.quavifen.letuzuche.view.bModule.adapter.SearchCarAdapter;
import com.quavifen.letuzuche.view.bModule.adapter.SearchCarHotAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import common.base.MainApplication;
import common.base.activity.BaseFullActivity;
import common.base.operationHelper.Bean.BindingViewBean;
import common.plugins.dao.Search;
import common.plugins.dao.SearchDao;

import java.util.List;
import java.util.UUID;

public class SearchCarActivity extends BaseFullActivity {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.search_recyclerview)
    RecyclerView searchRecyclerview;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.rv_now)
    RecyclerView rvNow;
    @BindView(R.id.iv_search_gray)
    ImageView ivSearchGray;
    @BindView(R.id.tv_clear_history)
    TextView tvClearHistory;
    private SearchDao mDao;
    private SearchCarAdapter mSearchCarAdapter;
    private SearchCarHotAdapter mSearchCarHotAdapter;
    /**
     * Mirrors the rows shown in the history list; reloaded after each insert.
     */
    private List<Search> mList;
    /**
     * Set by the text watcher: true while the search box has any text, which makes tv_cancel
     * search rather than close.
     */
    private boolean isSure = false;
    private CarOP mCarOP;
    /**
     * 0 returns the keyword to the calling screen and 1 opens the car list; read from the
     * launching intent, defaulting to 0.
     */
    private int type;

    @Override
    public void init() {
        type = getIntent().getIntExtra("type", 0);
        mCarOP = new CarOP(this, this);

        // The hot keywords arrive later through initBindingView; the grid stays empty until then.
        mCarOP.GetHotKeys();

        mDao = MainApplication.getInstances().getDaoSession().getSearchDao();

        // Newest entries first, ordered by their Addtime stamp.
        mList = mDao.queryBuilder().orderDesc(SearchDao.Properties.Addtime).list();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        searchRecyclerview.setLayoutManager(layoutManager);
        mSearchCarAdapter = new SearchCarAdapter(mList);
        searchRecyclerview.setAdapter(mSearchCarAdapter);

        mSearchCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String searchStr = mSearchCarAdapter.getData().get(position).getKeywords();
                initSearchAction(searchStr);
            }
        });
        // Must run after the views are bound, because it attaches the watcher to etSearch.
        SearchCar();

        rvHot.setLayoutManager(new GridLayoutManager(activity, 4));
        rvHot.setNestedScrollingEnabled(false);
        rvHot.setHasFixedSize(true);

        // Four columns to match the grid's span, with spacing 10 between items.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(4, 10, false);
        rvHot.addItemDecoration(itemDecoration);
        // Starts with no data; setNewData fills it when the hot keyword result returns.
        mSearchCarHotAdapter = new SearchCarHotAdapter(null);
        rvHot.setAdapter(mSearchCarHotAdapter);

        mSearchCarHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String searchStr = mSearchCarHotAdapter.getData().get(position);
                initSearchAction(searchStr);
            }
        });

    }

    /**
     * For type 0 the keyword goes back as the keys extra with RESULT_OK. For type 1 the car list
     * opens with type 1 and the keyword. Any other type just closes the screen without a result.
     */
    private void initSearchAction(String keyword) {
        if (type == 0) {
            Intent intent = new Intent();
            intent.putExtra("keys", keyword);
            setResult(RESULT_OK, intent);
        }
        if (type == 1) {
            Intent intent = new Intent(this, SelectCarListActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("keys", keyword);
            startActivity(intent);
        }
        // Runs for every type, so the search screen never stays on the back stack after a choice.
        finish();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_searchcar;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void initBindingView(Object objBinding) {
        BindingViewBean mBindingViewBean = (BindingViewBean) objBinding;
        switch (mBindingViewBean.getmEnumStatus()) {
            // Only this status is handled; the hot keyword list replaces the grid's data.
            case 加载基础数据:
                List<String> hots = ((GetHotKeysBean) mBindingViewBean.getBean()).getData();
                mSearchCarHotAdapter.setNewData(hots);

                break;
        }
    }


    @OnClick({R.id.tv_cancel, R.id.et_search, R.id.tv_clear_history})
    public void onClick(View view) {
        // Taps on et_search reach this method but match no case, so they do nothing here.
        switch (view.getId()) {
            case R.id.tv_cancel:
                // With an empty box the button just closes the screen; nothing is saved.
                if (isSure) {
                    String stringEtSearch = etSearch.getEditableText().toString();
                    // Exact match on the keyword text, so "suv" and "SUV" are stored as separate
                    // entries.
                    List<Search> matches = mDao.queryBuilder().where(SearchDao.Properties.Keywords.eq(stringEtSearch)).list();
                    if (matches.size() == 0) {
                        //通过UUID生成唯一识别的ID
                        UUID uuid = UUID.randomUUID();

                        // The random UUID string is the row key, and the current time in
                        // milliseconds orders the history.
                        long timeMillis = System.currentTimeMillis();

                        Search mSearch = new Search();
                        mSearch.setId(uuid.toString());
                        mSearch.setKeywords(stringEtSearch);
                        mSearch.setAddtime(timeMillis);
                        mDao.insert(mSearch);
                        // Queried again so the new keyword appears at the top of the history list.
                        mList = mDao.queryBuilder().orderDesc(SearchDao.Properties.Addtime).list();
                        mSearchCarAdapter.setNewData(mList);
                    }
                    // Runs whether or not the keyword was new, so a repeated search still goes
                    // ahead.
                    initSearchAction(stringEtSearch);
                } else {
                    finish();
                }
                break;
            // Hides the history list and its button, then empties the table, the in-memory list
            // and the adapter.
            case R.id.tv_clear_history:
                searchRecyclerview.setVisibility(View.GONE);
                tvClearHistory.setVisibility(View.GONE);
                mDao.deleteAll();
                mList.clear();

                mSearchCarAdapter.setNewData(null);
                break;
        }


    }

    public void SearchCar() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace counts as text, so a field holding only spaces still turns the button
                // into search.
                if (s.length() > 0) {
                    tvCancel.setText("搜索");
                    isSure = true;
                } else {
                    tvCancel.setText("取消");
                    isSure = false;
                }

            }
        });


    }


}
