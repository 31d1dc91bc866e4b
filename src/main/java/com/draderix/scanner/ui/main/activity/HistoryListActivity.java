/*
 * Lists every BaseTextBean stored in the greenDAO database and reloads it on pull-to-refresh.
 * initView sets up the refresh layout and the adapter, then loads once; a swipe goes through
 * refresh to the same queryHistory. documentList is shared with HistoryListAdapter, so a reload
 * changes that list in place and then notifies the adapter.
 */
package com.draderix.scanner.ui.main.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.scanner.R;
import com.draderix.scanner.bean.BaseTextBean;
import com.draderix.scanner.database.greenDao.db.DaoSession;
import com.draderix.scanner.global.MyApplication;
import com.draderix.scanner.ui.main.adapter.HistoryListAdapter;
import com.draderix.scanner.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录
 */

public class HistoryListActivity extends BaseActivity {

    @BindView(R.id.swipeLayout_activity)
    SwipeRefreshLayout mSwipeRefreshLayout;
    //RecyclerView
    @BindView(R.id.rv_activity_history)
    RecyclerView rvList;
    private HistoryListAdapter mAdapter;

    /**
     * Created with the activity, so it is non-null when initAdapter hands it to the adapter.
     */
    private List<BaseTextBean> documentList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_history_list;
    }

    @Override
    public void initPresenter() {


    }

    @Override
    public void initView() {
        // 状态栏颜色
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));   // 进度条颜色
        // The spinner is shown before the first load and cleared at the end of queryHistory.
        mSwipeRefreshLayout.setRefreshing(true);

        initRefreshLayout();
        initAdapter();
        // The first load runs only after the adapter exists, because queryHistory calls mAdapter.
        queryHistory();


    }


    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * 刷新
     */
    private void refresh() {
        // queryHistory loads synchronously on this thread and clears the spinner at its end.
        mSwipeRefreshLayout.setRefreshing(true);
        queryHistory();
    }


    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(this));

        // Inflating against the RecyclerView's parent with attachToRoot false gives the empty view
        // that parent's layout params without adding it to the parent. The adapter shows it while
        // documentList is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout,
                (ViewGroup) rvList.getParent(), false);

        // The adapter keeps this list itself, so queryHistory refills the same instance instead of
        // replacing it.
        mAdapter = new HistoryListAdapter(R.layout.item_history_list, documentList, this);
        mAdapter.setEmptyView(emptyView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        rvList.setAdapter(mAdapter);

    }

    /**
     * 加载数据库
     */
    public void queryHistory() {
        // Clearing first means a reload never duplicates rows and drops rows deleted from the
        // database. An empty table leaves the list empty, so the empty view appears.
        documentList.clear();
        DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
        List<BaseTextBean> list = daoSession.loadAll(BaseTextBean.class);
        documentList.addAll(list);

        mAdapter.notifyDataSetChanged();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
