package cn.valsavo.app.adapter;

import cn.valsavo.app.R;
import cn.valsavo.app.entity.Answer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Binds question title, content and time into the online question list row.
 */
public class AnswerListAdapter extends BaseQuickAdapter<Answer> {

    public AnswerListAdapter(List<Answer> data) {
        super(R.layout.item_question_online, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Answer answer) {
        baseViewHolder.setText(R.id.question_title, answer.getTitle());
        baseViewHolder.setText(R.id.question_content, answer.getContent());
        baseViewHolder.setText(R.id.question_time, answer.getTime());
    }
}
