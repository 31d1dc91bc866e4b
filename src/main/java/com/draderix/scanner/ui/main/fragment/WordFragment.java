/*
 * Lists the two latest saved text entries and offers camera, photo, history and drawer shortcuts.
 * Entries are BaseTextBean rows loaded through the application's DAO session into documentList,
 * which backs a HistoryListAdapter on rvList. The camera, photo and item taps all start
 * GeneralActivity and differ only in the "type" extra (camera, photo, text). The list is reloaded
 * in initView, in onResume and whenever the fragment is unhidden, so entries saved elsewhere
 * appear on return.
 */
package com.draderix.scanner.ui.main.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.scanner.R;
import com.draderix.scanner.bean.BaseTextBean;
import com.draderix.scanner.bean.BaseWordListBean;
import com.draderix.scanner.global.MyApplication;
import com.draderix.scanner.ui.main.activity.HistoryListActivity;
import com.draderix.scanner.ui.main.activity.WordListActivity;
import com.draderix.scanner.ui.main.activity.ocr.GeneralActivity;
import com.draderix.scanner.ui.main.adapter.HistoryListAdapter;
import com.draderix.scanner.ui.main.contract.OfficeContract;
import com.draderix.scanner.ui.main.model.OfficeModel;
import com.draderix.scanner.ui.main.presenter.OfficePresenter;
import com.jaydenxiao.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class WordFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {

    public static final String TAG = "WordFragment";

    private HistoryListAdapter mAdapter;

    /**
     * Created in an initializer so it exists before initAdapter hands it to the adapter.
     * queryHistory refills it in place and must not replace it, since the adapter was built with
     * this instance.
     */
    private List<BaseTextBean> documentList;
    {
        documentList = new ArrayList<>();
    }

    @BindView(R.id.rv_fragment_home)
    RecyclerView rvList;

    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .centerCrop()
            .fitCenter();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_word;
    }

    @OnClick(R.id.iv_fragment_home_setting)
    public void drawLeftLayout() {
        // Requires the hosting activity's layout to contain simpleDrawerLayout. The drawer slides
        // in from the END edge and is only ever opened here, never closed.
        DrawerLayout simpleDrawerLayout = getActivity().findViewById(R.id.simpleDrawerLayout);
        if (!simpleDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            // bringToFront raises the drawer above its siblings in the parent so the opened panel
            // is not hidden behind other views.
            simpleDrawerLayout.bringToFront();
            simpleDrawerLayout.openDrawer(GravityCompat.END);
        }
    }


    @OnClick(R.id.iv_fragment_camera)
    public void clickCamera() {
        Intent intent = new Intent(getActivity(), GeneralActivity.class);
        intent.putExtra("type", "camera");
        startActivity(intent);
    }

    @OnClick(R.id.tv_activity_more2)
    public void clickHistory() {
        startActivity(new Intent(getActivity(), HistoryListActivity.class));
    }

    @OnClick(R.id.iv_fragment_photo)
    public void clickPhoto() {
        Intent intent = new Intent(getActivity(), GeneralActivity.class);
        intent.putExtra("type", "photo");
        startActivity(intent);
    }

    public void clickPdfSign() {
        startActivity(new Intent(getActivity(), WordListActivity.class));
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Order matters: queryHistory calls mAdapter.notifyDataSetChanged, so the adapter must
        // exist first.
        initAdapter();
        queryHistory();
    }

    private void initAdapter() {
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Inflated against rvList's parent for layout params but not attached; the adapter
        // displays it while documentList is empty, for example before any text has been saved.
        View emptyView = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout, (ViewGroup) rvList.getParent(), false);
        mAdapter = new HistoryListAdapter(R.layout.item_history_list, documentList, getActivity());
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), GeneralActivity.class);
                intent.putExtra("type", "text");
                // position indexes documentList, so index 0 is the newer of the two shown entries.
                intent.putExtra("text", documentList.get(position).getDesc());
                startActivity(intent);
            }
        });
        rvList.setAdapter(mAdapter);
    }

    public void queryHistory() {
        documentList.clear();
        MyApplication application = (MyApplication) getActivity().getApplication();
        // loadAll reads every stored entry on each call, and only the last two are kept below.
        List<BaseTextBean> history = application.getDaoSession().loadAll(BaseTextBean.class);
        // Show only the two most recent entries, newest first
        if (history.size() >= 2){
            // With five rows loaded (indexes 0 to 4), this adds 4 then 3. With one row the else
            // branch adds just index 0, and with none the list stays empty.
            documentList.add(history.get(history.size() - 1));
            documentList.add(history.get(history.size() - 2));
        } else {
            documentList.addAll(history);
        }

        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void returnOfficeList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    private void refresh() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // show/hide transitions do not call onResume, so reloading here keeps the list current
        // when the fragment is switched back in.
        if (!hidden) {
            queryHistory();
        }
    }

    @Override
    public void onResume() {
        queryHistory();
        super.onResume();
    }
}
