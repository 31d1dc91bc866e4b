/*
 * Checks the screens reached from the 我的 rows and MineFragment.savePic. That covers the contact QR
 * image and back button, the feedback form that hands its text to a share chooser, and the two web
 * pages loaded from assets. It also covers writing a bitmap into DCIM, with and without a media
 * scanner broadcast. The two page tests share assertShowsPage, which ties the title bar to the
 * page's own title tag.
 */
package com.draderix.scanner;

import static com.draderix.scanner.Screens.click;
import static com.draderix.scanner.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.draderix.scanner.ui.main.activity.MainActivity;
import com.draderix.scanner.ui.main.fragment.MineFragment;
import com.draderix.scanner.ui.mine.activity.ContactActivity;
import com.draderix.scanner.ui.mine.activity.PrivateFileWebActivity;
import com.draderix.scanner.ui.mine.activity.QuestionActivity;
import com.draderix.scanner.ui.mine.activity.UserFileWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The contact screen shows icon_contact_qrcode, and its back icon finishes the screen.
     */
    @Test
    public void contactShowsTheQrCodeAndGoesBack() {
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        ImageView qrcode = contact.findViewById(R.id.iv_activity_contact_qrcode);
        assertEquals(R.drawable.icon_contact_qrcode, shadowOf(qrcode.getDrawable()).getCreatedFromResId());
        click(contact.findViewById(R.id.iv_back));
        assertTrue(contact.isFinishing());
    }

    /**
     * A field of only spaces counts as empty: a toast asks for content and nothing is started.
     * Real text goes out as a plain-text ACTION_SEND wrapped in a chooser.
     */
    @Test
    public void feedbackRefusesAnEmptyFieldAndHandsTextOn() {
        QuestionActivity question = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        EditText field = question.findViewById(R.id.et_activity_question);
        field.setText("  ");
        click(question.findViewById(R.id.btn_activity_question_submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(question).getNextStartedActivity());

        field.setText("识别很准");
        click(question.findViewById(R.id.btn_activity_question_submit));
        Intent chooser = shadowOf(question).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("识别很准", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static void assertShowsPage(PrivateFileWebActivity screen, String title, String page) throws Exception {
        assertEquals(title, ((TextView) screen.findViewById(R.id.tv_activity_file_web_title)).getText().toString());
        WebView web = screen.findViewById(R.id.wv_activity_file_web);
        assertEquals("file:///android_asset/" + page, shadowOf(web).getLastLoadedUrl());
        try (InputStream in = screen.getAssets().open(page)) {
            // The \A delimiter makes Scanner return the whole stream as one token.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<title>" + title + "</title>"));
        }
    }

    @Test
    public void privacyPolicyPageIsShown() throws Exception {
        assertShowsPage(Robolectric.buildActivity(PrivateFileWebActivity.class).setup().get(), "隐私政策", "private.html");
    }

    @Test
    public void userAgreementPageIsShown() throws Exception {
        assertShowsPage(Robolectric.buildActivity(UserFileWebActivity.class).setup().get(), "用户协议", "user.html");
    }

    @Test
    public void savePicWritesPngsToDcimAndScansTheHiddenOnes() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.rl_main_menu_three));
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag(MineFragment.TAG);
        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

        // A null bitmap yields an empty path.
        assertEquals("", mine.savePic(null, true));

        // With the flag off the file gets a fixed name and no broadcast is sent.
        String plain = mine.savePic(picture, false);
        assertTrue(plain.endsWith("/DCIM/qrcode.png"));
        assertTrue(new File(plain).length() > 0);
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());

        // With the flag on, the name gains fourteen digits, and exactly the first broadcast asks
        // the media scanner to scan that file's URI.
        String hidden = mine.savePic(picture, true);
        assertTrue(hidden.matches(".*/DCIM/qrcode\\d{14}\\.png"));
        assertTrue(new File(hidden).exists());
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, broadcasts.get(0).getAction());
        assertEquals(Uri.fromFile(new File(hidden)), broadcasts.get(0).getData());

        // A folder in qrcode.png's place: nothing is written, so no path is handed on.
        assertTrue(new File(plain).delete() && new File(plain).mkdir());
        assertEquals("", mine.savePic(picture, false));
    }
}
