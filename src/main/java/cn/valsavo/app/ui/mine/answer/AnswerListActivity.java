/*
 * Shows a paged list of answers with pull-to-refresh and load-more, and opens a detail screen when
 * a row is tapped. initView wires the views, builds the adapter over an empty list and asks the
 * presenter for page 1. onRefresh resets to page 1 and onLoadMoreRequested moves to the next page
 * before asking again. The presenter answers through onSuccess or onFailure, which read the shared
 * page field to decide whether to replace the list or append to it. A missing network arrives as a
 * thrown exception that each caller handles by swapping the list for the message layout.
 */
package cn.valsavo.app.ui.mine.answer;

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
import cn.valsavo.app.adapter.AnswerListAdapter;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Answer;
import cn.valsavo.app.injection.component.mine.DaggerAnswerListComponent;
import cn.valsavo.app.injection.module.mine.AnswerListPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.HeaderLayout;
import cn.valsavo.app.widget.view.PaddingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AnswerListActivity extends BaseActivity implements AnswerListContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled by the component built in setUpActivityComponent, and initView calls it, so injection
     * must already have happened when initView runs.
     */
    @Inject
    AnswerListPresenter mAnswerListPresenter;

    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.answer_list_header)
    HeaderLayout mAnswerListHeader;
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;

    private AnswerListAdapter mQuickAdapter;
    /**
     * The 1-based page of the most recent request. Refresh resets it, load-more increments it and
     * a failed later page decrements it, and the callbacks compare it with 1 to tell a first page
     * from an appended one.
     */
    private int page = 1;
    private List<Answer> mAnswerList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer;
    }

    @Override
    protected void setUpActivityComponent() {
        // The module wraps this activity as the contract's View, and the app component supplies
        // the shared dependencies; inject then sets mAnswerListPresenter.
        DaggerAnswerListComponent.builder().answerListPresenterModule(new AnswerListPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAnswerList = new ArrayList<>();
        mAnswerListHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new PaddingItemDecoration());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mQuickAdapter = new AnswerListAdapter(mAnswerList);
        mQuickAdapter.openLoadAnimation();
        // This view is inflated against the list's parent for layout parameters but not attached
        // (false), and the adapter shows it while it holds no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);
        mQuickAdapter.setOnLoadMoreListener(this);
        // Page size 10 matches the pagesize the model sends, and true turns load-more on until a
        // short page turns it off.
        mQuickAdapter.openLoadMore(10, true);
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Bundle bundle = new Bundle();
                // The id is read from the adapter's current data, not mAnswerList, because
                // setNewData replaces the backing list after the first page.
                bundle.putString("answer_id", mQuickAdapter.getData().get(i).getId());
                openActivity(AnswerDetailActivity.class, bundle);
            }
        });

        try {
            mAnswerListPresenter.getMyAnswer(page, 1);
        } catch (NoNetWorkAvailableException e) {
            // Without a network the message layout replaces the whole swipe layout, so the list is
            // hidden until a later request succeeds.
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes onSuccess replace the rows rather than append them.
        page = 1;
        try {
            mAnswerListPresenter.getMyAnswer(page, 1);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request; it stays advanced if the request throws, and
        // is stepped back if the server refuses it.
        page++;
        try {
            mAnswerListPresenter.getMyAnswer(page, 1);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(List<Answer> list) {
        // An empty page closes load-more. Only on page 1 is the no-data message shown, so running
        // past the last page keeps the rows already loaded.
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
            // A first page replaces the data and stops the refresh spinner. For example, 7 rows
            // (fewer than 10) means no further page, so load-more is closed, while exactly 10
            // keeps it open.
            if (page == 1) {
                mSwipeRefreshLayout.setRefreshing(false);
                mQuickAdapter.setNewData(list);
                if (list.size() < 10) {
                    mQuickAdapter.openLoadMore(10, false);
                } else {
                    mQuickAdapter.openLoadMore(10, true);
                }
            } else {
                // A later page is appended. For example, 10 rows leave load-more on for page+1,
                // and 4 rows turn it off.
                if (list.size() < 10) {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list, false);
                } else {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list, true);
                }
            }

        }
    }

    @Override
    public void onFailure() {
        // A failed first page shows the error message in place of the list. A failed later page
        // steps page back, so the next load-more asks for the same page again, appending nothing
        // and keeping load-more enabled.
        if (page == 1) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.error_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            page--;
            mQuickAdapter.notifyDataChangedAfterLoadMore(new ArrayList<Answer>(), true);
        }
    }
}
