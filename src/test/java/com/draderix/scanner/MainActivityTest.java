/*
 * Exercises MainActivity under Robolectric's runner. It covers the bottom tabs that show and hide
 * four fragments, the back key, recreation, and the first-run privacy prompt with its reject
 * dialog and the preference flag they store. It also covers the drawer and the 我的 tab, whose
 * shared rows launch the same four screens. Each test builds its own activity, either through
 * Screens.startMain or through Robolectric.buildActivity. The prompt tests build it directly and
 * read the dialog left showing after setup through ShadowDialog. Taps go through Screens.click,
 * and started screens are checked with Screens.assertStarted.
 */
package com.draderix.scanner;

import static com.draderix.scanner.Screens.assertStarted;
import static com.draderix.scanner.Screens.click;
import static com.draderix.scanner.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.draderix.scanner.global.AppConstant;
import com.draderix.scanner.global.MyApplication;
import com.draderix.scanner.ui.main.activity.MainActivity;
import com.draderix.scanner.ui.main.activity.TextVisibleActivity;
import com.draderix.scanner.ui.main.fragment.ExcelFragment;
import com.draderix.scanner.ui.main.fragment.MineFragment;
import com.draderix.scanner.ui.main.fragment.PowerPointFragment;
import com.draderix.scanner.ui.main.fragment.WordFragment;
import com.draderix.scanner.ui.mine.activity.ContactActivity;
import com.draderix.scanner.ui.mine.activity.PrivateFileWebActivity;
import com.draderix.scanner.ui.mine.activity.QuestionActivity;
import com.draderix.scanner.ui.mine.activity.UserFileWebActivity;
import com.draderix.scanner.utils.PreferenceUtils;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Each tab's fragment is looked up by tag in one FragmentManager. The chosen tab switches to
     * the pressed icon and the main_color label, while the other tabs fall back to normal icons
     * and tv_title_color.
     */
    @Test
    public void tabsShowTheirFragmentsKeepThemAndHighlightTheChosenOne() {
        MainActivity main = startMain();
        FragmentManager fragments = main.getSupportFragmentManager();
        Fragment word = fragments.findFragmentByTag(WordFragment.TAG);
        assertTrue(word.isVisible());

        click(main.findViewById(R.id.rl_main_menu_data));
        assertTrue(fragments.findFragmentByTag(PowerPointFragment.TAG).isVisible());
        assertTrue(word.isHidden());
        // getCreatedFromResId tells which drawable resource the ImageView holds, which is how the
        // pressed icon is told apart from the normal one here.
        assertEquals(R.drawable.icon_main_data_press,
                shadowOf(((ImageView) main.findViewById(R.id.iv_main_menu_data)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.icon_main_information_normal,
                shadowOf(((ImageView) main.findViewById(R.id.iv_main_menu_one)).getDrawable()).getCreatedFromResId());
        assertEquals(ContextCompat.getColor(main, R.color.main_color),
                ((TextView) main.findViewById(R.id.tv_main_menu_data)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(main, R.color.tv_title_color),
                ((TextView) main.findViewById(R.id.tv_main_menu_one)).getCurrentTextColor());

        click(main.findViewById(R.id.rl_main_menu_market));
        assertTrue(fragments.findFragmentByTag(ExcelFragment.TAG).isVisible());
        click(main.findViewById(R.id.rl_main_menu_three));
        assertTrue(fragments.findFragmentByTag(MineFragment.TAG).isVisible());
        assertTrue(fragments.findFragmentByTag(ExcelFragment.TAG).isHidden());

        // Going back to the first tab must give the very same WordFragment instance. A count of
        // four after visiting every tab shows that, in this sequence, tabs were added once and
        // then hidden or shown, not replaced or added twice.
        click(main.findViewById(R.id.rl_main_menu_one));
        assertSame(word, fragments.findFragmentByTag(WordFragment.TAG));
        assertTrue(word.isVisible());
        assertEquals(4, fragments.getFragments().size());

        // Back is consumed and moves the task to the background instead of finishing the activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }

    /**
     * After a switch to the Excel tab, recreation brings the Word tab back as the visible one and
     * leaves the restored Excel fragment hidden. So the chosen tab is not carried across
     * recreation.
     */
    @Test
    public void recreatedMainShowsTheWordTabAloneAgain() {
        startMain();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get().findViewById(R.id.rl_main_menu_market));
        FragmentManager fragments = controller.recreate().get().getSupportFragmentManager();
        assertTrue(fragments.findFragmentByTag(WordFragment.TAG).isVisible());
        assertTrue(fragments.findFragmentByTag(ExcelFragment.TAG).isHidden());
    }

    /**
     * A directly built MainActivity leaves the privacy dialog showing after setup. Its description
     * holds exactly two clickable spans: the first starts the user agreement screen, the second
     * the privacy screen.
     */
    @Test
    public void privacyPromptLinksOpenTheTermsAndAgreeStoresTheFlag() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        TextView desc = prompt.findViewById(R.id.tv_dialog_main_first_tip_desc);
        Spanned text = (Spanned) desc.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // The span bounds are checked against the bracketed link words, so moving or rewording
        // them in the string breaks this test.
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        links[0].onClick(desc);
        assertStarted(main, UserFileWebActivity.class);
        links[1].onClick(desc);
        assertStarted(main, PrivateFileWebActivity.class);

        // Confirming dismisses the dialog and writes true under FRIST_ENTER_MAIN_PRIVATE_AGREE.
        click(prompt.findViewById(R.id.tv_dialog_main_first_like_tip_confirm));
        assertFalse(prompt.isShowing());
        assertTrue(PreferenceUtils.getBoolean(main, AppConstant.FRIST_ENTER_MAIN_PRIVATE_AGREE, false));

        // A second launch after agreeing shows no new dialog, so the latest dialog is still the
        // first prompt.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(prompt, ShadowDialog.getLatestDialog());
    }

    /**
     * Cancelling the prompt opens a second, reject dialog. Cancelling that one as well finishes
     * the activity and leaves the agree flag unset.
     */
    @Test
    public void decliningThenExitingFinishesWithoutTheFlag() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        click(prompt.findViewById(R.id.tv_dialog_main_first_like_tip_cancel));
        assertFalse(prompt.isShowing());
        Dialog reject = ShadowDialog.getLatestDialog();
        assertTrue(reject.isShowing());

        click(reject.findViewById(R.id.tv_dialog_main_first_like_reject_tip_cancel));
        assertTrue(main.isFinishing());
        assertFalse(PreferenceUtils.getBoolean(main, AppConstant.FRIST_ENTER_MAIN_PRIVATE_AGREE, false));
    }

    /**
     * Confirming in the reject dialog keeps the activity running and stores the same flag, read
     * here through the application context.
     */
    @Test
    public void decliningThenAgreeingStoresTheFlag() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_main_first_like_tip_cancel));
        Dialog reject = ShadowDialog.getLatestDialog();

        click(reject.findViewById(R.id.tv_dialog_main_first_like_reject_tip_confirm));
        assertFalse(reject.isShowing());
        assertFalse(main.isFinishing());
        assertTrue(PreferenceUtils.getBoolean(MyApplication.context, AppConstant.FRIST_ENTER_MAIN_PRIVATE_AGREE, false));
    }

    /** The drawer's header and the 我的 tab hold the same four rows. */
    private static void assertRowsOpenTheirScreens(MainActivity main, View rows) {
        // Every click is followed by its own assertStarted, so each row is checked against the one
        // screen it starts, in order.
        click(rows.findViewById(R.id.ll_mine_recommend));
        assertStarted(main, QuestionActivity.class);
        click(rows.findViewById(R.id.ll_mine_contact_qrcode));
        assertStarted(main, ContactActivity.class);
        click(rows.findViewById(R.id.ll_mine_private_web));
        assertStarted(main, PrivateFileWebActivity.class);
        click(rows.findViewById(R.id.ll_mine_user_web));
        assertStarted(main, UserFileWebActivity.class);
    }

    /**
     * The setting icon opens the drawer from the END edge, and the navigation view's first header
     * holds the same rows as the 我的 tab.
     */
    @Test
    public void settingIconOpensTheDrawerWhoseRowsOpenTheirScreens() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.iv_fragment_home_setting));
        DrawerLayout drawer = main.findViewById(R.id.simpleDrawerLayout);
        // The drawer slides in as frames are drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // This allows at most 20 passes of 50 ms, one second of simulated time. Each pass advances
        // the main looper and draws the decor view onto a 1×1 bitmap so the drawer's slide steps
        // forward. The loop stops early once the drawer reports open.
        for (int frame = 0; frame < 20 && !drawer.isDrawerOpen(GravityCompat.END); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            main.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));

        View header = ((NavigationView) main.findViewById(R.id.navigation_view)).getHeaderView(0);
        assertRowsOpenTheirScreens(main, header);
    }

    /**
     * Before any login the name field shows the login/register prompt. The version text is
     * compared literally with 1.0.0.
     */
    @Test
    public void mineTabShowsVersionAndLoginPromptAndItsRowsOpenTheirScreens() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.rl_main_menu_three));
        View mine = main.getSupportFragmentManager().findFragmentByTag(MineFragment.TAG).getView();
        assertEquals("1.0.0", ((TextView) mine.findViewById(R.id.tv_fragment_mine_version)).getText().toString());
        assertEquals("登录/注册", ((TextView) mine.findViewById(R.id.tv_fragment_mine_username)).getText().toString());

        assertRowsOpenTheirScreens(main, mine);
    }

    /**
     * Only checks that TextVisibleActivity sets up with a content view, and that the PowerPoint
     * tab's fragment has a view once its tab is shown.
     */
    @Test
    public void plainScreensOpenTheirLayouts() {
        TextVisibleActivity text = Robolectric.buildActivity(TextVisibleActivity.class).setup().get();
        assertTrue(text.findViewById(android.R.id.content) != null);
        MainActivity main = startMain();
        click(main.findViewById(R.id.rl_main_menu_data));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(PowerPointFragment.TAG).getView() != null);
    }
}
