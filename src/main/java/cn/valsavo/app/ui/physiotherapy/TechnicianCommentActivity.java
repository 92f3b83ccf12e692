/*
 * Shows the paged comments for one technician, whose id comes from the launching intent, with
 * pull-to-refresh and load-more at the end of the list. The page field is shared state between the
 * request methods and the result callbacks. Refresh sets it to 1, load-more raises it, and
 * onSuccess and onFailure read it to decide whether a result replaces the list or is appended.
 * Requests go through the injected presenter, which answers through onSuccess or onFailure. A page
 * size of 10 is assumed both here and in the model's request.
 */
package cn.valsavo.app.ui.physiotherapy;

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
import cn.valsavo.app.adapter.TechnicianCommentAdapter;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.TechnicianComment;
import cn.valsavo.app.injection.component.DaggerTechnicianCommentComponent;
import cn.valsavo.app.injection.module.TechnicianCommentPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.HeaderLayout;
import cn.valsavo.app.widget.view.PaddingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TechnicianCommentActivity extends BaseActivity implements TechnicianCommentContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Page number of the latest request, starting at 1. A value of 1 means the result replaces the
     * list; higher values mean it is appended.
     */
    private int page = 1;
    private List<TechnicianComment> list = new ArrayList<>();
    private TechnicianCommentAdapter mQuickAdapter;
    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.user_comment_header)
    HeaderLayout mHeaderLayout;
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;
    @Inject
    TechnicianCommentPresenter mTechnicianCommentPresenter;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_technician_comment;
    }

    @Override
    protected void setUpActivityComponent() {
        DaggerTechnicianCommentComponent.builder()
                .technicianCommentPresenterModule(new TechnicianCommentPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        mHeaderLayout.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new PaddingItemDecoration());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mQuickAdapter = new TechnicianCommentAdapter(this, list);
        mQuickAdapter.openLoadAnimation();
        View emptyView = getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);
        mQuickAdapter.setOnLoadMoreListener(this);
        // Load-more starts enabled with a page size of 10 before any result arrives; onSuccess
        // reopens it with the right flag once page 1 is known.
        mQuickAdapter.openLoadMore(10, true);
        mRecyclerView.setAdapter(mQuickAdapter);
        // The first request uses page 1. If the presenter throws NoNetWorkAvailableException, the
        // list is hidden and the no-network message is shown instead.
        try {
            mTechnicianCommentPresenter.getTechnicianComment(id, page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 sends the answer through the replace branch of onSuccess instead of
        // appending it.
        page = 1;
        try {
            mTechnicianCommentPresenter.getTechnicianComment(id, page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request is sent; onFailure steps it back when a load-more fails.
        page++;
        try {
            mTechnicianCommentPresenter.getTechnicianComment(id, page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure() {
        // A failure on page 1 replaces the list with the error message. A failed load-more steps
        // page back and gives the adapter an empty list with true, so loading more stays possible.
        // Example: page 3 fails, page drops to 2, and the next load-more asks for page 3 again.
        if (page == 1) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.error_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            page--;
            mQuickAdapter.notifyDataChangedAfterLoadMore(new ArrayList<TechnicianComment>(), true);
        }
    }

    @Override
    public void onSuccess(List<TechnicianComment> technicianComments) {
        // An empty result on page 1 shows the no-data message. On any page, an empty result tells
        // the adapter that no more pages follow.
        if (technicianComments.size() == 0) {
            if (page == 1) {
                mLinearLayout.setVisibility(View.VISIBLE);
                mTextView.setText(getString(R.string.no_data_txt));
                mSwipeRefreshLayout.setVisibility(View.GONE);
            }

            mQuickAdapter.notifyDataChangedAfterLoadMore(technicianComments, false);
        } else {
            mLinearLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            if (page == 1) {
                mSwipeRefreshLayout.setRefreshing(false);
                mQuickAdapter.setNewData(technicianComments);
                // Fewer than 10 rows means no further page, so load-more is turned off; a full
                // page of 10 keeps it on. Example: a first page of 7 comments closes load-more,
                // and a first page of 10 leaves it open.
                if (technicianComments.size() < 10) {
                    mQuickAdapter.openLoadMore(10, false);
                } else {
                    mQuickAdapter.openLoadMore(10, true);
                }
            } else {
                // Appended pages follow the same rule. Example: 4 rows on page 3 are appended and
                // loading ends, while 10 rows are appended and allow page 4.
                if (technicianComments.size() < 10) {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(technicianComments, false);
                } else {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(technicianComments, true);
                }
            }
        }
    }
}
