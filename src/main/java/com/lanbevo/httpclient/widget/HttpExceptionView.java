/*
 * Wires a retry button, found by id in an activity or a given view, so that clicking it calls the
 * listener's onRetry. The View superclass here only receives the activity as context; nothing else
 * of View is used in this class.
 */
package com.lanbevo.httpclient.widget;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.lanbevo.httpclient.R;

public class HttpExceptionView extends View {
    private Button retryButton;
    HttpExceptionInterface listener;

    public HttpExceptionView(Activity context, HttpExceptionInterface listener) {
        super(context);
        this.listener = listener;
        initRetryButton(context);
    }

    /**
     * Searches only the given view's subtree for the button rather than the whole activity
     * content.
     */
    public HttpExceptionView(Activity activity,View view, HttpExceptionInterface listener) {
        super(activity);
        this.listener = listener;
        initRetryButton(view);
    }

    private void initRetryButton (Activity activity){
        this.retryButton = (Button) activity.findViewById(R.id.btn_empty);
        // A missing button is skipped silently, so a layout without this id gets no click handling
        // and raises no error.
        if (retryButton != null){
            retryButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at click time, so a null listener from the
                    // constructor fails only when the button is clicked.
                    listener.onRetry();
                }
            });
        }
    }

    private void initRetryButton (View view){
        this.retryButton = (Button) view.findViewById(R.id.btn_empty);
        if (retryButton != null){
            retryButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRetry();
                }
            });
        }
    }

    public interface HttpExceptionInterface {
        public void onRetry();
    }
}
