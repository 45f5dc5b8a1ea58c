/*
 * Links several EditTexts to an optional button and text view, so each target is enabled only
 * while every registered field is non-empty. addEditText attaches a watcher that strips spaces as
 * the field changes. After each change, the watcher re-evaluates both targets and notifies the
 * optional listener. Targets can be set after fields are added, because state is recomputed on
 * each text change rather than at registration.
 */
package com.ui.rubik.a.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

public class TextWatcherFactory {
  private ArrayList<EditText> editTexts;
  private Button button;
  private TextView textView;
  OnTextWatcherListener listener;

  public TextWatcherFactory() {
    this.editTexts = new ArrayList<EditText>();
  }

  public TextWatcherFactory(OnTextWatcherListener listener) {
    this.editTexts = new ArrayList<EditText>();
    this.listener = listener;
  }

  /**
   * Returns this for chaining; adding the same field twice stores it twice and attaches two
   * watchers.
   */
  public TextWatcherFactory addEditText(EditText editText) {
    if (editText == null) {
      throw new NullPointerException("EditText is null");
    }
    this.editTexts.add(editText);
    editText.addTextChangedListener(new TextWatcherSpaceUtils(this, editText));
    return this;
  }

  public TextWatcherFactory setButton(Button button) {
    this.button = button;
    return this;
  }

  public TextWatcherFactory setTextView(TextView textView) {
    this.textView = textView;
    return this;
  }

  /**
   * Does nothing while no button or no field is set; otherwise it stops at the first empty field,
   * so e.g. fields "ab" and "" disable the button.
   */
  public void updateButtonState() {
    if (this.button == null || this.editTexts.isEmpty()) {
      return;
    }
    boolean enabled = true;
    for (int i = 0, len = editTexts.size(); i < len; ++i) {
      if (TextUtils.isEmpty(editTexts.get(i).getText())) {
        enabled = false;
        break;
      }
    }
    this.button.setEnabled(enabled);
  }

  public void updateTextViewState() {
    if (this.textView == null || this.editTexts.isEmpty()) {
      return;
    }
    boolean enabled = true;
    for (int i = 0, len = editTexts.size(); i < len; ++i) {
      if (TextUtils.isEmpty(editTexts.get(i).getText())) {
        enabled = false;
        break;
      }
    }
    this.textView.setEnabled(enabled);
  }

  public abstract interface OnTextWatcherListener
  {
    public abstract void onTextChanged();
  }

  public static class TextWatcherSpaceUtils implements TextWatcher {

    public EditText editText;

    final TextWatcherFactory factory;

    public TextWatcherSpaceUtils(TextWatcherFactory factory, EditText editText) {
      this.factory = factory;
      this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
      // Reads the whole field rather than the changed span, so spaces anywhere in the content are
      // caught.
      String input = this.editText.getText().toString();
      String withoutSpaces = input.replace(" ", "");
      if (!input.equals(withoutSpaces)) {
        // setText re-enters this watcher, and the second pass finds no spaces and does nothing,
        // which ends the nesting. The cursor is then put at the end, because its old position is
        // lost when the text is replaced.
        this.editText.setText(withoutSpaces);
        // 设置新的光标所在位置
        this.editText.setSelection(this.editText.length());
      }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
      // Runs after the text change and after any nested space-stripping pass, so emptiness is
      // judged without spaces; a field holding only spaces ends up empty and disables the targets.
      this.factory.updateButtonState();
      this.factory.updateTextViewState();
      if (this.factory.listener != null)
        this.factory.listener.onTextChanged();
    }
  }
}
