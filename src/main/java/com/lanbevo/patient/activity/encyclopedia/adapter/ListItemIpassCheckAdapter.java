/*
 * Single-choice answer list for an IPSS question. Tapping a row calls check, which marks only that
 * answer checked, sets answered and redraws the rows. It then tells the listener and posts an
 * IpassQuestionCheckEvent with the question id and the answer index to the bus.
 */
package com.lanbevo.patient.activity.encyclopedia.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevo.patient.a.BusProvider;
import com.lanbevo.patient.a.Events;
import com.lanbevo.patient.activity.encyclopedia.model.ListItemAnswerModel;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.FactoryAdapter;
import com.ui.rubik.widget.fonts.ui.FontCheckbox;

import java.util.List;

/**
 * IPSS 问题的回答，单选
 */
public class ListItemIpassCheckAdapter extends FactoryAdapter {

    public boolean answered;

    final chkLinstener listener;

    public ListItemIpassCheckAdapter(Context context, List items, chkLinstener listener) {
        super(context, items);
        this.listener = listener;
        // OR-ing each item's checked flag makes answered true if any answer arrives already
        // checked; an empty list leaves it false.
        for (Object item : items) {
            answered |= ((ListItemAnswerModel) item).checked;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_ipass_answer;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View v) {
        return new ViewHolder(v);
    }

    void check(ListItemAnswerModel answer) {
        // Compares by identity, so only the object passed in becomes checked and every other
        // answer is cleared.
        for (Object item : items) {
            ((ListItemAnswerModel) item).checked = item == answer;
        }
        answered = true;
        // notifyDataSetChanged rebinds the rows so each checkbox and text shows the new flags.
        notifyDataSetChanged();
        listener.onAnswered();
        BusProvider.getBus().post(new Events.IpassQuestionCheckEvent(answer.questionId, answer.index));
    }

    static class ViewHolder implements ViewHolderFactory {
        TextView text;
        FontCheckbox checkbox;
        LinearLayout container;

        public ViewHolder(View view) {
            text = (TextView) view.findViewById(R.id.tv_answer);
            checkbox = (FontCheckbox) view.findViewById(R.id.ftcb_radio);
            container = (LinearLayout) view.findViewById(R.id.llyt_answer);
        }

        public void bind(final ListItemAnswerModel answer, final ListItemIpassCheckAdapter adapter) {
            text.setText(answer.text);
            checkbox.setChecked(answer.checked);
            text.setSelected(answer.checked);
            // A fresh click listener is set on every bind, so a recycled row always checks the
            // answer it currently shows.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.check(answer);
                }
            });
        }

        @Override
        public void bind(Object item, int position, FactoryAdapter adapter) {
            bind((ListItemAnswerModel) item, (ListItemIpassCheckAdapter) adapter);
        }
    }

    public interface chkLinstener {
        void onAnswered();
    }
}
