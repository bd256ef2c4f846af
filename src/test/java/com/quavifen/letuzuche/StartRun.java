/*
 * Walks the app as a user would: it steps through every guide page, taps the enter view on the
 * last one, and opens MainActivity from the intent that tap started. It then taps three bottom
 * tabs in turn. Each screen reached is printed as its visible text and image descriptions. After
 * each tab tap, three cases are handled: an implicit intent is only printed, an explicit one is
 * launched and its screen printed, and no intent means the tab switched content inside
 * MainActivity.
 */
package com.quavifen.letuzuche;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the launcher run in its host as a user would go on, with the replacement
 * server up, printing what each screen shows. Not part of `mvn test` (its name is no *Test).
 */
public class StartRun extends AppHarness {

    @Test
    public void start() {
        GuildActivity guide = open(GuildActivity.class);
        ViewPager pager = find(guide.getWindow().getDecorView(), ViewPager.class);
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page);
            waitFor(() -> true);
            System.out.println("== 引导页 " + (page + 1) + "/" + pager.getAdapter().getCount());
        }
        // Only the pages the pager has built as children are searched; the page whose img_click is
        // visible is the one whose click starts the next activity.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View enter = pager.getChildAt(i).findViewById(R.id.img_click);
            if (enter.getVisibility() == View.VISIBLE) {
                print("引导页的最后一页", pager.getChildAt(i));
                enter.performClick();
            }
        }
        // getNextStartedActivity also removes the intent, so later reads see only newer starts.
        Intent next = shadowOf(guide).getNextStartedActivity();
        System.out.println("=> " + next.getComponent().getShortClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Consuming the intent MainActivity starts on setup keeps it from being mistaken for one
        // started by the first tab tap.
        System.out.println("=> " + shadowOf(main).getNextStartedActivity().getAction());
        settle();
        print("首页", main.getWindow().getDecorView());
        int[] tabs = {R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4};
        for (int tab : tabs) {
            click(main.findViewById(tab));
            settle();
            Intent opened = shadowOf(main).getNextStartedActivity();
            // An intent with no component names no class to build, so it can only be printed.
            if (opened != null && opened.getComponent() == null) {
                System.out.println("=> " + opened);
            } else if (opened != null) {
                Activity screen = Robolectric.buildActivity(screenClass(opened), opened).setup().get();
                settle();
                print("=> " + opened.getComponent().getShortClassName(), screen.getWindow().getDecorView());
            } else {
                // The tab's second child is taken to be the TextView holding its label.
                print("标签 " + ((TextView) ((ViewGroup) main.findViewById(tab)).getChildAt(1)).getText(), main.getWindow().getDecorView());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screenClass(Intent intent) {
        try {
            // The class name comes from the intent's component; an unknown class ends the run with
            // an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Gives the server's answers a few seconds to come in and be shown. */
    private static void settle() {
        long end = System.currentTimeMillis() + 3000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private static void print(String title, View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        System.out.println("== " + title + "\n" + out);
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof ImageView && view.getContentDescription() != null) out.append("[").append(view.getContentDescription()).append("] ");
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty EditText shows its hint instead, in brackets: an empty field with hint 密码
            // prints "[密码] | ".
            CharSequence shown = textView.getText().length() == 0 && textView instanceof EditText ? "[" + textView.getHint() + "]" : textView.getText();
            // Whitespace-only text is dropped, and newlines become spaces so each view stays one
            // segment on the line.
            if (shown != null && shown.toString().trim().length() > 0) out.append(shown.toString().trim().replace('\n', ' ')).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first in child order with the root checked first; returns the first match, or null
        // when none matches.
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }
}
