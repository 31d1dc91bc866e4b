/*
 * Delivers the list of files a query such as MediaStoreHelper.getDocs found.
 */
package com.draderix.scanner.utils;

import java.util.List;

public interface FileResultCallback<T> {
    void onResultCallback(List<T> files);
}
