package com.ui.rubik.a.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class TextWatcherFactory$TextWatcherSpaceUtils implements TextWatcher {

  public EditText editText;

  final TextWatcherFactory factory;

  public TextWatcherFactory$TextWatcherSpaceUtils(TextWatcherFactory factory, EditText editText) {
    this.factory = factory;
    this.editText = editText;
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
    String str1 = this.editText.getText().toString();
    String str2 = str1.replace(" ", "");
    if (!str1.equals(str2)) {
      this.editText.setText(str2);
      // 设置新的光标所在位置
      this.editText.setSelection(this.editText.length());
    }
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable editable) {
    this.factory.updateButtonState();
    this.factory.updateTextViewState();
    if (this.factory.listener != null)
      this.factory.listener.getState();
  }
}
