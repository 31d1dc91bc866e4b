/*
 * Lists documents returned by MediaStoreHelper in a RecyclerView, newest first. An upload button
 * opens the system file chooser once storage write permission is granted. Each load's callback
 * sorts the results and copies them into documentList, which backs both the adapter and item
 * clicks. Loading runs from initView and again on every onStart.
 */
package com.draderix.scanner.ui.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.scanner.R;
import com.draderix.scanner.bean.Document;
import com.draderix.scanner.ui.main.adapter.FilePickerAdapter;
import com.draderix.scanner.utils.FileResultCallback;
import com.draderix.scanner.utils.MediaStoreHelper;
import com.draderix.scanner.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WordListActivity extends BaseActivity {

    @BindView(R.id.rv_activity_file_word)
    RecyclerView rvFile;
    private FilePickerAdapter mAdapter;
    /**
     * The same list instance lasts for the activity's life: refreshData edits it in place and the
     * click handler indexes it by adapter position, so the two stay in step.
     */
    private List<Document> documentList = new ArrayList<>();
    private QMUITipDialog tipDialog;
    /**
     * Holds only ".pdf", added in initView; it is the extension list passed to each
     * MediaStoreHelper.getDocs call.
     */
    private List<String> typeList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_word_list;
    }

    @Override
    public void initPresenter() {}

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        typeList.add(".pdf");
        rvFile.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FilePickerAdapter(documentList);
        rvFile.setAdapter(mAdapter);
        // Inflated against the RecyclerView's parent only for layout params, with attach false,
        // then given to the adapter to show when there are no items.
        View emptyView = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout, (ViewGroup) rvFile.getParent(), false);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                filePickFinish(documentList.get(position).getPath());
            }
        });
        getDocument();
    }
    /**
     * 打开文件
     */
    @OnClick({R.id.btn_upload})
    public void onViewClicked() {
        // When the permission is missing, this tap only requests it; the chooser opens on a tap
        // made after it is granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Do not have permissions, request them now
            ActivityCompat.requestPermissions((Activity)mContext, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
        } else{
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // CATEGORY_OPENABLE limits choices to content that can be opened as a stream, and the
            // result returns under CHOOSE_REQUEST_CODE.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(Intent.createChooser(intent, "请选择要打开的文件"), CHOOSE_REQUEST_CODE);
        }
    }

    @OnClick({R.id.iv_back})
    public void back(){
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    public void getDocument(){
        MediaStoreHelper.getDocs(this, typeList, new FileResultCallback<Document>() {
            @Override
            public void onResultCallback(List<Document> files) {
                sortData(files);
                refreshData(files);
            }
        });
    }


    private void sortData(List<Document> files){
        // Orders by last-modified time, newest first: returning 1 when rhs is newer puts lhs after
        // it. For times 100 and 200, compare(100, 200) sees 200 - 100 > 0 and returns 1, so the
        // 200 document comes first.
        Collections.sort(files, new Comparator<Document>() {
            @Override
            public int compare(Document lhs, Document rhs) {
                if(rhs.getLastModifyTime()-lhs.getLastModifyTime()==0) {
                    return 0;
                } else if((rhs.getLastModifyTime()-lhs.getLastModifyTime())>0){
                    return 1;
                } else if((rhs.getLastModifyTime()-lhs.getLastModifyTime())<0){
                    return -1;
                } else {
                    return 0;
                }
            }
        });
    }

    public void refreshData(List<Document> files){
        // Clearing and then adding keeps the same list object, and notifyDataSetChanged redraws
        // every row from it; an empty result leaves the list empty so the empty view shows.
        if(!documentList.isEmpty())
            documentList.clear();
        documentList.addAll(files);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Repeats getDocument's load each time the activity starts, so files added while it was
        // hidden appear on return.
        MediaStoreHelper.getDocs(this, typeList, new FileResultCallback<Document>() {
            @Override
            public void onResultCallback(List<Document> files) {
                sortData(files);
                refreshData(files);
            }
        });
    }

    public void filePickFinish(String path) {

    }

    /**
     * Request code passed with the chooser intent to startActivityForResult; it comes back as
     * requestCode in onActivityResult.
     */
    public static final int CHOOSE_REQUEST_CODE = 101;

}
