/*
 * Shows one category of the user's orders as a paged list with pull-to-refresh. The fragment asks
 * MyOrderPresenter for a page and gets the result through onSuccess or onFailure. Those callbacks
 * choose between the list, an empty message or an error message, and tell the adapter whether more
 * pages may exist. The page field is shared by refresh, load-more and the callbacks, so a result
 * is read against the page value current when it arrives. Loading waits until initView has
 * finished and the fragment is visible. Item taps open payment or, for some categories, the order
 * detail screen.
 */
package cn.valsavo.app.ui.mine.order;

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
import cn.valsavo.app.adapter.MyOrderAdapter;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Order;
import cn.valsavo.app.injection.component.mine.DaggerMyOrderComponent;
import cn.valsavo.app.injection.module.mine.MyOrderPresenterModule;
import cn.valsavo.app.pay.PayActivity;
import cn.valsavo.app.ui.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyOrderFragment extends BaseFragment implements MyOrderContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    MyOrderPresenter mMyOrderPresenter;

    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;

    @Bind(R.id.textViewMessage)
    TextView mTextView;

    private MyOrderAdapter mQuickAdapter;

    /**
     * Holds the 1-based number of the last requested page. Refresh resets it to 1 and load-more
     * raises it.
     */
    private int page = 1;
    private int mCurrentCounter = 0;

    /**
     * The list category, read from the arguments in onCreate. When it is 0, the tap handlers check
     * each item's own category instead.
     */
    private int category;
    /**
     * Becomes true at the end of initView, so onLazyLoad does nothing until the views and adapter
     * exist.
     */
    private boolean isPrepared;
    /**
     * The initial backing list handed to the adapter. The tap handlers read items through
     * mQuickAdapter.getData(), not through this field.
     */
    private List<Order> mCouponList = new ArrayList<>();

    /**
     * Storing category in the arguments Bundle keeps it across fragment recreation; onCreate reads
     * it back.
     */
    public static MyOrderFragment newInstance(int category) {
        Bundle args = new Bundle();
        args.putInt("category", category);
        MyOrderFragment fragment = new MyOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to be created through newInstance; otherwise getArguments()
        // returns null.
        category = getArguments().getInt("category");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void onLazyLoad() {
        // Both flags must hold: isPrepared is set by initView and isVisible comes from
        // BaseFragment.
        if (!isPrepared || !isVisible) {
            return;
        }
        try {
            // On first load page is 1. The result arrives later in onSuccess or onFailure.
            mMyOrderPresenter.getOrderList(category, page);
        } catch (NoNetWorkAvailableException e) {
            // Without network the list is hidden, the empty layout shows the no-network text, and
            // no request is made.
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }
    }

    @Override
    protected void setUpFragmentComponent() {
        DaggerMyOrderComponent.builder()
                .myOrderPresenterModule(new MyOrderPresenterModule(this))
                .appComponent(AppApplication.get(getActivity()).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds a 2-pixel gap above every item.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 2;
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        initAdapter();

        // This is set only after the adapter exists, so the onLazyLoad call below can request data
        // and the result has an adapter to fill.
        isPrepared = true;
        onLazyLoad();

    }

    private void initAdapter() {
        mQuickAdapter = new MyOrderAdapter(category, mCouponList);
        mQuickAdapter.openLoadAnimation();

        // Inflated with the RecyclerView's parent for its layout params but not attached (false).
        // The adapter shows it while it holds no data.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mQuickAdapter);

        mCurrentCounter = mQuickAdapter.getData().size();
        mQuickAdapter.setOnLoadMoreListener(this);

        // Page size 10 matches the pagesize MyOrderModel sends. true keeps load-more on until a
        // short page turns it off in onSuccess.
        mQuickAdapter.openLoadMore(10, true);
        //每一项item上按钮的点击事件
        mQuickAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Child-view taps open payment with the tapped order's number and price.
                Intent intent = new Intent(getActivity(), PayActivity.class);
                intent.putExtra("orderNumber", mQuickAdapter.getData().get(i).getOrdernumber());
                intent.putExtra("price", mQuickAdapter.getData().get(i).getPrice());
                // type=1 is added for a category 3 list, or for a category 0 list when the tapped
                // order's own category is 3. For example, category 0 with an item of category 5
                // sends no type.
                if (category == 3 || (category == 0 && mQuickAdapter.getData().get(i).getCategory() == 3)) {
                    intent.putExtra("type", 1);
                }
                startActivity(intent);
            }
        });

        //每一项item的点击事件
        mQuickAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Row taps only navigate for category 6, either directly or through the item's own
                // category in a 0 list. Other row taps do nothing.
                if (category == 6 || (category == 0 && mQuickAdapter.getData().get(i).getCategory() == 6)) {
                    Intent intent = new Intent(getActivity(), MyOrderDetailActivity.class);
                    intent.putExtra("id", mQuickAdapter.getData().get(i).getId());
                    // Passes the list's category, not the item's, so from a 0 list the detail
                    // screen receives 0.
                    intent.putExtra("category", category);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes onSuccess replace the adapter data instead of appending to it.
        page = 1;
        try {
            mMyOrderPresenter.getOrderList(category, page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request and is lowered again in onFailure, so a failed
        // load-more asks for the same page on the next attempt.
        page++;
        try {
            mMyOrderPresenter.getOrderList(category, page);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }
    }

    @Override
    public void onFailure() {
        // A failure on page 1 (first load or refresh) replaces the whole list with the error text.
        if (page == 1) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.error_txt));
        } else {
            page--;
            // Appending an empty list with true ends the load-more indicator but leaves paging on,
            // so scrolling can request the page again.
            mQuickAdapter.notifyDataChangedAfterLoadMore(new ArrayList<Order>(), true);
        }
    }

    @Override
    public void onSuccess(List<Order> orderList) {
        // On an empty result, page 1 shows the no-data text; in every case load-more is closed
        // with false.
        if (orderList.size() == 0) {
            if (page == 1) {
                mLinearLayout.setVisibility(View.VISIBLE);
                mTextView.setText(getString(R.string.no_data_txt));
                mSwipeRefreshLayout.setVisibility(View.GONE);
            }
            mQuickAdapter.notifyDataChangedAfterLoadMore(orderList, false);
        } else {
            // Non-empty data brings the list back, undoing any earlier empty, error or no-network
            // state.
            mLinearLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            // The first page replaces the data and stops the refresh spinner. A page under 10
            // items is taken as the last: 7 items turns load-more off, while 10 keeps it on.
            if (page == 1) {
                mQuickAdapter.setNewData(orderList);
                mSwipeRefreshLayout.setRefreshing(false);
                if (orderList.size() < 10) {
                    mQuickAdapter.openLoadMore(10, false);
                } else {
                    mQuickAdapter.openLoadMore(10, true);
                }
            } else {
                // Later pages are appended under the same rule. If the final page holds exactly 10
                // items, one more request is made, returns empty and is handled by the empty
                // branch above.
                if (orderList.size() < 10) {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(orderList, false);
                } else {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(orderList, true);
                }
            }
        }
    }


}
