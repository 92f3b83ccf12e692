/*
 * Wires the order screen's widgets into a PhysiotherapyOrderActivity instance. bind looks up each
 * layout id in the given source, casts the view to the type of the matching field and stores it on
 * the target. For the seven tappable ids it also attaches a click listener that forwards to
 * target.onClick, which branches on the view id. unbind clears every field that bind filled, so
 * bind has to run on an inflated layout before the activity reads any of these fields.
 */
package cn.valsavo.app.ui.service;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

/**
 * Fields are assigned directly on the target, so the matching fields in the activity must stay
 * visible to this package (not private).
 */
public class PhysiotherapyOrderActivity$$ViewBinder<T extends PhysiotherapyOrderActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws instead of returning null when the id is missing from the
        // layout, and the quoted description is what that error names; castView fails the same way
        // when the view is not the field's widget type.
        view = finder.findRequiredView(source, R.id.physiotherapy_header, "field 'mPhysiotherapyHeader'");
        target.mPhysiotherapyHeader = finder.castView(view, R.id.physiotherapy_header, "field 'mPhysiotherapyHeader'");
        view = finder.findRequiredView(source, R.id.pic, "field 'mPic'");
        target.mPic = finder.castView(view, R.id.pic, "field 'mPic'");
        view = finder.findRequiredView(source, R.id.name, "field 'mName'");
        target.mName = finder.castView(view, R.id.name, "field 'mName'");
        view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
        target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
        view = finder.findRequiredView(source, R.id.sale_price, "field 'mSalesPrice'");
        target.mSalesPrice = finder.castView(view, R.id.sale_price, "field 'mSalesPrice'");
        // The description names both a field and a method because this id also carries a click
        // handler; the same view reference is used for the listener below before it is reassigned.
        view = finder.findRequiredView(source, R.id.user_time, "field 'mUserTime' and method 'onClick'");
        target.mUserTime = finder.castView(view, R.id.user_time, "field 'mUserTime'");
        // DebouncingOnClickListener drops clicks that arrive before its pending re-enable runs on
        // the main thread, so a quick double tap reaches onClick once instead of opening the next
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Hands over the clicked view itself so the single onClick can tell the seven rows
                // apart by id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.username, "field 'mUsername'");
        target.mUsername = finder.castView(view, R.id.username, "field 'mUsername'");
        view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
        target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
        view = finder.findRequiredView(source, R.id.location, "field 'mLocation' and method 'onClick'");
        target.mLocation = finder.castView(view, R.id.location, "field 'mLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.address, "field 'mAddress' and method 'onClick'");
        target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.address_detail, "field 'mAddressDetail'");
        target.mAddressDetail = finder.castView(view, R.id.address_detail, "field 'mAddressDetail'");
        view = finder.findRequiredView(source, R.id.remark, "field 'mRemark'");
        target.mRemark = finder.castView(view, R.id.remark, "field 'mRemark'");
        view = finder.findRequiredView(source, R.id.technician, "field 'mTechnician' and method 'onClick'");
        target.mTechnician = finder.castView(view, R.id.technician, "field 'mTechnician'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.order, "field 'mOrder' and method 'onClick'");
        target.mOrder = finder.castView(view, R.id.order, "field 'mOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.price, "field 'mPrice'");
        target.mPrice = finder.castView(view, R.id.price, "field 'mPrice'");
        view = finder.findRequiredView(source, R.id.desc, "field 'mDesc' and method 'onClick'");
        target.mDesc = finder.castView(view, R.id.desc, "field 'mDesc'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.note, "field 'mNote' and method 'onClick'");
        target.mNote = finder.castView(view, R.id.note, "field 'mNote'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last lookup; any id added to the layout and the activity needs its own find-and-cast
        // pair here.
        view = finder.findRequiredView(source, R.id.total, "field 'mTotal'");
        target.mTotal = finder.castView(view, R.id.total, "field 'mTotal'");
    }

    /**
     * Only the field references are cleared; the click listeners set in bind are not removed here.
     */
    @Override
    public void unbind(T target) {
        // All 18 fields set in bind are nulled in the same order, so a field added to bind needs a
        // matching line here.
        target.mPhysiotherapyHeader = null;
        target.mPic = null;
        target.mName = null;
        target.mTime = null;
        target.mSalesPrice = null;
        target.mUserTime = null;
        target.mUsername = null;
        target.mPhone = null;
        target.mLocation = null;
        target.mAddress = null;
        target.mAddressDetail = null;
        target.mRemark = null;
        target.mTechnician = null;
        target.mOrder = null;
        target.mPrice = null;
        target.mDesc = null;
        target.mNote = null;
        target.mTotal = null;
    }
}
