/*
 * Drives a screen header: the constructors bind the title, left and right buttons, progress bar
 * and search back button, either from the activity or from a given root view, and the chained
 * setters adjust them. Search mode is optional. setupSearch or setupLetterSearch binds the search
 * widgets, turns the right button into a search toggle and stores a FilterACT. That callback
 * receives the typed text when the search button is tapped and a reset when search is closed,
 * while text changes update the clear and search buttons through onTextChanged.
 */
package com.ui.rubik.a;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ui.rubik.a.utils.ActivityUtils;
import com.ui.rubik.a.utils.TextWatcherFactory;
import com.ui.rubik.a.utils.ViewUtils;
import com.ui.rubik.widget.LetterListView;

import rubik.ui.demo.R;

public final class HeaderView implements TextWatcherFactory.OnTextWatcherListener {

    final Activity activity;

    private TextView titleView;

    private ImageButton leftButton;
    private ImageButton rightButton;
    private TextView searchButton;
    private ImageButton searchBackButton;
    LinearLayout searchLayout;
    LinearLayout headerLayout;
    EditText searchEdit;
    ProgressBar progressBar;
    ImageButton quitButton;
    /**
     * When true, the back button also starts targetClass after finishing the activity.
     */
    boolean startTargetOnBack;
    /**
     * Read once when the header is built, so a main class set on AppUIContexts later does not
     * reach existing headers; setTargetClass overrides it.
     */
    Class targetClass = AppUIContexts.getInstance().getMainClass();
    InputMethodManager inputMethodManager;
    FilterACT filterCallback;

    public HeaderView(Activity activity) {
        this.activity = activity;
        initViews(activity);
    }

    public HeaderView(Activity activity, View view) {
        this.activity = activity;
        initViews(view);
    }


    /**
     * Opens search by hiding searchView and the normal header, showing the search bar, focusing
     * the field and forcing the keyboard; id is the hint string resource.
     */
    public HeaderView setupSearch(final Activity activity, FilterACT filterCallback, final View searchView, int id) {
        initSearch(activity);
        rightButton.setImageResource(R.drawable.ico_search);
        ViewUtils.setGone(rightButton, false);
        searchEdit.setHint(id);
        this.filterCallback = filterCallback;
        rightButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ViewUtils.setGone(searchView, true);
                ViewUtils.setGone(headerLayout, true);
                ViewUtils.setGone(searchLayout, false);
                searchEdit.requestFocus();
                inputMethodManager.showSoftInput(searchEdit, InputMethodManager.SHOW_FORCED);
            }
        });
        return this;
    }

    /**
     * Same as setupSearch, but it hides the letter index instead and does not request focus on the
     * field before showing the keyboard.
     */
    public HeaderView setupLetterSearch(Activity activity, FilterACT filterCallback, final LetterListView letterView, int id) {
        initSearch(activity);
        rightButton.setImageResource(R.drawable.ico_search);
        ViewUtils.setGone(rightButton, false);
        searchEdit.setHint(id);
        this.filterCallback = filterCallback;
        rightButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ViewUtils.setGone(letterView, true);
                ViewUtils.setGone(headerLayout, true);
                ViewUtils.setGone(searchLayout, false);
                inputMethodManager.showSoftInput(searchEdit, InputMethodManager.SHOW_FORCED);
            }
        });
        return this;
    }

    /**
     * Binds from the given root view, but the search widgets bound later by initSearch always come
     * from the activity's own layout.
     */
    private void initViews(View view) {
        searchBackButton = (ImageButton) view.findViewById(R.id.ibtn_search_back);
        rightButton = (ImageButton) view.findViewById(R.id.ibtn_right_small);
        titleView = (TextView) view.findViewById(R.id.tv_header_title);
        leftButton = (ImageButton) view.findViewById(R.id.ibtn_left_small);
        // Back finishes the activity and, only when startTargetOnBack is set, starts targetClass,
        // for example returning to the main screen.
        leftButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                activity.finish();
                if (startTargetOnBack && activity != null) {
                    ActivityUtils.startActivity(activity, targetClass);
                }
            }
        });

        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        // Closes search: restores the header, hides the search bar and keyboard, clears the text
        // and resets the filter. It uses fields set only by setupSearch or setupLetterSearch, so
        // search must be set up before this button is used.
        searchBackButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ViewUtils.setGone(headerLayout, false);
                ViewUtils.setGone(searchLayout, true);
                inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                searchEdit.setText("");
                filterCallback.resetFilter();
            }
        });
    }

    private void initViews(Activity activity) {
        searchBackButton = (ImageButton) activity.findViewById(R.id.ibtn_search_back);
        rightButton = (ImageButton) activity.findViewById(R.id.ibtn_right_small);
        titleView = (TextView) activity.findViewById(R.id.tv_header_title);
        leftButton = (ImageButton) activity.findViewById(R.id.ibtn_left_small);
        leftButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                HeaderView.this.activity.finish();
                if (startTargetOnBack && HeaderView.this.activity != null) {
                    ActivityUtils.startActivity(HeaderView.this.activity, targetClass);
                }
            }
        });
        progressBar = (ProgressBar) activity.findViewById(R.id.progress_bar);
        searchBackButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ViewUtils.setGone(headerLayout, false);
                ViewUtils.setGone(searchLayout, true);
                inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                searchEdit.setText("");
                filterCallback.resetFilter();
            }
        });
    }

    /**
     * Binds the search widgets and their listeners; both setup methods call it first, before
     * setting the hint on searchEdit.
     */
    private void initSearch(Activity activity) {
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        headerLayout = (LinearLayout) activity.findViewById(R.id.llyt_header);
        quitButton = (ImageButton) activity.findViewById(R.id.ibtn_quit);
        searchLayout = (LinearLayout) activity.findViewById(R.id.llyt_search);
        searchButton = (TextView) activity.findViewById(R.id.tv_serch);
        searchEdit = (EditText) activity.findViewById(R.id.edtv_serch);

        // Applies the filter to the current text and hides the keyboard, leaving the search bar
        // open.
        searchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                filterCallback.filter(searchEdit.getText().toString());
                inputMethodManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
            }
        });
        quitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                searchEdit.setText("");
                ViewUtils.setGone(quitButton, true);
            }
        });
        // Hands this header to TextWatcherFactory as its listener, with searchEdit and
        // searchButton attached.
        new TextWatcherFactory(this).addEditText(searchEdit).setTextView(searchButton);
    }

    /**
     * Uses ViewUtils.setInvisible, unlike the right-icon setters, which use setGone.
     */
    public HeaderView setLeftButtonInvisible(boolean invisible) {
        ViewUtils.setInvisible(leftButton, invisible);
        return this;
    }


    public HeaderView setRightButtonInvisible(boolean invisible) {
        ViewUtils.setInvisible(rightButton, invisible);
        return this;
    }

    /**
     * Also makes the button visible; setRightIconKeepVisible changes only the image and leaves
     * visibility as it is.
     */
    public HeaderView setRightIcon(int resId) {
        rightButton.setImageResource(resId);
        ViewUtils.setGone(rightButton, false);
        return this;
    }

    public HeaderView setRightIconKeepVisible(int resId) {
        rightButton.setImageResource(resId);
        return this;
    }

    public HeaderView setTitleRes(final int val) {
        titleView.setText(val);

        return this;
    }

    public HeaderView setTitle(final CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public HeaderView setTargetClass(Class targetClass, boolean startTargetOnBack) {
        this.targetClass = targetClass;
        this.startTargetOnBack = startTargetOnBack;
        return this;
    }

    /**
     * setGone takes the inverse flag, so true shows the bar and false hides it.
     */
    public HeaderView setProgressVisible(boolean val) {
        ViewUtils.setGone(progressBar, !val);
        return this;
    }

    /**
     * The clear button depends on the trimmed text but the search button on the raw length, so two
     * spaces hide the clear button yet enable search.
     */
    @Override
    public void onTextChanged() {
        ViewUtils.setGone(quitButton, searchEdit.getText().toString().trim().length() == 0);
        searchButton.setEnabled(searchEdit.length() > 0);
    }

    /**
     * Search callback: filter gets the text when the search button is tapped, and resetFilter runs
     * when the search back button closes search.
     */
    public interface FilterACT {

        void filter(String text);

        void resetFilter();
    }
}
