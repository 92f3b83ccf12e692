/*
 * Shows a paged list of online questions with pull-to-refresh, load-more and a message panel for
 * empty or error states. initView wires the header, list and adapter, registers with the event bus
 * and asks the presenter for page 1. Refresh, load-more and the update event all call the same
 * presenter method with the shared page counter. The presenter answers through onSuccess or
 * onFailure, which read page to decide whether to replace the list, append to it, or show the
 * panel. A missing network is raised as an exception at call time and shown in that panel instead.
 */
package cn.valsavo.app.ui.question;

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
import cn.valsavo.app.adapter.OnlineQuestionAdapter;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.OnlineQuestion;
import cn.valsavo.app.event.UpdateQuestionEvent;
import cn.valsavo.app.injection.component.DaggerOnlineQuestionComponent;
import cn.valsavo.app.injection.module.OnlineQuestionPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.ui.login.LoginActivity;
import cn.valsavo.app.ui.mine.answer.AnswerDetailActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.util.SharePrefUtils;
import cn.valsavo.app.widget.view.HeaderLayout;
import cn.valsavo.app.widget.view.PaddingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 在线问答列表
 */
public class OnlineQuestionActivity extends BaseActivity implements
        OnlineQuestionContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.online_question_header)
    HeaderLayout mOnlineQuestionHeader;
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;

    @Inject
    SharePrefUtils mSharePrefUtils;
    @Inject
    Bus mBus;

    /**
     * Page number of the last request sent, starting at 1; onSuccess and onFailure read it, so it
     * must still hold the requested page when those callbacks run.
     */
    private int page = 1;
    private OnlineQuestionAdapter mQuickAdapter;
    /**
     * Handed to the adapter at construction; later pages reach the adapter through setNewData and
     * notifyDataChangedAfterLoadMore.
     */
    private List<OnlineQuestion> mQuestionList = new ArrayList<>();

    @Inject
    OnlineQuestionPresenter mOnlineQuestionPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_question;
    }

    @Override
    protected void setUpActivityComponent() {
        // Builds the component with this activity as the presenter's view and the application's
        // shared component, then fills this activity's @Inject fields, which stay null until this
        // runs.
        DaggerOnlineQuestionComponent.builder()
                .onlineQuestionPresenterModule(new OnlineQuestionPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration lets updateQuestionList receive bus events; it is paired with unregister in
        // onDestroy.
        mBus.register(this);
        mOnlineQuestionHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        mOnlineQuestionHeader.setOnRightBtnClickListener(new HeaderLayout.OnRightClickListener() {
            @Override
            public void onRightClick() {
                //判断是否已经登录，已登录bt提问题
                if (mSharePrefUtils.getBoolean("login_status")) {
                    openActivity(AskQuestionActivity.class);
                } else {
                    //否则跳转到登录页面
                    openActivity(LoginActivity.class);
                }

            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new PaddingItemDecoration());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mQuickAdapter = new OnlineQuestionAdapter(mQuestionList);
        mQuickAdapter.openLoadAnimation();

        // The progress layout becomes the adapter's empty view, so it shows while the adapter
        // holds no items.
        View emptyView = getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this);
        // Load-more uses a page size of 10, the same size the model requests.
        mQuickAdapter.openLoadMore(10, true);
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(OnlineQuestionActivity.this, AnswerDetailActivity.class);
                intent.putExtra("answer_id", mQuickAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        // When offline the presenter throws before sending anything, so the message panel replaces
        // the list.
        try {
            mOnlineQuestionPresenter.getQuestions(page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes onSuccess replace the list instead of appending to it.
        page = 1;
        try {
            mOnlineQuestionPresenter.getQuestions(page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request and is rolled back when the request fails.
        page++;
        try {
            mOnlineQuestionPresenter.getQuestions(page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure() {
        // A failed first page hides the list behind the error message. A failed later page steps
        // back, e.g. from 3 to 2, so the next load-more asks for page 3 again, and the empty
        // append keeps load-more enabled.
        if (page == 1) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.error_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            page--;
            mQuickAdapter.notifyDataChangedAfterLoadMore(new ArrayList<OnlineQuestion>(), true);
        }
    }

    @Override
    public void onSuccess(List<OnlineQuestion> list) {
        // An empty page turns load-more off; on page 1 it also shows the no-data message.
        if (list.size() == 0) {
            if (page == 1) {
                mLinearLayout.setVisibility(View.VISIBLE);
                mTextView.setText(getString(R.string.no_data_txt));
                mSwipeRefreshLayout.setVisibility(View.GONE);
            }
            mQuickAdapter.notifyDataChangedAfterLoadMore(list, false);
        } else {
            // Any non-empty result brings the list back in case an earlier error or empty state
            // hid it.
            mLinearLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            if (page == 1) {
                mSwipeRefreshLayout.setRefreshing(false);
                mQuickAdapter.setNewData(list);

                // A short first page means there is nothing more to load: 7 items turns load-more
                // off, while 10 keeps it on.
                if (list.size() < 10) {
                    mQuickAdapter.openLoadMore(10, false);
                } else {
                    mQuickAdapter.openLoadMore(10, true);
                }
            } else {
                // Appends the page and keeps load-more on only when the page came back full, e.g.
                // 10 of 10.
                if (list.size() < 10) {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list, false);
                } else {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list, true);
                }
            }
        }
    }

    /**
     * 回答问题事件监听
     *
     * @param updateQuestionEvent
     */
    @Subscribe
    public void updateQuestionList(UpdateQuestionEvent updateQuestionEvent) {
        // Starts again from page 1, so the reply replaces the current list.
        page = 1;
        try {
            mOnlineQuestionPresenter.getQuestions(page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching this activity after it is destroyed.
        mBus.unregister(this);
    }
}
