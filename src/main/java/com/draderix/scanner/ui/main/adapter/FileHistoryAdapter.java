/*
 * Binds Document items to item_file_history rows in a RecyclerView. convert takes the holder's
 * adapter position and passes it with the row and item to setItemValues. setItemValues fills in
 * the title, the modification time as yyyy-MM-dd HH:mm:ss, a readable size and a type label. The
 * Activity kept from the constructor is the Context used when formatting the size.
 */
package com.draderix.scanner.ui.main.adapter;

import android.app.Activity;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.scanner.R;
import com.draderix.scanner.bean.Document;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FileHistoryAdapter extends BaseQuickAdapter<Document, BaseViewHolder> {
    private Activity activity;

    public FileHistoryAdapter(int layoutResId, @Nullable List<Document> data, Activity activity) {
        // The row layout is always item_file_history; the layoutResId argument does not change it.
        super(R.layout.item_file_history, data);
        this.activity = activity;
    }
    @Override
    protected void convert(final BaseViewHolder helper, final Document item) {
        int index = getPosition(helper);
        setItemValues(helper, item, index);
    }

    private void setItemValues(BaseViewHolder helper, Document item, int index) {
        helper.setText(R.id.tv_item_main_history_title,item.getTitle());
        helper.setText(R.id.tv_item_main_history_date,getDateToString(item.getLastModifyTime(), "yyyy-MM-dd HH:mm:ss"));
        // formatFileSize turns a byte count like 2048 into text such as "2.0 kB".
        helper.setText(R.id.tv_item_main_history_size, Formatter.formatFileSize(activity, item.getSize()));
        TextView textView = helper.getView(R.id.tv_item_main_history_type);
        // The type label depends on which marker the title contains, checked in this order. A
        // title with both markers gets the first label, and a title with neither gets the plain
        // PDF label.
        if(item.getTitle().contains("_转pdf")){
            textView.setText("Word转PDF");
        }else if(item.getTitle().contains("_签名")){
            textView.setText("PDF签名");
        }else{
            textView.setText("普通PDF");
        }
    }

    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * A new SimpleDateFormat is built on each call with the default locale and time zone, so rows
     * share no formatter state.
     */
    public String getDateToString(long time,String formatStr) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(formatStr);
        return sf.format(d);
    }
}
