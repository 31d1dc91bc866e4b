/*
 * Adapter over plain strings that always uses item_my_file as the row layout, whatever layoutResId
 * is passed. convert reads the holder's adapter position and forwards the holder, the string and
 * that position to setItemValues.
 */
package com.draderix.scanner.ui.main.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.scanner.R;

import java.util.List;

public class MyFileAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyFileAdapter(int layoutResId, @Nullable List<String> data) {
        super(R.layout.item_my_file, data);
    }
    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        int index = getPosition(helper);
        setItemValues(helper, item, index);
    }

    /**
     * The position can be NO_POSITION (-1) while a layout update is still pending.
     */
    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    private void setItemValues(BaseViewHolder helper, final String item, int position) {
    }
}
