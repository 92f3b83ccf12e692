package cn.valsavo.app.adapter;

import android.widget.ImageView;

import cn.valsavo.app.R;
import cn.valsavo.app.entity.OnlineQuestion;
import cn.valsavo.app.widget.imageloader.CircleTransfrom;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Online question feed row: asker avatar, name, time, question and answer.
 */
public class OnlineQuestionAdapter extends BaseQuickAdapter<OnlineQuestion> {

    public OnlineQuestionAdapter(List<OnlineQuestion> data) {
        super(R.layout.item_online_question, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OnlineQuestion onlineQuestion) {
        // A circular transform gives a round avatar, and the default avatar stands in on load or
        // error.
        Picasso.with(mContext).load(onlineQuestion.getSpic())
                .placeholder(R.mipmap.avatar)
                .error(R.mipmap.avatar)
                .transform(new CircleTransfrom())
                .into((ImageView) baseViewHolder.getView(R.id.avatar));

        baseViewHolder.setText(R.id.name, onlineQuestion.getUsername());
        baseViewHolder.setText(R.id.time, onlineQuestion.getTimes());
        baseViewHolder.setText(R.id.question, onlineQuestion.getTitle());
        baseViewHolder.setText(R.id.answer, onlineQuestion.getContent());
    }
}
