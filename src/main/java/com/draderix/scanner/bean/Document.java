/*
 * Describes one file from a MediaStore query; MediaStoreHelper fills it with path, display name,
 * byte size and a millisecond time, and getTypeDrawable picks its icon.
 */
package com.draderix.scanner.bean;

import com.draderix.scanner.R;

/**
 * A local file found through MediaStore.
 */
public class Document {
    private String path;
    private String title;
    private long size;
    private long lastModifyTime;

    public Document(String path, String title, long size, long lastModifyTime) {
        this.path = path;
        this.title = title;
        this.size = size;
        this.lastModifyTime = lastModifyTime;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    /**
     * 字节数
     */
    public long getSize() {
        return size;
    }

    /**
     * 毫秒
     */
    public long getLastModifyTime() {
        return lastModifyTime;
    }

    /**
     * Lower-casing first makes the match case-insensitive, so "scan.PDF" gets the PDF icon and
     * "scan.docx" the generic one; title must be non-null.
     */
    public int getTypeDrawable() {
        return title.toLowerCase().endsWith(".pdf") ? R.drawable.icon_file_pdf : R.drawable.icon_file_other;
    }
}
