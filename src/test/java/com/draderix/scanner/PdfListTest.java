/*
 * Tests the local PDF lists against a fake MediaStore. MediaProvider, registered under the media
 * authority, keeps a files table in an in-memory SQLite database and applies the app's own
 * projection, selection and sort order to it. Tests seed rows through add, before or after opening
 * a screen. They then read titles, type labels, dates and sizes from the RecyclerView rows. The
 * Excel tab, its search box and the picker started from WordFragment all draw from these rows. A
 * shadow makes InputMethodManager report active, so that hiding the keyboard can be observed.
 */
package com.draderix.scanner;

import static com.draderix.scanner.Screens.click;
import static com.draderix.scanner.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draderix.scanner.ui.main.activity.MainActivity;
import com.draderix.scanner.ui.main.activity.WordListActivity;
import com.draderix.scanner.ui.main.fragment.WordFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The local PDF lists, over MediaStore rows that a small provider answers with SQL.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfListTest {
    /**
     * Set up again before each test, so rows from one test do not carry into the next.
     */
    private MediaProvider media;

    /** MediaStore's files table, queried with the selection that the app sends. */
    public static class MediaProvider extends ContentProvider {
        /**
         * create(null) gives an in-memory database that lives only as long as this provider.
         */
        private final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            // Only these four columns exist, so a query naming any other column fails inside
            // SQLite.
            db.execSQL("CREATE TABLE files (_data TEXT, _display_name TEXT, _size INTEGER, date_modified INTEGER)");
            return true;
        }

        /**
         * The path is built under /sdcard/Download from the name. The modification time is in
         * seconds, the unit MediaStore uses.
         */
        void add(String name, long size, long modifiedSeconds) {
            ContentValues row = new ContentValues();
            row.put("_data", "/sdcard/Download/" + name);
            row.put("_display_name", name);
            row.put("_size", size);
            row.put("date_modified", modifiedSeconds);
            db.insert("files", null, row);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The URI is ignored, so every URI under this authority reads the same table. The
            // app's selection, arguments and sort order reach SQLite as given.
            return db.query("files", projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void setUpMedia() {
        // setupContentProvider creates the provider, runs onCreate and registers it for the media
        // authority, where MediaStore content URIs point.
        media = Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    /**
     * Three PDFs timed 100, 300 and 200, plus a text file with the newest time, 400. The text file
     * is expected to be filtered out, so newest-first order is report, contract, plain.
     */
    private void addFiles() {
        media.add("plain.pdf", 2048, 100);
        media.add("report_转pdf.pdf", 4096, 300);
        media.add("contract_签名.pdf", 1024, 200);
        media.add("notes.txt", 10, 400);
    }

    private static String text(RecyclerView list, int row, int viewId) {
        return ((TextView) list.getChildAt(row).findViewById(viewId)).getText().toString();
    }

    /**
     * Joins each visible row's title with a trailing semicolon, so an empty list gives an empty
     * string.
     */
    private static String titles(RecyclerView list) {
        StringBuilder titles = new StringBuilder();
        for (int row = 0; row < list.getChildCount(); row++) {
            titles.append(text(list, row, R.id.tv_item_main_history_title)).append(';');
        }
        return titles.toString();
    }

    /**
     * With no rows the list holds one child with no id and no title view, its empty state. Rows
     * added later appear only once the tab is shown again.
     */
    @Test
    public void marketTabListsPdfsNewestFirstAndReloadsWhenShownAgain() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.rl_main_menu_market));
        RecyclerView list = main.findViewById(R.id.rv_fragment_history);
        assertEquals(1, list.getChildCount());
        assertEquals(View.NO_ID, list.getChildAt(0).getId());
        assertEquals(null, list.getChildAt(0).findViewById(R.id.tv_item_main_history_title));

        addFiles();
        click(main.findViewById(R.id.rl_main_menu_one));
        click(main.findViewById(R.id.rl_main_menu_market));
        assertEquals("report_转pdf.pdf;contract_签名.pdf;plain.pdf;", titles(list));
        // The type label follows markers in the file name, and a name with neither marker gets the
        // plain PDF label.
        assertEquals("Word转PDF", text(list, 0, R.id.tv_item_main_history_type));
        assertEquals("PDF签名", text(list, 1, R.id.tv_item_main_history_type));
        assertEquals("普通PDF", text(list, 2, R.id.tv_item_main_history_type));
        // date_modified 300 seconds is shown as Date(300000), so the list multiplies seconds by
        // 1000. The size text is Formatter's output for 4096 bytes.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(300000)),
                text(list, 0, R.id.tv_item_main_history_date));
        assertEquals(Formatter.formatFileSize(main, 4096), text(list, 0, R.id.tv_item_main_history_size));
    }

    /** The keyboard service answers active while an editor has focus, as on a device. */
    @Implements(InputMethodManager.class)
    public static class ActiveInputMethodManager extends ShadowInputMethodManager {
        @Implementation
        protected boolean isActive() {
            return true;
        }
    }

    @Test
    @Config(shadows = ActiveInputMethodManager.class)
    public void typingFiltersByTitleAndCancelClearsItAndHidesTheKeyboard() {
        addFiles();
        MainActivity main = startMain();
        click(main.findViewById(R.id.rl_main_menu_market));
        RecyclerView list = main.findViewById(R.id.rv_fragment_history);
        EditText search = main.findViewById(R.id.et_fragment_history);
        // Focus is set both on the view and on the shadow activity, and the keyboard is shown.
        // This gives the cancel button a focused editor and a visible keyboard to work on.
        search.requestFocus();
        shadowOf(main).setCurrentFocus(search);
        InputMethodManager keyboard = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(search, 0);

        // The spaces around the query are trimmed before matching, so only the one title
        // containing it remains. Idling runs the update the change posted to the main looper.
        search.setText(" 签名 ");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("contract_签名.pdf;", titles(list));

        // Cancel empties the field, restores all three PDFs and hides the keyboard.
        click(main.findViewById(R.id.tv_fragment_cancel));
        assertEquals("", search.getText().toString());
        assertEquals("report_转pdf.pdf;contract_签名.pdf;plain.pdf;", titles(list));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    /**
     * Opened from WordFragment, the picker lists the three PDFs newest first, each with the PDF
     * icon.
     */
    @Test
    public void pdfPickerListsNewestFirstAsksForStorageThenOpensTheChooser() {
        addFiles();
        MainActivity main = startMain();
        ((WordFragment) main.getSupportFragmentManager().findFragmentByTag(WordFragment.TAG)).clickPdfSign();
        Intent intent = shadowOf(main).getNextStartedActivity();
        WordListActivity picker = Robolectric.buildActivity(WordListActivity.class, intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_activity_file_word);
        assertEquals(3, list.getChildCount());
        assertEquals("report_转pdf.pdf", text(list, 0, R.id.tv_file_name));
        assertEquals("plain.pdf", text(list, 2, R.id.tv_file_name));
        assertEquals(R.drawable.icon_file_pdf,
                shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.iv_file_icon)).getDrawable()).getCreatedFromResId());

        // Without storage permission the upload button requests WRITE_EXTERNAL_STORAGE. The call
        // after that drains any intent already started for a result, so the next one read comes
        // from the second click.
        click(picker.findViewById(R.id.btn_upload));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(picker).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(picker).getNextStartedActivityForResult();

        // Once the permission is granted, the button opens a chooser under CHOOSE_REQUEST_CODE
        // that wraps ACTION_GET_CONTENT. The back icon then finishes the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(picker.findViewById(R.id.btn_upload));
        IntentForResult chooser = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(WordListActivity.CHOOSE_REQUEST_CODE, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Intent target = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, target.getAction());

        click(picker.findViewById(R.id.iv_back));
        assertTrue(picker.isFinishing());
    }
}
