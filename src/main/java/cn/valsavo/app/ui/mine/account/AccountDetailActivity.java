/*
 * Shows a paged list of account detail entries with pull-to-refresh and load-more, calling an
 * injected presenter and reacting to its onSuccess and onFailure callbacks. The page field is the
 * shared state: refresh resets it to 1, load-more increments it, and a failed later page
 * decrements it. The result handlers check whether page is 1 to decide between replacing the list
 * and appending to it. A missing network shows up as an exception thrown by the presenter call,
 * and each caller catches it to show the empty layout with a no-network message.
 */
package cn.valsavo.app.ui.mine.account;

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
import cn.valsavo.app.adapter.AccountQuickAdapter;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.AccountDetail;
import cn.valsavo.app.injection.component.mine.DaggerAccountDetailComponent;
import cn.valsavo.app.injection.module.mine.AccountDetailPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.HeaderLayout;
import cn.valsavo.app.widget.view.PaddingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountDetailActivity extends BaseActivity implements AccountDetailContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.account_detail_header)
    HeaderLayout mAccountDetailHeader;
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;
    @Inject
    AccountDetailPresenter mAccountDetailPresenter;
    private AccountQuickAdapter mQuickAdapter;
    /**
     * One-based number of the page most recently requested; onSuccess and onFailure read it to
     * choose first-page or later-page handling.
     */
    private int page = 1;

    private List<AccountDetail> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_detail;
    }

    @Override
    protected void setUpActivityComponent() {
        // Must run before initView's presenter call, because it fills mAccountDetailPresenter; the
        // module receives this activity as the contract's view.
        DaggerAccountDetailComponent.builder()
                .accountDetailPresenterModule(new AccountDetailPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAccountDetailHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new PaddingItemDecoration());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mQuickAdapter = new AccountQuickAdapter(list);
        mQuickAdapter.openLoadAnimation();

        // This layout becomes the adapter's empty view, so it is displayed while the list has no
        // items, before the first page arrives.
        View view = getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(view);

        mQuickAdapter.setOnLoadMoreListener(this);
        // A page size of 10 matches the page size the model requests and the threshold onSuccess
        // uses to decide whether more pages may follow.
        mQuickAdapter.openLoadMore(10, true);
        mRecyclerView.setAdapter(mQuickAdapter);


        try {
            mAccountDetailPresenter.accountDetails(page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        try {
            mAccountDetailPresenter.accountDetails(page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Page advances before the request; on failure it is rolled back, so the next
        // load-more asks for the same page again.
        page++;
        try {
            mAccountDetailPresenter.accountDetails(page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure() {
        // Page 1 has no rows to keep, so the error message replaces the list. For a later page the
        // counter steps back, and an empty append keeps load-more enabled so the next request
        // retries that page. For example, a failure on page 3 leaves page at 2, and the next
        // load-more asks for 3 again.
        if (page == 1) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.error_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);

        } else {
            page--;
            mQuickAdapter.notifyDataChangedAfterLoadMore(new ArrayList<AccountDetail>(), true);
        }
    }

    @Override
    public void onSuccess(List<AccountDetail> list) {
        if (list.size() == 0) {
            if (page == 1) {
                mLinearLayout.setVisibility(View.VISIBLE);
                mTextView.setText(getString(R.string.no_data_txt));
                mSwipeRefreshLayout.setVisibility(View.GONE);
            }
            // An empty page turns load-more off; on page 1 it also shows the no-data message.
            mQuickAdapter.notifyDataChangedAfterLoadMore(list, false);
        } else {
            mLinearLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            if (page == 1) {
                mSwipeRefreshLayout.setRefreshing(false);
                mQuickAdapter.setNewData(list);
                // Fewer than 10 rows means this was the last page. For example, 7 rows on page 1
                // replace the list with load-more off, while exactly 10 rows leave it on so page 2
                // can be requested.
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
