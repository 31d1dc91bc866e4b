/*
 * Binds Document items to recycler_list_select_file rows, showing each file's title, its
 * last-modified time and an icon that the Document supplies through getTypeDrawable.
 */
package com.draderix.scanner.ui.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.scanner.R;
import com.draderix.scanner.bean.Document;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class FilePickerAdapter extends BaseQuickAdapter<Document, BaseViewHolder> {
    public FilePickerAdapter(@Nullable List<Document> data) {
        super(R.layout.recycler_list_select_file, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Document item) {
        //获取item 数据对象，根据文件类型获取文件的图片，文件名称，和最后修改日期
        SimpleDateFormat sf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The millisecond timestamp goes through a Calendar in the device's default time zone, so
        // the same file can print a different wall time on devices in different zones.
        Calendar msgCal_modify = Calendar.getInstance();
        msgCal_modify.setTimeInMillis(item.getLastModifyTime());
        String STime = sf.format(msgCal_modify.getTime());

        helper.setText(R.id.tv_file_name,item.getTitle()).setText(R.id.tv_file_date,STime)
                .setImageResource(R.id.iv_file_icon,item.getTypeDrawable());

    }
}
