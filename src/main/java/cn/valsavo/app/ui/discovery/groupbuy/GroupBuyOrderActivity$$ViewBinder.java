/*
 * Connects a GroupBuyOrderActivity to its inflated layout. bind looks up each view by resource id
 * in source, casts it to the type of the matching activity field and stores it there, and routes
 * clicks on four views to the activity's single onClick. findRequiredView throws if an id is
 * absent, and the quoted text names the field or method that needed it. unbind later nulls the
 * thirteen view fields so the activity stops holding its views.
 */
package cn.valsavo.app.ui.discovery.groupbuy;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.valsavo.app.R;

public class GroupBuyOrderActivity$$ViewBinder<T extends GroupBuyOrderActivity>
		implements ButterKnife.ViewBinder<T> {
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.group_buy_order_header, "field \'mGroupBuyOrderHeader\'");
		target.mGroupBuyOrderHeader = finder.castView(view, R.id.group_buy_order_header, "field \'mGroupBuyOrderHeader\'");
		view = finder.findRequiredView(source, R.id.pic, "field \'mPic\'");
		target.mPic = finder.castView(view, R.id.pic, "field \'mPic\'");
		view = finder.findRequiredView(source, R.id.name, "field \'mName\'");
		target.mName = finder.castView(view, R.id.name, "field \'mName\'");
		view = finder.findRequiredView(source, R.id.market_price, "field \'mMarketPrice\'");
		target.mMarketPrice = finder.castView(view, R.id.market_price, "field \'mMarketPrice\'");
		view = finder.findRequiredView(source, R.id.sale_price, "field \'mSalePrice\'");
		target.mSalePrice = finder.castView(view, R.id.sale_price, "field \'mSalePrice\'");
		view = finder.findRequiredView(source, R.id.username, "field \'mUsername\'");
		target.mUsername = finder.castView(view, R.id.username, "field \'mUsername\'");
		view = finder.findRequiredView(source, R.id.phone, "field \'mPhone\'");
		target.mPhone = finder.castView(view, R.id.phone, "field \'mPhone\'");
		view = finder.findRequiredView(source, R.id.location, "field \'mLocation\'");
		target.mLocation = finder.castView(view, R.id.location, "field \'mLocation\'");
		// The address view is both stored in a field and given a click listener, so the same
		// looked-up view is reused for the listener below.
		view = finder.findRequiredView(source, R.id.address, "field \'mAddress\' and method \'onClick\'");
		target.mAddress = finder.castView(view, R.id.address, "field \'mAddress\'");
		// DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on the
		// address or order view reaches onClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.number, "field \'mNumber\'");
		target.mNumber = finder.castView(view, R.id.number, "field \'mNumber\'");
		view = finder.findRequiredView(source, R.id.remark, "field \'mRemark\'");
		target.mRemark = finder.castView(view, R.id.remark, "field \'mRemark\'");
		view = finder.findRequiredView(source, R.id.total, "field \'mTotal\'");
		target.mTotal = finder.castView(view, R.id.total, "field \'mTotal\'");
		view = finder.findRequiredView(source, R.id.order, "field \'mOrder\' and method \'onClick\'");
		target.mOrder = finder.castView(view, R.id.order, "field \'mOrder\'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		// desc and note have no field in the activity; they are looked up only to attach the click
		// listener.
		view = finder.findRequiredView(source, R.id.desc, "method \'onClick\'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.note, "method \'onClick\'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * Only the field references are cleared; the listeners set in bind stay on the views.
	 */
	public void unbind(T target) {
		target.mGroupBuyOrderHeader = null;
		target.mPic = null;
		target.mName = null;
		target.mMarketPrice = null;
		target.mSalePrice = null;
		target.mUsername = null;
		target.mPhone = null;
		target.mLocation = null;
		target.mAddress = null;
		target.mNumber = null;
		target.mRemark = null;
		target.mTotal = null;
		target.mOrder = null;
	}
}
