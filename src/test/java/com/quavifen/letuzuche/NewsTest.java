/*
 * Robolectric tests open MainActivity on its news tab and check the category tabs, each category's
 * paged article list, the hot banner, the empty and refused cases, and that rows open their
 * article page. `newsTab` must run first in each test that uses `main`, `news` or `page`, since it
 * builds the activity into `main` and waits for the category pager. Lists are read by forcing a
 * measure and layout on the RecyclerView and walking its laid-out children.
 */
package com.quavifen.letuzuche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavifen.letuzuche.view.cModule.ModuleCFragment;
import com.quavifen.letuzuche.view.cModule.activity.InformationListActivity;
import com.quavifen.letuzuche.view.cModule.fragment.NewsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The news tab (categories as tabs, hot banner, paged lists, articles). */
public class NewsTest extends AppHarness {
    /**
     * The two titles the banner is expected to hold. The first is also expected at the top of the
     * first category's list.
     */
    private static final List<String> HOT_NEWS = Arrays.asList("自驾出游季：城市周边五条精选路线", "新能源车租赁需求持续增长");

    /**
     * Set by each `newsTab` call and read by the helpers and the assertions on started activities.
     */
    private ActivityController<MainActivity> main;

    @Test
    public void newsTabListsEachCategoryUnderItsOwnTabWithItsHotBanner() {
        View news = newsTab();
        // The tab titles come from `shown`, so they are the visible TextViews under the indicator,
        // in tree order.
        assertEquals(Arrays.asList("资讯", "用车指南", "活动", "公告"), shown(news.findViewById(R.id.magic_indicator)));
        RecyclerView first = list(4);
        waitFor(() -> titles(first).size() == 4);
        assertEquals(HOT_NEWS.get(0), titles(first).get(0));
        ViewGroup banner = page(4).findViewById(R.id.banner_news);
        waitFor(() -> ((ViewPager) banner.getChildAt(0)).getAdapter() != null);
        // The banner's first child is its ViewPager, and its adapter count gives the number of
        // slides (2, the size of HOT_NEWS).
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertTrue(HOT_NEWS.contains(shown(banner).get(0)));
        click(RentalTest.row(banner, 0)); // a slide opens its article
        // The slide click starts an activity whose data is article 11's page address.
        assertEquals("https://www.carrental.example/Api/Article/article/id/11.html", shadowOf(main.get()).getNextStartedActivity().getDataString());

        click(tab(news, "用车指南"));
        assertEquals(1, ((ViewPager) news.findViewById(R.id.view_pager)).getCurrentItem());
        RecyclerView second = list(5);
        waitFor(() -> titles(second).equals(Arrays.asList("取车前需要检查哪些地方", "违章处理流程说明")));
    }

    @Test
    public void theListLoadsItsNextPageAtItsEnd() {
        View news = newsTab();
        click(tab(news, "活动"));
        RecyclerView list = list(6);
        // Eleven titles: the first page of results plus more rows, so the category's list must
        // have gone past a single page.
        waitFor(() -> titles(list).size() == 11);
        assertEquals("周末出行券限时领取", titles(list).get(0));
        assertEquals("周末自驾活动第10期", titles(list).get(10));
    }

    @Test
    public void anEmptyCategoryShowsNoData() {
        View news = newsTab();
        click(tab(news, "公告"));
        RecyclerView list = list(7);
        waitFor(() -> rows(list).size() == 1 && rows(list).get(0).findViewById(R.id.tv_content) != null);
        TextView empty = rows(list).get(0).findViewById(R.id.tv_content);
        assertEquals("暂无数据", empty.getText().toString());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void aCategoryTheServerNoLongerHasShowsItsRefusal() {
        newsTab();
        NewsFragment gone = new NewsFragment();
        Bundle args = new Bundle();
        args.putInt("catId", 99);
        gone.setArguments(args);
        // `commitNow` adds the page at once, so its view exists. Idling the main looper then runs
        // the posted answer that raises the toast.
        main.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, gone).commitNow();
        finishCalls();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分类不存在", toast());
        assertEquals(0, rows(gone.getView().findViewById(R.id.rc_view)).size());
    }

    @Test
    public void anArticleOpensItsPage() {
        newsTab();
        RecyclerView first = list(4);
        waitFor(() -> titles(first).size() == 4);
        rows(first).get(1).performClick();
        Intent page = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.carrental.example/Api/Article/article/id/12.html", page.getDataString());
    }

    @Test
    public void informationListOpensWithItsTitleAndClosesFromItsLeftHeader() {
        InformationListActivity detail = open(InformationListActivity.class);
        assertEquals("资讯详情", text(detail, R.id.tv_title));
        click(detail.findViewById(R.id.ll_left));
        assertTrue(detail.isFinishing());
    }

    // ---------------------------------------------------------------------------------------

    /** MainActivity on its news tab once the categories have arrived. */
    private View newsTab() {
        // Clicking `ll_tab3` selects the news tab. The wait for four pages means the categories
        // have arrived and the pager is filled.
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        click(main.get().findViewById(R.id.ll_tab3));
        View news = news().getView();
        ViewPager pager = news.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        return news;
    }

    private Fragment news() {
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof ModuleCFragment) return f;
        }
        throw new AssertionError("no news tab");
    }

    /** The page of the category catId, once the pager has made it. */
    private View page(int catId) {
        // A list carries the found view out of the lambda. The predicate returns as soon as it
        // adds one, so `get(0)` is that page. Category ids 4 to 7 are the four tabs in the order
        // shown.
        List<View> found = new ArrayList<>();
        waitFor(() -> {
            for (Fragment f : news().getChildFragmentManager().getFragments()) {
                if (f instanceof NewsFragment && f.getArguments().getInt("catId") == catId && f.getView() != null) {
                    found.add(f.getView());
                    return true;
                }
            }
            return false;
        });
        return found.get(0);
    }

    private RecyclerView list(int catId) {
        return page(catId).findViewById(R.id.rc_view);
    }

    private static View tab(View news, String title) {
        for (View view : all(news.findViewById(R.id.magic_indicator))) {
            if (view instanceof TextView && title.equals(((TextView) view).getText().toString())) return view;
        }
        throw new AssertionError("no tab " + title);
    }

    private static List<View> rows(RecyclerView list) {
        // A RecyclerView lays out no children until it is measured and laid out. A 1080 by 8000
        // exact size is tall enough to lay out every row these tests expect, such as the eleven in
        // the activities list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The titles a list's rows show. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(list)) {
            TextView title = row.findViewById(R.id.tv_information_title);
            // Rows without an article title are skipped, such as the empty view or a footer, so
            // only article rows count.
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    /** The texts shown under root, in order. */
    private static List<String> shown(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : all(root)) {
            if (view instanceof TextView && view.getVisibility() == View.VISIBLE) texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    private static List<View> all(View root) {
        // Depth-first, root first, then each child's subtree in child order. `tab` and `shown`
        // rely on this order.
        List<View> views = new ArrayList<>();
        views.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) views.addAll(all(((ViewGroup) root).getChildAt(i)));
        }
        return views;
    }
}
