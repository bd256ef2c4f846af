/*
 * Shows one category of news as a paged list under an auto-playing image carousel of hot items.
 * onCreate reads the "type" and "catId" arguments and creates a CurrencyOP bound to this fragment;
 * init then requests the hot items and page 1, and sets up the list and carousel. Responses reach
 * initBindingView as a BindingViewBean whose status picks the branch: list pages replace or extend
 * the adapter's data, and hot items refill the carousel's image, title and address lists. The
 * isLoad flag, raised by initLoadStart and lowered by initLoadEnd, holds back load-more while it
 * is set, and carousel playback follows onStart and onStop.
 */
package com.quavifen.letuzuche.view.cModule.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavifen.letuzuche.R;
import com.quavifen.letuzuche.operation.CurrencyOP;
import com.quavifen.letuzuche.operation.resultBean.NewsHotBean;
import com.quavifen.letuzuche.operation.resultBean.NewsListBean;
import com.quavifen.letuzuche.view.cModule.adapter.InformationListAdapter;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import common.base.fragment.BaseFragment;
import common.base.operationHelper.Bean.BindingViewBean;
import common.plugins.tbs.WebCoreAction;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment {

    @BindView(R.id.rc_view)
    RecyclerView rcView;
    @BindView(R.id.banner_news)
    Banner bannerNews;
    /**
     * True between initLoadStart and initLoadEnd; while it is set, a load-more request is ignored
     * and p is not advanced.
     */
    private boolean isLoad;
    private InformationListAdapter mInformationListAdapter;
    private LinearLayoutManager manager;
    private ArrayList<String> list_path;
    private ArrayList<String> list_title;
    private ArrayList<String> list_url;
    private int mType = 0;
    private int mCatid;

    private CurrencyOP mCurrencyOP;
    /**
     * Page number sent with each list request; init resets it to 1 and each accepted load-more
     * raises it by one, e.g. 1, then 2, then 3.
     */
    private int p = 1;
    /**
     * Page size sent with every list request.
     */
    private int psize = 10;
    private int cat_id = 4;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;

    /*************APP轮播************/
    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only while the fragment is started; onStop halts it.
        bannerNews.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        bannerNews.stopAutoPlay();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The creator must attach an arguments bundle; a missing key reads as 0, so catId 0 would
        // then be sent as the category.
        mType = getArguments().getInt("type");
        mCatid = getArguments().getInt("catId");
        mCurrencyOP = new CurrencyOP(getActivity(), this);
    }

    @Override
    public int setLayout() {
        return R.layout.information_fragment;
    }

    @Override
    public void init() {
        // Paging restarts at page 1 on every init. The banner and the list both use the argument
        // mCatid.
        p = 1;
        // The carousel fills only when a 资讯推荐轮播 result reaches initBindingView; until then it has
        // no images.
        mCurrencyOP.NewsHot(p, mCatid);

        initView();
        initBanner();
    }

    private void initView() {
        manager = new LinearLayoutManager(getActivity());
        rcView.setLayoutManager(manager);
        mCurrencyOP.NewsList(p, psize, mCatid);
        // Starts with no data; rows arrive through setNewData for a first page and addData for
        // later pages.
        mInformationListAdapter = new InformationListAdapter(null);
        rcView.setAdapter(mInformationListAdapter);
        // Bound to rcView so the adapter asks for more when the end of the list is reached.
        // Skipping while isLoad holds keeps a pending request from advancing p twice; e.g. with p
        // at 1, one accepted request asks for page 2 with size 10.
        mInformationListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!isLoad) {
                    p = p + 1;
                    mCurrencyOP.NewsList(p, psize, mCatid);
                }
            }
        }, rcView);
        mInformationListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the URL opened is that of the
                // tapped row.
                new WebCoreAction(getActivity(), mInformationListAdapter.getData().get(position).getUrl());
            }
        });
        // With nested scrolling off, the list does not pass its scrolling on to scrolling parents.
        rcView.setNestedScrollingEnabled(false);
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
        // The object must be a BindingViewBean; its status selects list or carousel handling, and
        // any other status is ignored.
        BindingViewBean bean = (BindingViewBean) object;
        switch (bean.getmEnumStatus()) {
            case 列表:
                NewsListBean mArticleListBean = (NewsListBean) bean.getBean();
                List<NewsListBean.DataBean> mList = mArticleListBean.getData();
                // An empty first page shows the empty view. A null or empty page, first or later,
                // ends load-more. Otherwise the first page replaces the list and later pages are
                // appended.
                if (bean.isFirst() && (mList == null || mList.size() == 0)) {
                    View mViewEmpty = getLayoutInflater().inflate(R.layout.item_empty, null);
                    TextView mTvContent = mViewEmpty.findViewById(R.id.tv_content);
                    mTvContent.setText("暂无数据");
                    mInformationListAdapter.setEmptyView(mViewEmpty);
                }
                if (mList != null && mList.size() > 0) {
                    if (bean.isFirst()) {
                        mInformationListAdapter.setNewData(mList);
                    } else {
                        if (mArticleListBean.getData().size() > 0) {
                            mInformationListAdapter.addData(mArticleListBean.getData());
                            // Marks the current load-more as finished so the adapter can ask for
                            // the next page.
                            mInformationListAdapter.loadMoreComplete();
                        } else {
                            mInformationListAdapter.loadMoreEnd();
                        }
                    }
                } else {
                    mInformationListAdapter.loadMoreEnd();
                }


                break;
            case 资讯推荐轮播:
                NewsHotBean mHotBean = (NewsHotBean) bean.getBean();
                // Only errcode 1 is handled; any other code leaves the carousel as it was.
                if (mHotBean.getErrcode() == 1) {
                    List<NewsHotBean.DataBean> mHotList = mHotBean.getData();
                    if (mHotList != null && mHotList.size() > 0) {
                        // Fresh lists are built on every result, so a new result replaces both the
                        // old slides and the URLs that clicks read.
                        list_path = new ArrayList<String>();
                        list_title = new ArrayList<>();
                        list_url = new ArrayList<>();
                        // Paths, titles and article addresses are filled together, so index i in
                        // all three lists is the same hot item.
                        for (int i = 0; i < mHotList.size(); i++) {
                            list_path.add(mHotList.get(i).getImg());
                            list_title.add(mHotList.get(i).getTitle());
                            list_url.add(mHotList.get(i).getUrl());
                        }
                        if (list_path != null && list_title != null && list_path.size() > 0 && list_title.size() > 0) {
                            // The binding's unbind sets bannerNews to null, so a result that
                            // arrives after that skips the carousel update.
                            if (bannerNews != null) {
                                bannerNews.setImages(list_path);
                                bannerNews.setBannerTitles(list_title);
                                bannerNews.start();
                            }
                        }

                    }
                }
                break;
        }
    }


    /**
     * Sets appearance, a Glide image loader, the default transition, a 3000 ms slide delay and
     * click handling; the images come later from initBindingView, which also calls start.
     */
    private void initBanner() {
        //轮播
        //设置banner样式
        bannerNews.setBannerStyle(4);
        //设置图片加载器
        bannerNews.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // path is an element of list_path, hence the cast to String.
                Glide.with(context).load((String) path).into(imageView);
            }
        });

        //设置banner动画效果
        bannerNews.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        bannerNews.setDelayTime(3000);

        bannerNews.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes list_url, the article of the slide shown.
                new WebCoreAction(getActivity(), list_url.get(position));
            }
        });
    }

}
