/*
 * Shows a paged list of point records with pull-to-refresh and load-more. First display, refresh
 * and load-more each set page and ask the presenter for that page. The presenter calls back
 * onSuccess or onFailure, which read the same page field to choose between replacing and appending
 * rows, and between showing the list or the message layout. A missing network is reported by
 * exception before any request is made.
 */
package cn.valsavo.app.ui.mine.point;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.adapter.PointQuickAdapter;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.PointDetail;
import cn.valsavo.app.injection.component.mine.DaggerPointDetailComponent;
import cn.valsavo.app.injection.module.mine.PointDetailPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.HeaderLayout;
import cn.valsavo.app.widget.view.PaddingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PointDetailActivity extends BaseActivity implements PointDetailContract.View,
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    @Inject
    PointDetailPresenter mPointDetailPresenter;
    @Bind(R.id.point_detail_header)
    HeaderLayout mPointDetailHeader;
    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;
    /**
     * Page last requested, starting at 1: onRefresh resets it, onLoadMoreRequested raises it, and
     * onFailure lowers it after a failed later page.
     */
    private int page = 1;
    private PointQuickAdapter mQuickAdapter;
    private List<PointDetail> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_detail;
    }

    @Override
    protected void setUpActivityComponent() {
        // Passes this activity in as the contract view, so the injected presenter calls back into
        // this instance.
        DaggerPointDetailComponent.builder()
                .pointDetailPresenterModule(new PointDetailPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent()).build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPointDetailHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new PaddingItemDecoration());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mQuickAdapter = new PointQuickAdapter(list);
        mQuickAdapter.openLoadAnimation();
        /**
         *  第一次在数据还在加载的时候显示的View
         */
        View emptyView = getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mQuickAdapter);
        /**
         *  上拉加载
         */
        mQuickAdapter.setOnLoadMoreListener(this);
        //预先设置 设置加载数量一但自动开启
        mQuickAdapter.openLoadMore(10, true);
        mRecyclerView.setAdapter(mQuickAdapter);
        // With no network the message layout replaces the swipe layout and nothing is requested.
        try {
            mPointDetailPresenter.pointDetails(page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }
    }

    /**
     * 刷新页面
     */
    @Override
    public void onRefresh() {
        // Set back to 1 so onSuccess replaces the adapter data and stops the refresh spinner
        // instead of appending.
        page = 1;
        try {
            mPointDetailPresenter.pointDetails(page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so onSuccess appends the reply, e.g. page 2 after a full first
        // page of 10.
        page++;
        try {
            mPointDetailPresenter.pointDetails(page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure() {
        // A failed first page leaves nothing to show, so the error message replaces the list. A
        // failed later page steps page back so the next load-more asks for the same page again:
        // page 3 fails, page becomes 2, and the retry requests 3.
        if (page == 1) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.error_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            page--;
            // Adds no rows but passes true, so load-more stays enabled for the retry.
            mQuickAdapter.notifyDataChangedAfterLoadMore(new ArrayList<PointDetail>(), true);
        }
    }

    @Override
    public void onSuccess(List<PointDetail> list) {
        // An empty reply ends paging: load-more is passed false, and on page 1 the no-data message
        // also replaces the list.
        if (list.size() == 0) {
            if (page == 1) {
                mLinearLayout.setVisibility(View.VISIBLE);
                mTextView.setText(getString(R.string.no_data_txt));
                mSwipeRefreshLayout.setVisibility(View.GONE);
            }
            mQuickAdapter.notifyDataChangedAfterLoadMore(list, false);
        } else {
            mLinearLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            if (page == 1) {
                mSwipeRefreshLayout.setRefreshing(false);
                mQuickAdapter.setNewData(list);
                // Ten is the model's page size, so a shorter page is the last one: 7 items on page
                // 1 call openLoadMore(10, false), while 10 items keep it on.
                if (list.size() < 10) {
                    mQuickAdapter.openLoadMore(10, false);
                } else {
                    mQuickAdapter.openLoadMore(10, true);
                }
            } else {
                if (list.size() < 10) {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list, false);
                } else {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list, true);
                }
            }
        }
    }
}
