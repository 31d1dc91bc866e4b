/*
 * Lists PDF documents found through MediaStoreHelper, newest first, with a search box that filters
 * them by title. initView registers the ".pdf" type and builds the adapter, and building the
 * adapter starts the first query. Each result is sorted and then copied by refreshData into two
 * lists: datasSearch holds everything and documentList holds what the adapter shows. The text
 * watcher rebuilds documentList from datasSearch on every edit. Showing the fragment again after
 * it was hidden repeats the query.
 */
package com.draderix.scanner.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.scanner.R;
import com.draderix.scanner.bean.BaseWordListBean;
import com.draderix.scanner.bean.Document;
import com.draderix.scanner.ui.main.adapter.FileHistoryAdapter;
import com.draderix.scanner.ui.main.contract.OfficeContract;
import com.draderix.scanner.ui.main.model.OfficeModel;
import com.draderix.scanner.ui.main.presenter.OfficePresenter;
import com.draderix.scanner.utils.FileResultCallback;
import com.draderix.scanner.utils.MediaStoreHelper;
import com.jaydenxiao.common.base.BaseFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ExcelFragment extends BaseFragment<OfficePresenter, OfficeModel>
                                        implements OfficeContract.View {
    public static final String TAG = "ExcelFragment";

    @BindView(R.id.et_fragment_history)
    EditText editText;
    @BindView(R.id.tv_fragment_cancel)
    TextView tvCancel;
    @BindView(R.id.rv_fragment_history)
    RecyclerView rvList;

    private FileHistoryAdapter mAdapter;
    /**
     * File extensions passed to MediaStoreHelper.getDocs; filled in initView before the first
     * query runs.
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * The adapter's backing list. It is cleared and refilled in place, never reassigned, because
     * the adapter keeps this exact list.
     */
    private List<Document>  documentList = new ArrayList<>();
    /**
     * The full, unfiltered result of the last query. Filtering reads from it, so an emptied search
     * box can restore every document.
     */
    private List<Document>  datasSearch = new ArrayList<>();//搜索的数据

    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .centerCrop()
            .fitCenter();

    /**
     * Clearing the text fires afterTextChanged with an empty string, which restores the full list
     * before the keyboard is hidden.
     */
    @OnClick(R.id.tv_fragment_cancel)
    public void cancelFilter(){
        editText.setText("");
        hideInput(getActivity());
    }

    public void hideInput(Activity activity) {
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        hideInput(weakReference);
    }

    public void hideInput(WeakReference<Activity> weakReference) {
        // The keyboard is hidden only when the input method is active and some view in the
        // activity has focus, using that view's window token. With no focused view, nothing
        // happens.
        InputMethodManager inputMethodManager = (InputMethodManager) weakReference.get().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive() && weakReference.get().getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(weakReference.get().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void initView() {
        // Must run before initAdapter, because initAdapter ends by calling getDocument, which
        // reads typeList.
        typeList.add(".pdf");
        initAdapter();
        //设置输入框里面内容发生改变的监听
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // documentList is rebuilt from datasSearch on every edit, so both narrowing and
                // widening the query work. The query is trimmed and matched case-sensitively as a
                // substring of the title. With titles "Report.pdf" and "notes.pdf", typing " Rep "
                // keeps only the first, while "rep" keeps neither.
                documentList.clear();
                if(s.toString().trim().length() > 0){
                    for(int i = 0;i<datasSearch.size();i++){
                        if(datasSearch.get(i).getTitle().contains(s.toString().trim())){
                            documentList.add(datasSearch.get(i));
                        }
                    }
                }else{
                    //空字符串则显示全部数据
                    documentList.addAll(datasSearch);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    public void getDocument(){
        MediaStoreHelper.getDocs(getActivity(), typeList, new FileResultCallback<Document>() {
            @Override
            public void onResultCallback(List<Document> list) {
                // Results arrive through this callback; they are sorted newest first before being
                // copied into both lists.
                sortData(list);
                refreshData(list);
            }
        });
    }

    private void sortData(List<Document> list) {
        // Orders by lastModifyTime, newest first. For o1 at 100 and o2 at 200 the difference is
        // positive, so compare returns 1 and o2 is placed before o1. Equal times return 0, and
        // because Collections.sort is stable they keep their incoming order.
        Collections.sort(list, new Comparator<Document>() {
            @Override
            public int compare(Document o1, Document o2) {
                if(o2.getLastModifyTime() - o1.getLastModifyTime() == 0){
                    return 0;
                }else if(o2.getLastModifyTime() - o1.getLastModifyTime() > 0){
                    return 1;
                }else if(o2.getLastModifyTime() - o1.getLastModifyTime() < 0){
                    return -1;
                }
                return 0;
            }
        });
    }

    public void refreshData(List<Document> list){
        // Replaces both lists with the new result and refreshes the adapter. Text still in the
        // search box is not applied again, so the full list shows until the text next changes.
        if(!documentList.isEmpty() || !datasSearch.isEmpty()){
            documentList.clear();
            datasSearch.clear();
        }
        documentList.addAll(list);
        datasSearch.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initPresenter() {
        // Hands this fragment, as the view, and the model to the presenter.
        mPresenter.setVM(this, mModel);
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty view is inflated against the RecyclerView's parent so its layout parameters
        // resolve, but it is not attached there; the adapter shows it whenever documentList is
        // empty.
        View view = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout,(ViewGroup)rvList.getParent(), false);

        mAdapter = new FileHistoryAdapter(R.layout.item_file_history, documentList, getActivity());
        mAdapter.setEmptyView(view);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        rvList.setAdapter(mAdapter);
        // The query starts only after mAdapter is assigned, since the result path ends in
        // mAdapter.notifyDataSetChanged.
        getDocument();
    }

    @Override
    public void returnOfficeList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    private QMUITipDialog tipDialog;

    /**
     * Repeats the query, sort and refresh sequence of getDocument; used when the fragment becomes
     * visible again.
     */
    private void refresh(){
        //刷新
        MediaStoreHelper.getDocs(getActivity(), typeList, new FileResultCallback<Document>() {
            @Override
            public void onResultCallback(List<Document> list) {
                //根据时间对list数据进行排序
                sortData(list);
                refreshData(list);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires when an added fragment is shown or hidden, not on its first
        // display. The initial load therefore comes from initAdapter, and this branch covers
        // returns to the screen.
        if(!hidden) {//call on top
            refresh();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_excel;
    }
}
