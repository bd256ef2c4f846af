/*
 * Drives the launcher GuildActivity, MainActivity's tab bar, its owner and member switch, the
 * double-back exit, and the response handling behind UserOP calls. It uses the shared harness
 * helpers and a stubbed server whose tokens are read back through server.tokenOf. Preferences go
 * through PUB.SharedPreferences. In pref the third argument "#read" asks for a read, and in
 * savePref any other value is stored. The launcher tests must save firstInIdentifying,
 * login_mobile and login_password before calling open, because the guide acts on them as it
 * starts. The helpers at the end find the fragment shown in fl_main, the first view of a given
 * type in a tree, and a visible view inside the pager's pages.
 */
package com.quavifen.letuzuche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.quavifen.letuzuche.operation.UserOP;
import com.quavifen.letuzuche.view.aModule.ModuleAFragment;
import com.quavifen.letuzuche.view.cModule.ModuleCFragment;
import com.quavifen.letuzuche.view.fModuleCar.ModuleFFragment;
import com.quavifen.letuzuche.view.userModule.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import common.base.interfaces.ViewInterface;
import common.base.operationHelper.Bean.BindingViewBean;
import common.base.operationHelper.Bean.EventBusMsgBean;
import common.tool.PUB;

/** The launcher, MainActivity's tabs and switches, and OkGoHttp's envelope rules. */
public class LaunchTest extends AppHarness {

    /**
     * The "#read" marker is the only difference from the write in savePref. A token that was never
     * set or was cleared compares equal to the empty string in the tests below.
     */
    private static String pref(String key) {
        return PUB.SharedPreferences(RuntimeEnvironment.getApplication(), key, "#read");
    }

    private static void savePref(String key, String value) {
        PUB.SharedPreferences(RuntimeEnvironment.getApplication(), key, value);
    }

    @Test
    public void firstRunShowsTheGuidePagesAndItsLastPageOpensMain() {
        GuildActivity guide = open(GuildActivity.class);
        ViewPager pager = (ViewPager) find(guide.findViewById(R.id.wellcome_convenient), ViewPager.class);
        // The guide has three pages, so index 2 below is the last one. No activity may be started
        // while the first page is shown.
        assertEquals(3, pager.getAdapter().getCount());
        assertNull("the guide stays until its last page", started(guide));

        pager.setCurrentItem(2);
        // This always-true wait runs between the page change and the lookup, so that the last
        // page's button exists when visible searches for it.
        waitFor(() -> true);
        // Several pages may hold a view with the img_click id. visible returns the one that is
        // actually shown.
        View enter = visible(pager, R.id.img_click);
        enter.performClick();

        assertEquals(MainActivity.class.getName(), started(guide));
        assertTrue(guide.isFinishing());
        // Leaving the guide stores "3", the same value the later-run tests save so that the guide
        // pages are skipped.
        assertEquals("3", pref("firstInIdentifying"));
    }

    @Test
    public void laterRunWithSavedLoginSignsInAndMovesOnWithTheToken() {
        savePref("firstInIdentifying", "3");
        savePref("login_mobile", RENTER);
        savePref("login_password", "123456");
        GuildActivity guide = open(GuildActivity.class);
        // Signing in with the saved mobile and password is asynchronous, so the test waits for the
        // guide to finish before it checks what was started.
        waitFor(() -> guide.isFinishing());

        assertEquals(MainActivity.class.getName(), started(guide));
        assertEquals(server.tokenOf(RENTER), pref("token"));
        MainActivity main = open(MainActivity.class);
        // MainActivity copies the saved token into its static mToken when it opens, and it then
        // loads the user data asynchronously.
        assertEquals(server.tokenOf(RENTER), MainActivity.mToken);
        waitFor(() -> MainActivity.mUserDataBean != null);
    }

    @Test
    public void laterRunWhoseLoginFailsMovesOnWithoutAToken() {
        savePref("firstInIdentifying", "3");
        savePref("login_mobile", RENTER);
        savePref("login_password", "wrong-password");
        GuildActivity guide = open(GuildActivity.class);
        waitFor(() -> guide.isFinishing());

        assertEquals(MainActivity.class.getName(), started(guide));
        // A refused sign-in still moves on to MainActivity, but the token preference stays empty.
        assertEquals("", pref("token"));
    }

    @Test
    public void laterRunWithoutSavedLoginGoesStraightToMain() {
        savePref("firstInIdentifying", "3");
        GuildActivity guide = open(GuildActivity.class);
        // With no saved login nothing has to be awaited, because MainActivity is started at once.
        assertEquals(MainActivity.class.getName(), started(guide));
    }

    @Test
    public void tabsSwitchFragmentsAndSignedOutTabsAskForLogin() {
        MainActivity main = open(MainActivity.class);
        assertTrue(shown(main) instanceof ModuleAFragment);

        click(main.findViewById(R.id.ll_tab3));
        assertTrue(shown(main) instanceof ModuleCFragment);
        // While signed out, tab 4 starts LoginActivity instead of switching the fragment.
        click(main.findViewById(R.id.ll_tab4));
        assertEquals(LoginActivity.class.getName(), started(main));
        click(main.findViewById(R.id.ll_tab1));
        assertTrue(shown(main) instanceof ModuleAFragment);
    }

    @Test
    public void ownerAndMemberSwitchByEventChangesTheTabBar() {
        signIn(OWNER);
        MainActivity main = open(MainActivity.class);
        // The owner-version status shows the car tab, hides tab 2, shows ModuleFFragment and
        // stores UserCarType "1". The member-version status below restores tab 2 and stores "0".
        EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.切换到车主版, null));
        waitFor(() -> true);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_tab_car).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_tab2).getVisibility());
        assertTrue(shown(main) instanceof ModuleFFragment);
        assertEquals("1", pref("UserCarType"));

        EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.切换到会员版, null));
        waitFor(() -> true);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_tab2).getVisibility());
        assertEquals("0", pref("UserCarType"));
    }

    @Test
    public void backOnceWarnsAndBackTwiceExits() {
        MainActivity main = open(MainActivity.class);
        // The first back press only shows a toast asking for a second press, and the second press
        // finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void envelopeSuccessBindsErrorToastsAndInvalidTokenLogsOut() {
        MainActivity main = open(MainActivity.class);
        List<Object> bound = new ArrayList<>();
        // The view records "end" for initLoadEnd and every object it is asked to bind. On success
        // initLoadEnd comes first, so the bean sits at index 1. On an error only "end" appears.
        ViewInterface view = new ViewInterface() {
            public void initLoadStart() {
            }

            public void initLoadEnd() {
                bound.add("end");
            }

            public void initBindingView(Object temp) {
                bound.add(temp);
            }
        };
        // errcode 1: the bean reaches the view
        new UserOP(main, view).UserLogin(RENTER, "123456");
        waitFor(() -> bound.size() == 2);
        assertTrue(bound.get(1) instanceof BindingViewBean);

        // another errcode: the server's message is shown and nothing is bound
        bound.clear();
        new UserOP(main, view).UserLogin(RENTER, "bad");
        waitFor(() -> bound.size() == 1);
        assertEquals("end", bound.get(0));
        assertNotNull(toast());

        // -106: the token is dropped everywhere and login opens
        MainActivity.mToken = "no-longer-valid";
        savePref("token", "no-longer-valid");
        new UserOP(main, view).GetUserInfo();
        waitFor(main::isFinishing);
        assertEquals("", MainActivity.mToken);
        assertEquals("", pref("token"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Tabs are hidden and shown rather than replaced, so the shown tab is the first fragment in
     * fl_main that is not hidden. Returns null when every fragment there is hidden.
     */
    private static android.support.v4.app.Fragment shown(MainActivity main) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_main && !f.isHidden()) return f;
        }
        return null;
    }

    /**
     * Depth-first search in child order. The root itself counts as a match, and null means nothing
     * in the tree has the type.
     */
    private static View find(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * Only direct children, which are the pager's pages, are searched. Throwing AssertionError
     * fails the test when no page shows the id.
     */
    private static View visible(ViewGroup root, int id) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i).findViewById(id);
            if (v != null && v.getVisibility() == View.VISIBLE) return v;
        }
        throw new AssertionError("no visible view");
    }
}
