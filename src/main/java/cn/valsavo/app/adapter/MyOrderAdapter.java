package cn.valsavo.app.adapter;

import android.view.View;

import cn.valsavo.app.R;
import cn.valsavo.app.entity.Order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Order list row whose layout depends on the category chosen for the tab.
 */
public class MyOrderAdapter extends BaseQuickAdapter<Order> {
    private int category;
    private List<Order> mList;

    public MyOrderAdapter(int category, List<Order> data) {
        super(R.layout.item_my_order, data);
        this.category = category;
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Order order) {
        baseViewHolder.setText(R.id.orderNumber, "订单号：" + order.getOrdernumber());
        baseViewHolder.setText(R.id.price, order.getPrice() + "元");
        baseViewHolder.setText(R.id.remark, String.format("【%s】", order.getStatus()));
        baseViewHolder.setText(R.id.orderTime, "下单时间：" + order.getTime());

        // Pay button only for paystatus 1; clicks go through the base adapter's child click
        // listener.
        if (order.getPaystatus() == 1) {
            baseViewHolder.getView(R.id.pay).setVisibility(View.VISIBLE);
            baseViewHolder.setOnClickListener(R.id.pay, new OnItemChildClickListener());
        } else
            baseViewHolder.getView(R.id.pay).setVisibility(View.GONE);

        // Category 0 is all orders, 1 course orders, 6 physiotherapy bookings, 3 recharge, 4
        // titled orders. Other values only set the common fields and leave name and detail areas
        // as recycled.
        if (category == 0) {
            baseViewHolder.getView(R.id.physiotherapy_layout).setVisibility(View.GONE);
            baseViewHolder.setText(R.id.name, order.getTypes());

        } else if (category == 1) {
            baseViewHolder.getView(R.id.physiotherapy_layout).setVisibility(View.GONE);
            baseViewHolder.setText(R.id.name, order.getTitle());
            baseViewHolder.setText(R.id.orderNum,
                    String.format("剩余疗程/总疗程:【%s/%s】", order.getSurplus(), order.getTotal()));

        } else if (category == 6) {
            baseViewHolder.getView(R.id.physiotherapy_layout).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.name, order.getTitle());
            baseViewHolder.setText(R.id.technician_name, order.getDoctor());
            baseViewHolder.setText(R.id.phone, order.getDoctorphone());
            baseViewHolder.setText(R.id.time, order.getAppointment());

        } else if (category == 3) {
            baseViewHolder.getView(R.id.physiotherapy_layout).setVisibility(View.GONE);
            baseViewHolder.setText(R.id.name, "充值");

        } else if (category == 4) {
            baseViewHolder.getView(R.id.physiotherapy_layout).setVisibility(View.GONE);
            baseViewHolder.setText(R.id.name, order.getTitle());
        }

    }
}
