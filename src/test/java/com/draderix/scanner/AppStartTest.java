/*
 * Drives SplashActivity, GuideActivity and MainActivity under Robolectric, advancing the main
 * looper's clock to fire the splash's delayed navigation and reading started intents from shadows
 * instead of launching real activities. Each started intent feeds the next buildActivity, so the
 * chain is checked end to end. Other tests cover the guide indicator, guide recreation, the
 * returning-user path, the application's token and database setup, and the token helper.
 */
package com.draderix.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.draderix.scanner.bean.BaseTextBean;
import com.draderix.scanner.global.AppConstant;
import com.draderix.scanner.global.MyApplication;
import com.draderix.scanner.ui.main.activity.GuideActivity;
import com.draderix.scanner.ui.main.activity.MainActivity;
import com.draderix.scanner.ui.main.activity.SplashActivity;
import com.draderix.scanner.ui.main.fragment.WordFragment;
import com.draderix.scanner.ui.main.viewpage.Circle;
import com.draderix.scanner.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/**
 * The app's start as a user meets it: splash, guide on first use, then the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstStartGoesFromSplashThroughGuideToMain() {
        // setup() runs create, start, resume and visible, so the splash's layout and timer are in
        // place before the checks.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Copyright © 2020 Scanner", ((TextView) splash.findViewById(R.id.tv_activity_splash_app_name)).getText().toString());
        // Nothing may start before 1000 ms, and by 1500 ms in total the guide must have started,
        // so the splash delay lies between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent guideIntent = shadowOf(splash).getNextStartedActivity();
        // With no IS_FIRST_USE value stored, the splash treats this as a first start and opens the
        // guide.
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_activity_guide);
        assertEquals(4, pager.getAdapter().getCount());
        // Index 3 is the fourth and last page; false skips the scroll animation.
        pager.setCurrentItem(3, false);
        // Runs pending main-looper tasks before the last page's button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(R.id.button).performClick();
        Intent mainIntent = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        assertTrue(guide.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        // The main screen must open with the WordFragment tab shown.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(WordFragment.TAG).isVisible());
    }

    @Test
    public void guideDotsFollowThePage() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_activity_guide);
        // choosePosition is private, so the test reads it by reflection after the page change.
        Field chosen = Circle.class.getDeclaredField("choosePosition");
        chosen.setAccessible(true);
        pager.setCurrentItem(2, false);
        assertEquals(2, chosen.getInt(guide.findViewById(R.id.circle_activity_guide)));
    }

    @Test
    public void recreatedGuideKeepsItsLastPageButton() {
        // The last page is selected before recreation; after recreate and idle its button must
        // still finish the new instance.
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.vp_activity_guide)).setCurrentItem(3, false);
        GuideActivity guide = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(R.id.button).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void laterStartGoesStraightToMain() {
        // Storing false marks a returning user, so after the same 1500 ms the splash goes straight
        // to MainActivity.
        PreferenceUtils.putBoolean(MyApplication.context, "IS_FIRST_USE", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void applicationReadsTheTokenAndOpensTheDatabase() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the value is stored when onCreate runs again below.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString(AppConstant.ACCESS_TOKEN, "t-1").commit();
        app.onCreate();
        assertEquals("t-1", MyApplication.access_token);
        // Insert and loadAll go through the session, and the database file must be named
        // appdata.db.
        app.getDaoSession().insert(new BaseTextBean(null, "title", "title\ntext", 1L));
        List<BaseTextBean> saved = app.getDaoSession().loadAll(BaseTextBean.class);
        assertEquals("title\ntext", saved.get(0).getDesc());
        assertTrue(app.getDatabasePath("appdata.db").exists());
    }

    @Test
    public void tokenIsLowerCaseSha1AndTwoSpacesForEmpty() {
        // Checks the expected digest for "abc" and two spaces for empty input.
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", MyApplication.getToken("abc"));
        assertEquals("  ", MyApplication.getToken(""));
    }
}
