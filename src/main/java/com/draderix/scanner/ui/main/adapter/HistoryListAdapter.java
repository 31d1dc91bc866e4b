/*
 * Binds BaseTextBean items to item_history_list rows, writing each item's title and its time
 * formatted as yyyy-MM-dd HH:mm:ss. convert reads the holder's adapter position and passes it with
 * the item to setItemValues, which fills the two text views.
 */
package com.draderix.scanner.ui.main.adapter;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.scanner.R;
import com.draderix.scanner.bean.BaseTextBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HistoryListAdapter extends BaseQuickAdapter<BaseTextBean, BaseViewHolder> {
    private Activity activity;

    public HistoryListAdapter(int layoutResId, @Nullable List<BaseTextBean> data, Activity activity) {
        // The row layout is fixed to item_history_list, whatever layoutResId is passed.
        super(R.layout.item_history_list, data);
        this.activity = activity;
    }
    @Override
    protected void convert(final BaseViewHolder helper, final BaseTextBean item) {
        int index = getPosition(helper);
        setItemValues(helper, item, index);
    }

    private void setItemValues(BaseViewHolder helper, BaseTextBean item, int index) {
        helper.setText(R.id.tv_item_main_history_title,item.getTitle());
        helper.setText(R.id.tv_item_main_history_date,getDateToString(item.getTime(), "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder has no settled
     * adapter position, such as during a pending layout.
     */
    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * A fresh SimpleDateFormat is created per call with the default locale and time zone. A
     * malformed pattern makes the constructor throw IllegalArgumentException.
     */
    public String getDateToString(long time,String formatStr) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(formatStr);
        return sf.format(d);
    }
}
