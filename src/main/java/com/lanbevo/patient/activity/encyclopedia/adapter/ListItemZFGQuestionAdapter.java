/*
 * Questionnaire adapter where each row holds a question and a yes/unsure/no radio group. Choices
 * are written back into the item as score and selected. updateSubmit enables the submit button
 * only when every item is selected. setSubmitButton links the button and runs that check at once,
 * so the button starts in the matching state.
 */
package com.lanbevo.patient.activity.encyclopedia.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanbevo.patient.activity.encyclopedia.model.ZFGQuestionModel;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.FactoryAdapter;

import java.util.List;

public class ListItemZFGQuestionAdapter extends FactoryAdapter {

    // 各回答的分值：是 3 分，不确定 1 分，否 0 分
    static final int SCORE_YES = 3;
    static final int SCORE_UNSURE = 1;
    static final int SCORE_NO = 0;

    Button submitButton;

    public ListItemZFGQuestionAdapter(Context context, List items) {
        super(context, items);
    }

    public void setSubmitButton(Button button) {
        submitButton = button;
        updateSubmit();
    }

    // 全部回答后才可提交
    void updateSubmit() {
        // An empty list leaves all true, so the button is enabled.
        boolean all = true;
        for (int i = 0; i < getCount(); i++) {
            all &= ((ZFGQuestionModel) getItem(i)).selected;
        }
        // Before setSubmitButton is called, the check runs but changes nothing.
        if (submitButton != null) {
            submitButton.setEnabled(all);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_zfg_question;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View v) {
        return new ViewHolder(v);
    }

    static class ViewHolder implements ViewHolderFactory {
        TextView questionText;
        RadioGroup answerGroup;

        public ViewHolder(View v) {
            questionText = (TextView) v.findViewById(R.id.tv_question);
            answerGroup = (RadioGroup) v.findViewById(R.id.radg_answer);
        }

        public void bind(final ZFGQuestionModel item, int position, final ListItemZFGQuestionAdapter adapter) {
            // Numbering starts at 1: position 0 shows "1. " before the text.
            questionText.setText((position + 1) + ". " + item.text);
            // Removes the old listener before restoring the group's state, so clearCheck or check
            // on a recycled row does not write into this item or a previous row's item.
            answerGroup.setOnCheckedChangeListener(null);
            if (!item.selected) {
                answerGroup.clearCheck();
            } else {
                answerGroup.check(item.score == SCORE_YES ? R.id.ftcb_yes : item.score == SCORE_UNSURE ? R.id.ftcb_unsure : R.id.ftcb_no);
            }
            answerGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // checkedId -1 from a cleared group maps to score 0, but it also marks the
                    // item unselected.
                    item.score = checkedId == R.id.ftcb_yes ? SCORE_YES : checkedId == R.id.ftcb_unsure ? SCORE_UNSURE : SCORE_NO;
                    item.selected = checkedId != -1;
                    adapter.updateSubmit();
                }
            });
        }

        @Override
        public void bind(Object item, int position, FactoryAdapter adapter) {
            bind((ZFGQuestionModel) item, position, (ListItemZFGQuestionAdapter) adapter);
        }
    }
}
