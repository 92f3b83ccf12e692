/*
 * Shows one question with its answers in a paged list and leaves loading to an injected presenter.
 * initView reads the question id from the intent extras, wires the header, swipe refresh and list
 * adapter, and then asks for page 1. Pull to refresh resets to page 1, and load-more raises the
 * page before it asks. The presenter calls back onSuccess or onFailure, and both read the shared
 * page field to decide whether to replace the list, append to it, or show the empty-state panel. A
 * missing network raises NoNetWorkAvailableException at once, and each caller then shows the
 * no-network message.
 */
package cn.valsavo.app.ui.mine.answer;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.adapter.AnswerDetailAdapter;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.OnlineAnswer;
import cn.valsavo.app.entity.OnlineAnswerList;
import cn.valsavo.app.injection.component.mine.DaggerAnswerDetailComponent;
import cn.valsavo.app.injection.module.mine.AnswerDetailPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.imageloader.CircleTransfrom;
import cn.valsavo.app.widget.view.HeaderLayout;
import cn.valsavo.app.widget.view.PaddingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 问答详情
 */
public class AnswerDetailActivity extends BaseActivity implements AnswerDetailContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by the Dagger component built in setUpActivityComponent, and used by every request path
     * below.
     */
    @Inject
    AnswerDetailPresenter mAnswerDetailPresenter;

    /**
     * These fields are filled by AnswerDetailActivity$$ViewBinder, which assigns them directly
     * from the matching ids, so they are package-visible rather than private.
     */
    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Bind(R.id.answer_detail_header)
    HeaderLayout mAnswerDetailHeader;

    @Bind(R.id.avatar)
    ImageView mAvatar;

    @Bind(R.id.name)
    TextView mName;

    @Bind(R.id.question)
    TextView mQuestionTitle;

    @Bind(R.id.answer)
    TextView mQuestionContent;

    @Bind(R.id.time)
    TextView mQuestionTime;

    /**
     * mLinearLayout and mTextView form the empty-state panel. It takes the place of the swipe
     * layout when there is no network, no data or an error.
     */
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;

    @Bind(R.id.textViewMessage)
    TextView mTextView;

    /**
     * 页码
     */
    private int page = 1;

    /**
     * 适配器
     */
    private AnswerDetailAdapter mQuickAdapter;

    /**
     * 列表
     */
    private List<OnlineAnswer> list = new ArrayList<>();

    /**
     * 问题id
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_detail;
    }

    @Override
    protected void setUpActivityComponent() {
        DaggerAnswerDetailComponent.builder()
                .answerDetailPresenterModule(new AnswerDetailPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The intent must carry extras with an answer_id string, and that id is sent with every
        // page request.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("answer_id");
        mAnswerDetailHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new PaddingItemDecoration());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mQuickAdapter = new AnswerDetailAdapter(this, list);
        mQuickAdapter.openLoadAnimation();
        // This progress layout shows while the adapter has no items. It is inflated against the
        // list's parent with attachToRoot false, so it gets that parent's layout params without
        // being added to it.
        View emptyView = getLayoutInflater().inflate(R.layout.super_progress,
                (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);
        //设置适配器
        mRecyclerView.setAdapter(mQuickAdapter);
        //加载更多
        mQuickAdapter.setOnLoadMoreListener(this);
        // Load-more starts enabled with a page size of 10. The model asks the server for 10 items
        // per page, so a full first page can lead on to page 2.
        mQuickAdapter.openLoadMore(10, true);
        mRecyclerView.setAdapter(mQuickAdapter);
        // Page 1 is requested straight away. If the presenter finds no network, it throws before
        // any request is made, and the swipe layout is swapped for the no-network message.
        try {
            mAnswerDetailPresenter.getAnswerDetail(page, id);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }
    }

    @Override
    public void onRefresh() {
        // Refresh starts over from page 1, so onSuccess replaces the adapter's data instead of
        // appending to it.
        page = 1;
        try {
            mAnswerDetailPresenter.getAnswerDetail(page, id);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }
    }

    /**
     * The page counter is raised before the request, and a failed later page lowers it again.
     */
    @Override
    public void onLoadMoreRequested() {
        page++;
        try {
            mAnswerDetailPresenter.getAnswerDetail(page, id);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }

    }

    /**
     * The question text, time, user name and avatar are set again from every page's response,
     * including later pages.
     */
    @Override
    public void onSuccess(OnlineAnswerList data) {
        mQuestionContent.setText(data.getContent());
        mQuestionTitle.setText(data.getTitle());
        mQuestionTime.setText(data.getTime());
        mName.setText(data.getUsername());
        //加载头像
        Picasso.with(this)
                .load(data.getSpic())
                .placeholder(R.mipmap.avatar)
                .error(R.mipmap.avatar)
                .transform(new CircleTransfrom())
                .into(mAvatar);

        // An empty reply list on page 1 means the question has no answers yet, so the no-data
        // panel is shown. On any page, an empty list also ends load-more by passing false.
        if (data.getReplylist().size() == 0) {
            if (page == 1) {
                mLinearLayout.setVisibility(View.VISIBLE);
                mTextView.setText(getString(R.string.no_data_txt));
                mSwipeRefreshLayout.setVisibility(View.GONE);
            }
            mQuickAdapter.notifyDataChangedAfterLoadMore(list, false);
        } else {
            mLinearLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            // Page 1 replaces the adapter data and stops the refresh spinner, while later pages
            // are appended. Fewer than 10 replies marks the last page. For example, a page 2 with
            // 7 replies is appended with load-more turned off, while 10 replies leaves it on for
            // page 3.
            if (page == 1) {
                mSwipeRefreshLayout.setRefreshing(false);
                mQuickAdapter.setNewData(data.getReplylist());
                if (data.getReplylist().size() < 10) {
                    mQuickAdapter.openLoadMore(10, false);
                } else {
                    mQuickAdapter.openLoadMore(10, true);
                }
            } else {
                if (data.getReplylist().size() < 10) {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(data.getReplylist(), false);
                } else {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(data.getReplylist(), true);
                }
            }
        }
    }

    @Override
    public void onFailure() {
        // A failed first page has nothing to keep, so the error panel replaces the list. A failed
        // later page undoes the increase from onLoadMoreRequested and appends nothing, with
        // load-more still on, so scrolling down asks for the same page again. For example, a
        // failure on page 3 sets page back to 2, and the next load-more requests page 3 again.
        if (page == 1) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.error_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            page--;
            mQuickAdapter.notifyDataChangedAfterLoadMore(new ArrayList<OnlineAnswer>(), true);
        }
    }
}
