/*
 * Shows a paged, two-column grid of physiotherapy items with pull-to-refresh and load-more, fed by
 * a presenter that reports back through onSuccess and onFailure. The page field, starting at 1, is
 * the shared state: refresh sets it to 1, load-more raises it, and the callbacks read it to tell a
 * first page, which replaces the data, from a later page, which is appended. Pages hold 10 items,
 * and a page shorter than that closes load-more. A first-page failure, or no network at any time,
 * swaps the list for a message layout; clicking an item opens the order screen for that item's id.
 */
package cn.valsavo.app.ui.physiotherapy;

import android.content.Intent;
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
import cn.valsavo.app.injection.component.DaggerPhysiotherapyFragmentComponent;
import cn.valsavo.app.injection.module.PhysiotherapyPresenterModule;
import cn.valsavo.app.ui.base.BaseFragment;
import cn.valsavo.app.ui.service.PhysiotherapyContract;
import cn.valsavo.app.ui.service.PhysiotherapyOrderActivity;
import cn.valsavo.app.ui.service.PhysiotherapyPresenter;
import cn.valsavo.app.widget.view.PaddingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhysiotherapyFragment extends BaseFragment implements
        PhysiotherapyContract.View, BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener  {

    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;

    @Inject
    PhysiotherapyPresenter mPhysiotherapyPresenter;

    /**
     * One-based number of the page last requested. The callbacks read it, so it must be set before
     * each getPhysiotherapy call.
     */
    private int page = 1;

    private PhysiotherapyAdapter mQuickAdapter;
    /**
     * Handed to the adapter at construction; the parameter of the same name in onSuccess shadows
     * it.
     */
    private List<Physiotherapy> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_technician;
    }

    @Override
    protected void setUpFragmentComponent() {
        // Supplies this fragment as the presenter's view and injects mPhysiotherapyPresenter,
        // which initView uses right away to fetch page 1.
        DaggerPhysiotherapyFragmentComponent.builder()
                .physiotherapyPresenterModule(new PhysiotherapyPresenterModule(this))
                .appComponent(AppApplication.get(getActivity()).getAppComponent()).build().inject(this);
    }

    @Override
    protected void initView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.addItemDecoration(new PaddingItemDecoration());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mQuickAdapter = new PhysiotherapyAdapter(getActivity(), list);
        mQuickAdapter.openLoadAnimation();
        // The RecyclerView's parent only supplies layout params here; false leaves the view
        // unattached, so the adapter can show it as its empty view.
        View emptyView = getActivity().getLayoutInflater()
                .inflate(R.layout.super_progress,(ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this);
        // Arms load-more with a page size of 10, the same size onSuccess tests against to decide
        // whether another page may exist.
        mQuickAdapter.openLoadMore(10, true);
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(getActivity(), PhysiotherapyOrderActivity.class);
                // Sends the clicked item's id under the extra key id, so the order screen knows
                // which item was chosen.
                intent.putExtra("id", mQuickAdapter.getItem(i).getId());
                startActivity(intent);
            }
        });
        try {
            mPhysiotherapyPresenter.getPhysiotherapy(1, page);
        } catch (NoNetWorkAvailableException e) {
            // With no network, the list area is hidden and the message layout shows the no-network
            // text instead.
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    public void onRefresh() {
        // Back to the first page, so the next onSuccess replaces the adapter data instead of
        // appending to it.
        page = 1;
        try {
            mPhysiotherapyPresenter.getPhysiotherapy(1, page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request and lowered again if the request fails, so a
        // later load-more asks for the same page again.
        page++;
        try {
            mPhysiotherapyPresenter.getPhysiotherapy(1, page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure() {
        // On page 1 nothing is shown yet, so the error message replaces the list; on a later page
        // the rows already loaded stay in place.
        if (page == 1) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.error_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            page--;
            // An empty batch with true ends this load-more round but keeps load-more open, so
            // scrolling again retries the page restored above.
            mQuickAdapter.notifyDataChangedAfterLoadMore(new ArrayList<Physiotherapy>(), true);
        }
    }

    @Override
    public void onSuccess(List<Physiotherapy> list) {
        // An empty result on page 1 means there is nothing to show; on a later page it only means
        // the previous page was the last.
        if (list.size() == 0) {
            if (page == 1) {
                mLinearLayout.setVisibility(View.VISIBLE);
                mTextView.setText(getString(R.string.no_data_txt));
                mSwipeRefreshLayout.setVisibility(View.GONE);
            }
            // false closes load-more in both cases, so no further page is requested.
            mQuickAdapter.notifyDataChangedAfterLoadMore(list, false);
        } else {
            // Any non-empty result restores the list, undoing a message layout left by an earlier
            // failure.
            mLinearLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);

            if (page == 1) {
                mSwipeRefreshLayout.setRefreshing(false);
                mQuickAdapter.setNewData(list);

                // A full page of 10 may have a successor, and fewer means this was the last. For
                // example, 7 items on page 1 call openLoadMore with false, so reaching the end of
                // the grid requests nothing more.
                if (list.size() < 10) {
                    mQuickAdapter.openLoadMore(10, false);
                } else {
                    mQuickAdapter.openLoadMore(10, true);
                }
            } else {
                // Later pages follow the same rule: 10 rows are appended with load-more kept open,
                // while 6 rows are appended and close it.
                if (list.size() < 10) {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list, false);
                } else {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list, true);
                }
            }
        }
    }

}
