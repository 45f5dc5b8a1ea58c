/*
 * Fills an empty-state layout found inside the given view with a text resource and a background
 * image, then returns that layout for the caller to place. All three public methods go through
 * bindViews. Only showEmptyViewWithListener stores a listener, and the stored listener stays on
 * the instance, so later plain calls on the same instance still see it.
 */
package com.ui.rubik.a.utils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import rubik.ui.demo.R;

public class EmptyViewUtils {

  LinearLayout emptyLayout;
  Button emptyButton;
  ImageView emptyImage;
  TextView emptyText;

  EmptyViewUtilsListener listener;

  public View showDefaultEmpty(View view) {
    return bindViews(view, R.string.empty_tip_6, R.drawable.ico_http_empty);
  }

  public View showEmptyView(View view, int textID, int imageID) {
    return bindViews(view, textID, imageID);
  }

  public View showEmptyViewWithListener(View view, int textID, int imageID, EmptyViewUtilsListener listener) {
    this.listener = listener;
    return bindViews(view, textID, imageID);
  }

  private View bindViews(View view, int textID, int imageID) {
    emptyButton = (Button) view.findViewById(R.id.btn_empty);
    emptyImage = (ImageView) view.findViewById(R.id.iv_empty);
    emptyText = (TextView) view.findViewById(R.id.tv_empty);
    emptyLayout = (LinearLayout) view.findViewById(R.id.llyt_empty);

    emptyText.setText(textID);
    emptyImage.setBackgroundResource(imageID);
    // Passes whether a listener is currently stored, so a listener kept from an earlier
    // showEmptyViewWithListener call on this instance still counts here.
    ViewUtils.setGone(emptyButton, listener == null);
    // The handler reads the listener field at click time rather than capturing it, so it uses
    // whatever listener the instance holds when clicked.
    emptyButton.setOnClickListener(new EmptyButtonClickListener(this));
    return emptyLayout;
  }

  public interface EmptyViewUtilsListener {
    public abstract void onEmptyButtonClick();
  }

  static class EmptyButtonClickListener implements View.OnClickListener {
    final EmptyViewUtils emptyViewUtils;

    EmptyButtonClickListener(EmptyViewUtils utils) {
      this.emptyViewUtils = utils;
    }

    @Override
    public void onClick(View view) {
      this.emptyViewUtils.listener.onEmptyButtonClick();
    }
  }
}
