/*
 * Tests startup: the splash screen's permission request leading to MainActivity with the home tab
 * filled from the server, and the tab bar while no one is logged in.
 */
package com.obnovio.jiantaotao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.activity.SplashActivity;
import com.obnovio.jiantaotao.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends ShopTestBase {

    @Test
    public void splashAsksPermissionsThenShowsHomeWithServerData() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Every permission is denied, yet the splash screen still starts MainActivity and finishes
        // itself.
        answerPermissions(splash, PackageManager.PERMISSION_DENIED);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(0, main.viewPager.getCurrentItem());
        HomeFragment home = (HomeFragment) main.tabFragmentFactory.getFragment(0);
        // Home fills three lists from the server, and the test waits for all of them: 4 goods, 3
        // banners and 2 text banners.
        waitFor(() -> home.goodsList.size() == 4 && home.bannerList.size() == 3 && home.textBannerList.size() == 2);
        assertEquals("羊毛围巾", home.goodsList.get(0).getGoods_name());
    }

    @Test
    public void eachTabOpensAndLoggedOutTheLoginTabsAskForIt() {
        MainActivity main = startMain();
        // Each pass reads only one started activity. Tabs 1 to 3 must each start LoginActivity
        // when logged out, while tab 4 must start nothing.
        for (int tab = 1; tab < 5; tab++) {
            click(main.tabs[tab]);
            assertEquals(tab, main.viewPager.getCurrentItem());
            assertTrue(main.tabs[tab].isSelected());
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (tab < 4) {
                assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
            } else {
                assertEquals(null, started);
            }
        }
        // Tab 0 needs no login and returns the pager to position 0.
        click(main.tabs[0]);
        assertEquals(0, main.viewPager.getCurrentItem());
    }
}
