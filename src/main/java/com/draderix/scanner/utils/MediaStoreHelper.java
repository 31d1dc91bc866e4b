/*
 * Finds external-storage files whose display name ends in any given suffix with one MediaStore
 * query, turning each row into a Document and passing the whole list to the callback on the
 * calling thread.
 */
package com.draderix.scanner.utils;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import com.draderix.scanner.bean.Document;

import java.util.ArrayList;
import java.util.List;

public class MediaStoreHelper {

    /**
     * getDocs reads path, name, size and time by index 0 to 3, so this order must not change.
     */
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED
    };

    /**
     * 查询外部存储中以给定后缀结尾的文件，在调用线程（主线程）回调
     */
    public static void getDocs(Activity activity, List<String> extensions, FileResultCallback<Document> callback) {
        StringBuilder selection = new StringBuilder();
        String[] selectionArgs = new String[extensions.size()];
        for (int i = 0; i < extensions.size(); i++) {
            if (i > 0) {
                selection.append(" OR ");
            }
            selection.append(MediaStore.Files.FileColumns.DISPLAY_NAME).append(" LIKE ?");
            // For [".pdf", ".doc"] this builds "DISPLAY_NAME LIKE ? OR DISPLAY_NAME LIKE ?" with
            // arguments "%.pdf" and "%.doc"; an empty list leaves the selection empty with no
            // arguments.
            selectionArgs[i] = "%" + extensions.get(i);
        }
        List<Document> documents = new ArrayList<>();
        Cursor cursor = activity.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                PROJECTION, selection.toString(), selectionArgs, null);
        // A null cursor still leads to the callback, with an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // date_modified is in seconds
                documents.add(new Document(cursor.getString(0), cursor.getString(1),
                        cursor.getLong(2), cursor.getLong(3) * 1000));
            }
            cursor.close();
        }
        callback.onResultCallback(documents);
    }
}
