/*
 * Drives text recognition from the home screen. A home button starts GeneralActivity, which
 * captures a camera photo or picks a gallery image and sends it to a MockWebServer. It then shows
 * the returned text and stores it as a BaseTextBean through the application's DaoSession. Each
 * recognition test queues the server's answer first, starts the screen, and feeds it the result
 * the camera or picker would return. It then polls with Screens.waitFor for the text or a toast.
 * The last two tests seed the database directly and read it back through the home screen's recent
 * list and through HistoryListActivity.
 */
package com.draderix.scanner;

import static com.draderix.scanner.Screens.click;
import static com.draderix.scanner.Screens.startMain;
import static com.draderix.scanner.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draderix.scanner.bean.BaseTextBean;
import com.draderix.scanner.database.greenDao.db.DaoSession;
import com.draderix.scanner.global.MyApplication;
import com.draderix.scanner.ui.main.activity.HistoryListActivity;
import com.draderix.scanner.ui.main.activity.MainActivity;
import com.draderix.scanner.ui.main.activity.ocr.GeneralActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Text recognition from the home screen's buttons, with the service answered on host_ocr's port.
 */
@RunWith(RobolectricTestRunner.class)
public class OcrTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, response queue
     * and recorded requests.
     */
    private final MockWebServer server = new MockWebServer();
    private MainActivity main;

    @Before
    public void startServer() throws Exception {
        // The port is fixed to match host_ocr. If another process holds it, start throws and the
        // test fails before it runs.
        server.start(18081);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private DaoSession daoSession() {
        return ((MyApplication) RuntimeEnvironment.getApplication()).getDaoSession();
    }

    /**
     * Taps the given home button, takes the intent MainActivity started and builds GeneralActivity
     * from it, so the screen gets the same extras a real tap passes.
     */
    private GeneralActivity startFromHome(int buttonId) {
        main = startMain();
        click(main.findViewById(buttonId));
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(GeneralActivity.class, intent).setup().get();
    }

    /**
     * First expects the screen to have launched ACTION_PICK for a result. It then registers the
     * bytes behind a content URI and delivers RESULT_OK with that URI, so opening the URI through
     * the content resolver yields exactly these bytes.
     */
    private IntentForResult pickPhoto(GeneralActivity general, byte[] image) {
        IntentForResult pick = shadowOf(general).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(general.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(image));
        shadowOf(general).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        return pick;
    }

    private String shownText(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_activity_general_text)).getText().toString();
    }

    /**
     * CAMERA is granted up front so the screen goes straight to ACTION_IMAGE_CAPTURE. The photo
     * comes back as an 8×8 bitmap in the data extra.
     */
    @Test
    public void cameraPhotoIsRecognisedShownAndSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        server.enqueue(new MockResponse().setBody("Hello scanner\nsecond line"));
        final GeneralActivity general = startFromHome(R.id.iv_fragment_camera);
        IntentForResult capture = shadowOf(general).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());

        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(general).receiveResult(capture.intent, Activity.RESULT_OK, photo);
        // Recognition finishes asynchronously, so the test polls until the shown text equals the
        // body queued on the server, newline included.
        waitFor(() -> shownText(general).equals("Hello scanner\nsecond line"));

        RecordedRequest request = server.takeRequest();
        assertEquals("/ocr", request.getPath());
        assertTrue(request.getBodySize() > 0);
        // The saved row takes the first line of the answer as its title, the whole answer as its
        // text, and a timestamp within the last 60 seconds.
        List<BaseTextBean> saved = daoSession().loadAll(BaseTextBean.class);
        assertEquals(1, saved.size());
        assertEquals("Hello scanner", saved.get(0).getTitle());
        assertEquals("Hello scanner\nsecond line", saved.get(0).getDesc());
        assertTrue(System.currentTimeMillis() - saved.get(0).getTime() < 60000);
    }

    /**
     * Without the grant the screen requests CAMERA. Answering request code 1 with
     * PERMISSION_DENIED (-1) finishes the screen.
     */
    @Test
    public void refusedCameraPermissionClosesTheScreen() {
        GeneralActivity general = startFromHome(R.id.iv_fragment_camera);
        assertEquals(Manifest.permission.CAMERA, shadowOf(general).getLastRequestedPermission().requestedPermissions[0]);
        general.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertTrue(general.isFinishing());
    }

    @Test
    public void galleryPhotoIsSentRecognisedAndSaved() throws Exception {
        server.enqueue(new MockResponse().setBody("识别文字"));
        final GeneralActivity general = startFromHome(R.id.iv_fragment_photo);
        byte[] image = {1, 2, 3, 4, 5};
        pickPhoto(general, image);
        waitFor(() -> shownText(general).equals("识别文字"));

        // The picked bytes reach the server unchanged as the request body, and the answer becomes
        // the stored title.
        assertArrayEquals(image, server.takeRequest().getBody().readByteArray());
        assertEquals("识别文字", daoSession().loadAll(BaseTextBean.class).get(0).getTitle());
    }

    @Test
    public void failedRecognitionShowsItsMessageAndSavesNothing() throws Exception {
        // A 500 answer produces a toast with the status code and reason phrase, and no row is
        // stored.
        server.enqueue(new MockResponse().setResponseCode(500));
        GeneralActivity general = startFromHome(R.id.iv_fragment_photo);
        pickPhoto(general, new byte[]{1});
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("HTTP 500 Server Error", ShadowToast.getTextOfLatestToast());
        assertEquals(0, daoSession().loadAll(BaseTextBean.class).size());
    }

    @Test
    public void cancelledPickerClosesTheScreen() {
        GeneralActivity general = startFromHome(R.id.iv_fragment_photo);
        IntentForResult pick = shadowOf(general).getNextStartedActivityForResult();
        // Cancelling with no data intent closes the screen.
        shadowOf(general).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertTrue(general.isFinishing());
    }

    /**
     * Rows timed 1000, 2000 and 3000 leave only the two newest on the home list, with 3000 first.
     * Tapping a row starts GeneralActivity with type "text", and that screen shows the stored text
     * without calling the server.
     */
    @Test
    public void recentListShowsTheTwoNewestFirstAndOpensTheirText() {
        daoSession().insert(new BaseTextBean(null, "first", "first text", 1000L));
        daoSession().insert(new BaseTextBean(null, "second", "second text", 2000L));
        daoSession().insert(new BaseTextBean(null, "third", "third text", 3000L));
        main = startMain();
        RecyclerView recent = main.findViewById(R.id.rv_fragment_home);
        assertEquals(2, recent.getChildCount());
        assertEquals("third", ((TextView) recent.getChildAt(0).findViewById(R.id.tv_item_main_history_title)).getText().toString());
        assertEquals("second", ((TextView) recent.getChildAt(1).findViewById(R.id.tv_item_main_history_title)).getText().toString());

        click(recent.getChildAt(0));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("text", intent.getStringExtra("type"));
        GeneralActivity general = Robolectric.buildActivity(GeneralActivity.class, intent).setup().get();
        assertEquals("third text", shownText(general));
    }

    @Test
    public void historyListsEveryResultWithItsTimeAndReloadsOnPull() throws Exception {
        // The expected date uses the same pattern in the test machine's default time zone, so it
        // matches the local time the list prints.
        long time = 1700000000000L;
        daoSession().insert(new BaseTextBean(null, "first", "first text", time));
        main = startMain();
        click(main.findViewById(R.id.tv_activity_more2));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HistoryListActivity.class.getName(), intent.getComponent().getClassName());
        HistoryListActivity history = Robolectric.buildActivity(HistoryListActivity.class, intent).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_activity_history);
        assertEquals(1, list.getChildCount());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_main_history_date)).getText().toString());

        // A row inserted after the screen opened appears only after a refresh.
        daoSession().insert(new BaseTextBean(null, "second", "second text", time + 1000));
        SwipeRefreshLayout swipe = history.findViewById(R.id.swipeLayout_activity);
        // onRefresh is reached through SwipeRefreshLayout's private mListener field, standing in
        // for a pull gesture. Idling the main looper then runs the reload.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        // The newer row comes second here, unlike on the home list, and the refresh spinner has
        // stopped once reloading ends.
        assertEquals(2, list.getChildCount());
        assertEquals("second", ((TextView) list.getChildAt(1).findViewById(R.id.tv_item_main_history_title)).getText().toString());
        assertTrue(!swipe.isRefreshing());
    }
}
