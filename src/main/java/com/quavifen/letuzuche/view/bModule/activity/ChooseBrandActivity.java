/*
 * Lets the user pick a car brand and then one of its styles. init asks CarOP for the brand list.
 * The 列表 reply stores that list and builds the brand RecyclerView with a TitleItemDecoration over
 * the same list. Tapping a brand shows the style panel and requests that brand's styles, which
 * arrive as 子列表 and fill the second list. Tapping a style returns the brand and style ids and
 * names to the caller. The side bar scrolls the brand list to the first brand of a touched letter.
 */
package com.quavifen.letuzuche.view.bModule.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.CarOP;
import com.quavifen.letuzuche.operation.resultBean.ChooseBrandListBean;
import com.quavifen.letuzuche.operation.resultBean.GetBrandCarStyleBean;
import com.quavifen.letuzuche.view.bModule.adapter.ChooseBrandAdapter;
import com.quavifen.letuzuche.view.bModule.adapter.ChooseBrandItemAdapter;
import com.orhanobut.logger.Logger;
import com.xp.wavesidebar.WaveSideBar;

import common.base.activity.BaseActivity;
import common.base.operationHelper.Bean.BindingViewBean;
import common.tool.PinyinComparator;
import common.tool.TitleItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择品牌车系
 */
public class ChooseBrandActivity extends BaseActivity implements WaveSideBar.OnTouchLetterChangeListener {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.sideBar)
    WaveSideBar sideBar;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.rv_main_item)
    RecyclerView rvMainItem;
    @BindView(R.id.view_dissmiss)
    View viewDissmiss;

    /**
     * Created in init, and its replies are handled in initBindingView, which casts the bean by
     * status.
     */
    private CarOP mCarOP;
    private ChooseBrandAdapter mChooseBrandAdapter;
    private ChooseBrandItemAdapter mChooseBrandItemAdapter;
    /**
     * Set when a brand is tapped and read when a style is tapped, so the result pairs the style
     * with the most recently tapped brand.
     */
    private int brandId;
    private int styleId;
    private String brandName;
    private String styleName;
    /**
     * 数据源
     */
    private List<ChooseBrandListBean.DataBean> mDataList = null;

    /**
     * 汉字比较器
     */
    private PinyinComparator mComparator;

    /**
     * 标题分隔符
     */
    private TitleItemDecoration mDecoration;

    /**
     * Kept as a field so onLetterChange can scroll the brand list; it stays null until the brand
     * list arrives.
     */
    private LinearLayoutManager manager;

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_choose_brand;
    }

    @Override
    public void init() {
        tvTitle.setText("选择品牌车系");
        mCarOP = new CarOP(this, this);
        // The brand list shows only once the reply arrives, which is why onLetterChange checks for
        // a null adapter.
        mCarOP.GetCarBrandList();
        //实例化汉字转拼音类
        mComparator = new PinyinComparator();
        sideBar.setOnTouchLetterChangeListener(this);
        initSetItemAdapter();
    }

    private void initGetData() {
        mDataList = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            ChooseBrandListBean.DataBean brand = new ChooseBrandListBean.DataBean();
            if (i == 0) {
                brand.setName("劳斯莱斯");
                brand.setLetter("A");
            }
            if (i == 1) {
                brand.setName("保时捷");
                brand.setLetter("B");
            }
            if (i == 2) {
                brand.setName("宝马");
                brand.setLetter("C");
            }
            if (i == 3) {
                brand.setName("大众");
                brand.setLetter("D");
            }
            if (i == 4) {
                brand.setName("MG");
                brand.setLetter("E");
            }
            if (i == 5) {
                brand.setName("马自达");
                brand.setLetter("F");
            }
            if (i > 5) {
                brand.setName("奔驰");
                brand.setLetter("G");
            }
            mDataList.add(brand);
        }
        Collections.sort(mDataList, mComparator);
    }

    /**
     * Uses mDataList exactly as received, and the adapter and the title decoration share that same
     * list.
     */
    void initSetAdapter() {
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMain.setLayoutManager(manager);
        mChooseBrandAdapter = new ChooseBrandAdapter(mDataList);
        rvMain.setAdapter(mChooseBrandAdapter);
        //设置分割线
        mDecoration = new TitleItemDecoration(this, mDataList);
        //如果add两个，那么按照先后顺序，依次渲染。
        rvMain.addItemDecoration(mDecoration);
        mChooseBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                llItem.setVisibility(View.VISIBLE);
                // makeInAnimation with false slides the style list in from the right.
                rvMainItem.setAnimation(AnimationUtils.makeInAnimation(ChooseBrandActivity.this.getApplicationContext(), false));
                // Brand id and name are captured before the request so the later style click can
                // return them.
                brandId = mChooseBrandAdapter.getData().get(position).getId();
                brandName = mChooseBrandAdapter.getData().get(position).getName();
                //品牌ID 请求车系
                mCarOP.GetBrandCarStyle(brandId);
            }
        });
    }


    private void initSetItemAdapter() {
        // A separate local manager is used for the style list, so the field manager always belongs
        // to rvMain.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMainItem.setLayoutManager(manager);
        // Empty until a style reply arrives, and each reply replaces the rows through setNewData.
        mChooseBrandItemAdapter = new ChooseBrandItemAdapter(null);
        rvMainItem.setAdapter(mChooseBrandItemAdapter);
        mChooseBrandItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                styleId = mChooseBrandItemAdapter.getData().get(position).getId();
                styleName = mChooseBrandItemAdapter.getData().get(position).getStyle_name();
                Intent mIntent = new Intent();
                // The caller reads these four keys; the ids are ints and the names are strings.
                mIntent.putExtra("BrindID", brandId);
                mIntent.putExtra("BrindCarID", styleId);
                mIntent.putExtra("BrindName", brandName);
                mIntent.putExtra("BrindCarName", styleName);
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });
    }

    @Override
    public void initBindingView(Object objBinding) {
        BindingViewBean mBindingViewBean;
        mBindingViewBean = (BindingViewBean) objBinding;
        // The status decides both the bean's type and which list it fills, so a bean that does not
        // match its status fails at the cast.
        switch (mBindingViewBean.getmEnumStatus()) {
            case 列表:
                ChooseBrandListBean brandListBean = (ChooseBrandListBean) mBindingViewBean.getBean();
                mDataList = brandListBean.getData();
                initSetAdapter();
                break;
            case 子列表:
                GetBrandCarStyleBean styleBean = (GetBrandCarStyleBean) mBindingViewBean.getBean();
                mChooseBrandItemAdapter.setNewData(styleBean.getData());
                break;
        }
    }

    /**
     * 右边菜单点击事件
     */
    @Override
    public void onLetterChange(String letter) {
        // 品牌列表尚未加载
        if (mChooseBrandAdapter == null) {
            return;
        }
        //该字母首次出现的位置
        int position = mChooseBrandAdapter.getPositionForSection(letter.charAt(0));
        Logger.i("letter=" + letter + "  position=" + position);
        if (position != -1) {
            // An offset of 0 puts that brand at the very top of the list, not just anywhere in
            // view.
            manager.scrollToPositionWithOffset(position, 0);
        }
    }

    @OnClick({R.id.ll_left, R.id.view_dissmiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.view_dissmiss:
                // Hides the style panel without clearing its rows or the chosen brand; the next
                // brand tap replaces them.
                llItem.setVisibility(View.GONE);
                // makeOutAnimation with true slides the style list out to the right.
                rvMainItem.setAnimation(AnimationUtils.makeOutAnimation(ChooseBrandActivity.this, true));
                break;
        }
    }
}
