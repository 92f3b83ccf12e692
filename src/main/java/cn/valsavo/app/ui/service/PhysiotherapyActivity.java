/*
 * Screen that lists physiotherapy items of one service type in a two-column grid with
 * pull-to-refresh and paged load-more. initView reads the type and title from the launching
 * Intent, sets up the adapter and requests page 1; onRefresh and onLoadMoreRequested make the same
 * call with a reset or raised page. The presenter answers through onSuccess or onFailure, which
 * read the shared page field to decide whether to replace the list, append to it, or show the
 * message layout.
 */
package cn.valsavo.app.ui.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.adapter.PhysiotherapyAdapter;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Physiotherapy;
import cn.valsavo.app.injection.component.DaggerPhysiotherapyComponent;
import cn.valsavo.app.injection.module.PhysiotherapyPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.ui.login.LoginActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.util.SharePrefUtils;
import cn.valsavo.app.widget.view.HeaderLayout;
import cn.valsavo.app.widget.view.PaddingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhysiotherapyActivity extends BaseActivity implements PhysiotherapyContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    PhysiotherapyPresenter mPhysiotherapyPresenter;
    @Inject
    SharePrefUtils mSharePrefUtils;
    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.physiotherapy_header)
    HeaderLayout mPhysiotherapyHeader;
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;

    /**
     * Page of the latest request, starting at 1; onSuccess and onFailure treat page 1 as a full
     * reload and any other value as an appended page.
     */
    private int page = 1;
    /**
     * Service type sent with every request and forwarded to the order screen; initView replaces it
     * with the Intent's service_type extra, which also defaults to 1.
     */
    private int type = 1;
    private PhysiotherapyAdapter mQuickAdapter;
    private List<Physiotherapy> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_physiotherap;
    }

    @Override
    protected void setUpActivityComponent() {
        // Builds the component with this activity as the view and fills the @Inject fields,
        // including the presenter that later calls onSuccess and onFailure.
        DaggerPhysiotherapyComponent.builder()
                .physiotherapyPresenterModule(new PhysiotherapyPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("service_type", 1);
        String title = getIntent().getStringExtra("title");
        mPhysiotherapyHeader.setTitle(title);
        mPhysiotherapyHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.addItemDecoration(new PaddingItemDecoration());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mQuickAdapter = new PhysiotherapyAdapter(this, list);
        mQuickAdapter.openLoadAnimation();
        // The empty view is inflated against the RecyclerView's parent only for its layout params
        // and is not attached there; the adapter shows it while the list has no items.
        View emptyView = getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this);
        // 10 matches the page size the model requests, and true means more pages are expected
        // until a response says otherwise.
        mQuickAdapter.openLoadMore(10, true);
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Only a stored login_status of true opens the order screen with the item's id and
                // the current type; otherwise the user is sent to login.
                if (mSharePrefUtils.getBoolean("login_status")){
                    Intent intent = new Intent(PhysiotherapyActivity.this, PhysiotherapyOrderActivity.class);
                    intent.putExtra("id", mQuickAdapter.getItem(i).getId());
                    intent.putExtra("type", type);
                    openActivity(intent);
                } else {
                    openActivity(LoginActivity.class);
                }
            }
        });
        try {
            mPhysiotherapyPresenter.getPhysiotherapy(type, page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes onSuccess replace the adapter's data instead of appending.
        page = 1;
        try {
            mPhysiotherapyPresenter.getPhysiotherapy(type,page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request. If it fails, the counter is lowered again, so
        // the next load-more asks for the same page.
        page ++;
        try {
            mPhysiotherapyPresenter.getPhysiotherapy(type,page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure() {
        // A failed first page hides the grid behind an error message; a failed later page passes
        // an empty list with true, so the load-more footer stays active.
        if (page == 1) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.error_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            page --;
            mQuickAdapter.notifyDataChangedAfterLoadMore(new ArrayList<Physiotherapy>(), true);
        }
    }

    @Override
    public void onSuccess(List<Physiotherapy> list) {
        // An empty response ends load-more; on page 1 it also shows the no-data message in place
        // of the grid.
        if (list.size() == 0) {
            if (page == 1) {
                mLinearLayout.setVisibility(View.VISIBLE);
                mTextView.setText(getString(R.string.no_data_txt));
                mSwipeRefreshLayout.setVisibility(View.GONE);
            }
            mQuickAdapter.notifyDataChangedAfterLoadMore(list,false);
        } else {
            mLinearLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            if (page == 1) {
                // Page 1 replaces the data and stops the refresh spinner. Fewer than 10 items
                // marks the last page, so a 7-item response calls openLoadMore(10, false), while
                // 10 items keeps load-more on.
                mSwipeRefreshLayout.setRefreshing(false);
                mQuickAdapter.setNewData(list);
                if (list.size() < 10) {
                    mQuickAdapter.openLoadMore(10,false);
                } else {
                    mQuickAdapter.openLoadMore(10,true);
                }
            } else {
                // Later pages are appended; a short page (under 10 items) disables further
                // load-more, and a full page leaves it enabled.
                if (list.size() < 10) {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list, false);
                } else {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list, true);
                }
            }
        }
    }
}
