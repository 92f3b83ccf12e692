/*
 * Shows a paged list of second-kill items with pull-to-refresh and load-more, and starts a
 * purchase when an item's button is tapped. setUpActivityComponent injects the presenter and
 * preferences. initView wires the list and adapter and asks for page 1, and the presenter answers
 * through onSuccess/onFailure for list pages and onSuccess(Code)/onBuyFailure for purchases. The
 * page field is shared by the request methods and the callbacks, which read it to tell a first
 * page from an appended one. A missing network is signalled by NoNetWorkAvailableException before
 * any request is made, and is shown as the empty layout with a no-network message.
 */
package cn.valsavo.app.ui.discovery;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.adapter.SecondKillAdapter;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.SecondKill;
import cn.valsavo.app.injection.component.DaggerSecondKillComponent;
import cn.valsavo.app.injection.module.SecondKillPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.ui.login.LoginActivity;
import cn.valsavo.app.ui.mine.seckill.MySecKillActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.util.SharePrefUtils;
import cn.valsavo.app.widget.view.HeaderLayout;
import cn.valsavo.app.widget.view.PaddingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SecondKillActivity extends BaseActivity implements SecondKillContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.second_kill_header)
    HeaderLayout mSecondKillHeader;
    private SecondKillAdapter mQuickAdapter;
    @Inject
    SecondKillPresenter mSecondKillPresenter;
    @Inject
    SharePrefUtils mSharePrefUtils;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;
    /**
     * Page number of the latest list request, starting at 1. onRefresh resets it,
     * onLoadMoreRequested raises it, and onFailure lowers it again for later pages.
     */
    private int page = 1;
    /**
     * Initial data list handed to the adapter in initView.
     */
    private List<SecondKill> list = new ArrayList<SecondKill>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_kill;
    }

    @Override
    protected void setUpActivityComponent() {
        // Passes this activity as the view for the presenter module and takes shared dependencies
        // from the application component. mSecondKillPresenter and mSharePrefUtils stay null until
        // inject runs, and initView relies on both.
        DaggerSecondKillComponent.builder()
                .secondKillPresenterModule(new SecondKillPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mSecondKillHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new PaddingItemDecoration());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mQuickAdapter = new SecondKillAdapter(this, list);
        mQuickAdapter.openLoadAnimation();
        // The empty view is inflated against the RecyclerView's parent only for its layout params
        // and is not attached (false). The adapter shows it while it has no data.
        View emptyView = getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this);
        // Enables load-more with a page size of 10, the same pagesize the model requests.
        // onSuccess reopens it with false when the first page comes back short.
        mQuickAdapter.openLoadMore(10, true);
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on a Button child start a purchase, and other child clicks are
                // ignored.
                if (view instanceof Button) {
                    // Login is judged by the stored login_status flag. Without that flag the user
                    // is sent to LoginActivity instead of buying.
                    if (mSharePrefUtils.getBoolean("login_status")) {
                        try {
                            // The id of the item at the clicked adapter position is passed to the
                            // presenter as the product id.
                            mSecondKillPresenter.secondKillBuy(((SecondKill) mQuickAdapter.getItem(position)).getId());
                        } catch (NoNetWorkAvailableException e) {
                            // With no network the list area is replaced by the empty layout
                            // showing the no-network text.
                            mLinearLayout.setVisibility(View.VISIBLE);
                            mSwipeRefreshLayout.setVisibility(View.GONE);
                            mTextView.setText(getString(R.string.no_net_txt));
                        }
                    } else {
                        showToast("请先登录");
                        openActivity(SecondKillActivity.this, LoginActivity.class);
                    }
                }
            }
        });
        // First request for page 1. Its result arrives later in onSuccess or onFailure.
        try {
            mSecondKillPresenter.secondKill(page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }
    }

    @Override
    public void onSuccess(List<SecondKill> data) {
        // An empty page while page is 1 means there is no data at all. On a later page an empty
        // result just ends load-more with false.
        if (data.size() == 0) {
            if (page == 1) { //无数据
                mLinearLayout.setVisibility(View.VISIBLE);
                mTextView.setText(getString(R.string.no_data_txt));
                mSwipeRefreshLayout.setVisibility(View.GONE);
            }
            mQuickAdapter.notifyDataChangedAfterLoadMore(data, false);
        } else {
            mLinearLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            // The first page replaces the adapter data and stops the refresh spinner. A full page
            // of 10 keeps load-more open, while a page of, say, 7 closes it because nothing
            // follows.
            if (page == 1) { //第一页请求
                mSwipeRefreshLayout.setRefreshing(false);
                mQuickAdapter.setNewData(data);
                if (data.size() < 10) {
                    mQuickAdapter.openLoadMore(10, false);
                } else {
                    mQuickAdapter.openLoadMore(10, true);
                }
            } else {
                //后面的页码
                if (data.size() < 10) {
                    // A short later page, say 4 items, is appended and ends load-more. Exactly 10
                    // items leaves load-more open for the next page.
                    mQuickAdapter.notifyDataChangedAfterLoadMore(data, false);
                } else {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(data, true);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts from page 1, so the next success replaces the list instead of
        // appending to it.
        page = 1;
        try {
            mSecondKillPresenter.secondKill(page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request and rolled back in onFailure, so a failed load-more
        // retries that page on the next attempt.
        page++;
        try {
            mSecondKillPresenter.secondKill(page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure() {
        // A failed first page shows the error text in place of the list. A failed later page
        // appends nothing and passes true, which keeps load-more open for another try.
        if (page == 1) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.error_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            page--;
            mQuickAdapter.notifyDataChangedAfterLoadMore(new ArrayList<SecondKill>(), true);
        }
    }

    @Override
    public void onBuyFailure() {

    }

    @Override
    public void onSuccess(Code data) {
        // A successful purchase shows a toast and opens MySecKillActivity.
        showToast("秒杀成功");
        openActivity(MySecKillActivity.class);
    }
}
