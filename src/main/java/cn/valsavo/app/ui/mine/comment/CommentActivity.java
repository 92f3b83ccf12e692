/*
 * Paged list of the user's comments with pull-to-refresh and load-more. page tracks the page last
 * requested. initView asks for page 1, onRefresh resets to 1, and onLoadMoreRequested moves to the
 * next page; each request goes to CommentPresenter with types 1. onSuccess and onFailure use page
 * to choose between replacing and appending the adapter's rows, and between showing the list and
 * the message panel.
 */
package cn.valsavo.app.ui.mine.comment;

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
import cn.valsavo.app.adapter.CommentQuickAdapter;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Comment;
import cn.valsavo.app.injection.component.mine.DaggerCommentComponent;
import cn.valsavo.app.injection.module.mine.CommentPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.HeaderLayout;
import cn.valsavo.app.widget.view.PaddingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommentActivity extends BaseActivity implements CommentContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.comment_header)
    HeaderLayout mCommentHeader;
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;

    private CommentQuickAdapter mQuickAdapter;
    @Inject
    CommentPresenter mCommentPresenter;

    /**
     * 1-based page of the latest request; each request method sets it before calling the
     * presenter, and both callbacks read it when the result arrives.
     */
    private int page = 1;
    /**
     * Initially empty list handed to the adapter when it is constructed.
     */
    private List<Comment> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void setUpActivityComponent() {
        DaggerCommentComponent.builder()
                .commentPresenterModule(new CommentPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build().inject(this);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mCommentHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new PaddingItemDecoration());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mQuickAdapter = new CommentQuickAdapter(this, list);
        mQuickAdapter.openLoadAnimation();
        // The inflated progress layout becomes the adapter's empty view, for while the list holds
        // no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) (mRecyclerView.getParent()), false);
        mQuickAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this);
        // 默认一页10条数据 开启加载更多
        mQuickAdapter.openLoadMore(10, true);
        mRecyclerView.setAdapter(mQuickAdapter);


        // The first request goes out as soon as the views are set up; when offline the list is
        // hidden and the panel shows the no-network text instead.
        try {
            mCommentPresenter.getComment(page, 1);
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
            mCommentPresenter.getComment(page, 1);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request so the callbacks see the page being loaded;
        // after pages 1 and 2 have loaded, this asks for 3.
        page++;
        try {
            mCommentPresenter.getComment(page, 1);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure() {
        // Only a first-page failure replaces the list with the error panel. A failed later page
        // leaves the rows already loaded and is asked for again.
        if (page == 1) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.error_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            page--;
            mQuickAdapter.notifyDataChangedAfterLoadMore(new ArrayList<Comment>(), true);
        }
    }

    @Override
    public void onSuccess(List<Comment> data) {
        // An empty first page shows the no-data text instead of the list. An empty later page
        // keeps the loaded rows and reaches the adapter with false, the same flag a short page
        // gets.
        if (data.size() == 0) {
            if (page == 1) {
                mLinearLayout.setVisibility(View.VISIBLE);
                mTextView.setText(getString(R.string.no_data_txt));
                mSwipeRefreshLayout.setVisibility(View.GONE);
            }
            mQuickAdapter.notifyDataChangedAfterLoadMore(data, false);
        } else {
            // Any non-empty result, even for a later page, hides the message panel and shows the
            // list again, undoing an earlier error or no-network state.
            mLinearLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            if (page == 1) {
                mSwipeRefreshLayout.setRefreshing(false);
                mQuickAdapter.setNewData(data);

                // A page shorter than the size of 10 that CommentModel requests marks the end. For
                // example, 7 rows passes false and exactly 10 passes true, so a last page of
                // exactly 10 rows leads to one more request.
                if (data.size() < 10)
                    mQuickAdapter.openLoadMore(10, false);
                else
                    mQuickAdapter.openLoadMore(10, true);

            } else {
                if (data.size() < 10)
                    mQuickAdapter.notifyDataChangedAfterLoadMore(data, false);
                else
                    mQuickAdapter.notifyDataChangedAfterLoadMore(data, true);
            }
        }
    }
}
