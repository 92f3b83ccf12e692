/*
 * Shows a paged list of group-buy entries with pull-to-refresh and scroll-triggered load-more.
 * initView wires the header, swipe layout, recycler view and adapter, then asks the presenter for
 * page 1. The presenter answers through onSuccess or onFailure. The page field is the state they
 * share: onRefresh resets it to 1, onLoadMoreRequested raises it, and onFailure lowers it again on
 * later pages. Both callbacks read page to decide whether to replace the list or append to it.
 * When the presenter throws NoNetWorkAvailableException at the call site, the list area is hidden
 * and the empty layout shows a no-network message.
 */
package cn.valsavo.app.ui.discovery.groupbuy;

import android.content.Intent;
import android.graphics.Rect;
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
import cn.valsavo.app.adapter.GroupBuyAdapter;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.GroupBuy;
import cn.valsavo.app.injection.component.DaggerGroupBuyComponent;
import cn.valsavo.app.injection.module.GroupBuyPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.ui.login.LoginActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.util.SharePrefUtils;
import cn.valsavo.app.widget.view.HeaderLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GroupBuyActivity extends BaseActivity implements GroupBuyContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    GroupBuyPresenter mGroupBuyPresenter;
    @Inject
    SharePrefUtils mSharePrefUtils;

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;
    @Bind(R.id.group_buy_header)
    HeaderLayout mGroupBuyHeader;

    private GroupBuyAdapter mQuickAdapter;

    /**
     * Number of the page last requested, starting at 1. The callbacks judge each answer against
     * it, so it must already hold the requested page before groupBuy is called.
     */
    private int page = 1;
    private List<GroupBuy> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_buy;
    }

    /**
     * The module receives this activity as the contract's view, and the app component supplies the
     * shared dependencies. inject then fills mGroupBuyPresenter and mSharePrefUtils.
     */
    @Override
    protected void setUpActivityComponent() {
        DaggerGroupBuyComponent.builder()
                .groupBuyPresenterModule(new GroupBuyPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mGroupBuyHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 20-pixel gap above every row, including the first.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 20;
            }
        });

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        mQuickAdapter = new GroupBuyAdapter(this, list);
        mQuickAdapter.openLoadAnimation();

        // The progress layout is the adapter's empty view, so it shows while no entries are
        // loaded. It is inflated against the recycler's parent for layout params but not attached
        // there.
        View emptyView = getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mQuickAdapter);

        mQuickAdapter.setOnLoadMoreListener(this);

        // The threshold of 10 matches the page size the model requests. true starts with load-more
        // enabled.
        mQuickAdapter.openLoadMore(10, true);
        mRecyclerView.setAdapter(mQuickAdapter);

        mQuickAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Only a stored login flag lets a tap open the order screen with the tapped
                // entry's id. Otherwise the login screen opens.
                if (mSharePrefUtils.getBoolean("login_status")) {
                    Intent intent = new Intent(GroupBuyActivity.this, GroupBuyOrderActivity.class);
                    intent.putExtra("id", mQuickAdapter.getItem(i).getId());
                    openActivity(intent);
                } else {
                    openActivity(LoginActivity.class);
                }
            }
        });

        try {
            mGroupBuyPresenter.groupBuy(page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }

    }

    @Override
    public void onSuccess(List<GroupBuy> list) {
        // An empty answer shows the no-data message only on the first page. On any page it stops
        // load-more, because nothing further can follow.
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
            // Page 1 replaces the adapter data and ends the refresh spinner. Later pages are
            // appended.
            if (page == 1) {
                mSwipeRefreshLayout.setRefreshing(false);
                mQuickAdapter.setNewData(list);
                // A short page means the server has nothing after it. For example, 7 entries on
                // page 1 disable load-more, while exactly 10 keep it on so scrolling asks for page
                // 2.
                if (list.size() < 10) {
                    mQuickAdapter.openLoadMore(10, false);
                } else {
                    mQuickAdapter.openLoadMore(10, true);
                }
            } else {
                // The same short-page rule for appended pages: 4 entries on page 3 end load-more,
                // and 10 leave it open.
                if (list.size() < 10) {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list, false);
                } else {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list, true);
                }
            }
        }

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes onSuccess treat the answer as fresh data, replacing the list
        // instead of appending.
        page = 1;
        try {
            mGroupBuyPresenter.groupBuy(page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request and lowered again if the server refuses it, so a
        // later load-more asks for the same page number.
        ++page;
        try {
            mGroupBuyPresenter.groupBuy(page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }

    }

    /**
     * A first-page failure replaces the list with an error message, since nothing is shown to
     * keep. On later pages the loaded entries stay, and appending an empty list with true keeps
     * load-more enabled so the user can scroll to retry.
     */
    @Override
    public void onFailure() {
        if (page == 1) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.error_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            page--;
            mQuickAdapter.notifyDataChangedAfterLoadMore(new ArrayList<GroupBuy>(), true);
        }
    }
}
