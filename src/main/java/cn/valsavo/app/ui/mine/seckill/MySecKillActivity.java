/*
 * Shows the user's sec-kill entries in a pull-to-refresh, paged list and opens an order screen
 * when an item's child view is tapped. Dagger injects the presenter before initView runs, and
 * initView sets up the header, the RecyclerView with its adapter and progress view, and load-more
 * at a page size of 10, then asks for page 1. The page field is shared state: refresh resets it to
 * 1, load-more advances it, and a failed later page steps it back. The presenter throws
 * NoNetWorkAvailableException at once when offline, which each caller turns into the no-network
 * message. Otherwise results arrive later through onSuccess or onFailure, which compare the
 * returned size with 10 to decide whether more can load.
 */
package cn.valsavo.app.ui.mine.seckill;

import android.content.Intent;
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
import cn.valsavo.app.adapter.MySecKillAdapter;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.SecKill;
import cn.valsavo.app.injection.component.mine.DaggerMySecKillComponent;
import cn.valsavo.app.injection.module.mine.MySecKillPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.ui.service.PhysiotherapyOrderActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.util.SharePrefUtils;
import cn.valsavo.app.widget.view.HeaderLayout;
import cn.valsavo.app.widget.view.PaddingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MySecKillActivity extends BaseActivity implements MySecKillContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.my_sec_kill_header)
    HeaderLayout mySecKillHeader;
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;

    /**
     * One-based number of the page most recently requested, read by onSuccess and onFailure to
     * tell a first load from an appended page.
     */
    private int page = 1;
    private List<SecKill> list = new ArrayList<>();
    private MySecKillAdapter mQuickAdapter;

    @Inject
    MySecKillPresenter mMySecKillPresenter;
    @Inject
    SharePrefUtils mSharePrefUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sec_kill;
    }

    @Override
    protected void setUpActivityComponent() {
        // Builds the component with a module holding this activity as the contract's View, so the
        // injected presenter reports back here; initView needs the presenter filled in first.
        DaggerMySecKillComponent.builder().mySecKillPresenterModule(new MySecKillPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mySecKillHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                // Back button finishes the current activity through AppManager, not by calling
                // finish() directly.
                AppManager.getInstance().finishActivity();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new PaddingItemDecoration());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mQuickAdapter = new MySecKillAdapter(list);
        mQuickAdapter.openLoadAnimation();
        // Inflated against the RecyclerView's parent only to get layout params, not attached; the
        // adapter shows it while its data is empty, which covers the first load.
        View emptyView = getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this);
        // Load-more starts enabled with a page size of 10, the same size the model requests and
        // onSuccess checks against.
        mQuickAdapter.openLoadMore(10, true);
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(MySecKillActivity.this, PhysiotherapyOrderActivity.class);
                // The tapped position indexes the adapter's current data, so the extras are the
                // entry's own id as "sid" and its project id as "id"; type 3 is passed to
                // PhysiotherapyOrderActivity as it stands.
                intent.putExtra("sid", mQuickAdapter.getData().get(i).getId());
                intent.putExtra("id", mQuickAdapter.getData().get(i).getProjectid());
                intent.putExtra("type", 3);
                openActivity(intent);
            }
        });

        try {
            // Only the offline case is caught here; server or parse errors come back later through
            // onFailure.
            mMySecKillPresenter.getMySecKill(page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the reply take the page-1 branch of onSuccess, replacing the list
        // instead of appending.
        page = 1;
        try {
            mMySecKillPresenter.getMySecKill(page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter moves before the request so the reply is handled as the page that was asked
        // for; after page 1 the next call asks for page 2.
        page++;
        try {
            mMySecKillPresenter.getMySecKill(page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure() {
        // A failed first page has nothing to show, so the whole list is swapped for the error
        // message.
        if (page == 1) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.error_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            // Stepping back means the next load-more asks for the same page again, and appending
            // an empty list with true keeps load-more open for that retry.
            page--;
            mQuickAdapter.notifyDataChangedAfterLoadMore(new ArrayList<SecKill>(), true);
        }
    }

    @Override
    public void onSuccess(List<SecKill> list) {
        // An empty page 1 shows the no-data message, while an empty later page just closes
        // load-more, since passing false appends nothing and stops further requests.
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
            // A page of 10 on a first load keeps load-more on; a page of 7 turns it off, and on a
            // later page 7 items are appended with false so no page after it is requested.
            if (page == 1) {
                mSwipeRefreshLayout.setRefreshing(false);
                mQuickAdapter.setNewData(list);
                // A page shorter than the page size means there is nothing more to load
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
