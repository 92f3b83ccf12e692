/*
 * Shows one category of the folk-prescription list, with the category id read from its arguments.
 * Loading is lazy: onLazyLoad requests data only once initView has set isPrepared and the
 * inherited isVisible flag is true. Pull-to-refresh resets the page to 1, and the adapter's
 * load-more callback advances it. onSuccess and onFailure then either show the empty-state layout
 * with a message or feed the adapter, turning load-more on or off by comparing the result size
 * with the page size of 10.
 */
package cn.valsavo.app.ui.prescription;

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
import cn.valsavo.app.adapter.FolkPrescriptionAdapter;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.FolkPrescription;
import cn.valsavo.app.entity.Title;
import cn.valsavo.app.injection.component.DaggerFolkPrescriptionComponent;
import cn.valsavo.app.injection.module.FolkPrescriptionPresenterModule;
import cn.valsavo.app.ui.base.BaseFragment;
import cn.valsavo.app.ui.home.WebViewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FolkPrescriptionFragment extends BaseFragment
    implements FolkPrescriptionContract.View,
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
  @Bind(R.id.rv_list)
  RecyclerView mRecyclerView;

  @Bind(R.id.swipeLayout)
  SwipeRefreshLayout mSwipeRefreshLayout;

  @Bind(R.id.emptyLayout)
  LinearLayout mLinearLayout;

  @Bind(R.id.textViewMessage)
  TextView mTextView;

  @Inject FolkPrescriptionPresenter mFolkPrescriptionPresenter;
  private String category;
  /**
   * A 1-based page number sent with each request: onRefresh resets it, onLoadMoreRequested raises
   * it, and onFailure steps it back after a failed later page.
   */
  private int page = 1;
  private int mCurrentCounter = 0; // 当前条目个数
  private FolkPrescriptionAdapter mQuickAdapter;
  /**
   * Set at the end of initView, so onLazyLoad cannot request data before the views and adapter
   * exist.
   */
  private boolean isPrepared;
  private List<Title> titles = new ArrayList<Title>();

  /**
   * The category id is stored in the arguments Bundle under "category", which onCreate reads back,
   * so it survives when the framework re-creates the fragment.
   */
  public static FolkPrescriptionFragment newInstance(String cid) {
    Bundle bundle = new Bundle();
    bundle.putString("category", cid);
    FolkPrescriptionFragment fragment = new FolkPrescriptionFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    category = getArguments().getString("category");
  }

  @Override
  protected int getLayoutId() {
    return R.layout.item_view_pager;
  }

  @Override
  protected void onLazyLoad() {
    if (!isPrepared || !isVisible) {
      return;
    }
    try {
      mFolkPrescriptionPresenter.getNews(category, page);
    } catch (NoNetWorkAvailableException e) {
      // With no network the list is hidden, the empty layout shows the no-network text, and no
      // request is made.
      mLinearLayout.setVisibility(View.VISIBLE);
      mSwipeRefreshLayout.setVisibility(View.GONE);
      mTextView.setText(getString(R.string.no_net_txt));
    }
  }

  @Override
  protected void setUpFragmentComponent() {
    DaggerFolkPrescriptionComponent.builder()
        .folkPrescriptionPresenterModule(new FolkPrescriptionPresenterModule(this))
        .appComponent(AppApplication.get(getActivity()).getAppComponent())
        .build()
        .inject(this);
  }

  @Override
  protected void initView() {
    mSwipeRefreshLayout.setOnRefreshListener(this);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRecyclerView.addItemDecoration(
        new RecyclerView.ItemDecoration() {
          @Override
          public void getItemOffsets(
              Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Leaves a 2-pixel gap above every item.
            outRect.top = 2;
          }
        });
    mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
    initAdapter();
    isPrepared = true;
    // Retries the lazy load now that isPrepared is true; it still does nothing unless isVisible is
    // set.
    onLazyLoad();
  }

  private void initAdapter() {
    mQuickAdapter = new FolkPrescriptionAdapter(titles);
    mQuickAdapter.openLoadAnimation();
    // The progress layout is inflated against the RecyclerView's parent for its layout params but
    // is not attached; the adapter shows it while the data list is empty.
    View emptyView =
        getActivity()
            .getLayoutInflater()
            .inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
    mQuickAdapter.setEmptyView(emptyView);
    mRecyclerView.setAdapter(mQuickAdapter);
    mCurrentCounter = mQuickAdapter.getData().size();
    mQuickAdapter.setOnLoadMoreListener(this);
    // Load-more uses a page size of 10, matching the pagesize the model sends; onSuccess turns it
    // off when a short page arrives.
    mQuickAdapter.openLoadMore(10, true);
    mQuickAdapter.setOnRecyclerViewItemClickListener(
        new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
          @Override
          public void onItemClick(View view, int position) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra(
                "Activity_URL", mQuickAdapter.getData().get(position).getLinkurl());
            intent.putExtra("Activity_title", "小偏方");
            FolkPrescriptionFragment.this.startActivity(intent);
          }
        });
  }

  @Override
  public void onRefresh() {
    page = 1;
    try {
      mFolkPrescriptionPresenter.getNews(category, page);
    } catch (NoNetWorkAvailableException e) {
      mLinearLayout.setVisibility(View.VISIBLE);
      mSwipeRefreshLayout.setVisibility(View.GONE);
      mTextView.setText(getString(R.string.no_net_txt));
    }
  }

  @Override
  public void onLoadMoreRequested() {
    // The page is raised before the request so the reply is handled as a later page; onFailure
    // lowers it again if the request fails.
    page++;
    try {
      mFolkPrescriptionPresenter.getNews(category, page);
    } catch (NoNetWorkAvailableException e) {
      mLinearLayout.setVisibility(View.VISIBLE);
      mSwipeRefreshLayout.setVisibility(View.GONE);
      mTextView.setText(getString(R.string.no_net_txt));
    }
  }

  @Override
  public void onFailure() {
    // A failure on the first page replaces the list with the error text. On a later page it
    // restores the counter and reports an empty batch with more=true, which keeps load-more
    // enabled.
    if (page == 1) {
      mLinearLayout.setVisibility(View.VISIBLE);
      mSwipeRefreshLayout.setVisibility(View.GONE);
      mTextView.setText(getString(R.string.error_txt));
    } else {
      page--;
      mQuickAdapter.notifyDataChangedAfterLoadMore(new ArrayList<Title>(), true);
    }
  }

  @Override
  public void onSuccess(FolkPrescription folkPrescription) {
    // An empty page ends loading: on page 1 the empty layout shows the no-data text, and in every
    // case more=false closes load-more.
    if (folkPrescription.getNewslist().size() == 0) {
      if (page == 1) {
        mLinearLayout.setVisibility(View.VISIBLE);
        mTextView.setText(getString(R.string.no_data_txt));
        mSwipeRefreshLayout.setVisibility(View.GONE);
      }
      mQuickAdapter.notifyDataChangedAfterLoadMore(folkPrescription.getNewslist(), false);
    } else {
      mLinearLayout.setVisibility(View.GONE);
      mSwipeRefreshLayout.setVisibility(View.VISIBLE);
      // Page 1 replaces the data and stops the refresh spinner. For example, 7 items (fewer than
      // 10) reopen load-more with more=false, while exactly 10 leave it enabled so page 2 can be
      // requested.
      if (page == 1) {
        mQuickAdapter.setNewData(folkPrescription.getNewslist());
        mSwipeRefreshLayout.setRefreshing(false);
        if (folkPrescription.getNewslist().size() < 10) {
          mQuickAdapter.openLoadMore(10, false);
        } else {
          mQuickAdapter.openLoadMore(10, true);
        }
      } else {
        // Later pages are appended, and a batch shorter than 10 is taken as the last one, which
        // closes load-more.
        if (folkPrescription.getNewslist().size() < 10) {
          mQuickAdapter.notifyDataChangedAfterLoadMore(folkPrescription.getNewslist(), false);
        } else {
          mQuickAdapter.notifyDataChangedAfterLoadMore(folkPrescription.getNewslist(), true);
        }
      }
    }
  }
}
