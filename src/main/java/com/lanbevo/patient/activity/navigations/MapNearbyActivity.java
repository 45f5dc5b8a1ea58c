/*
 * Builds a screen of tappable nearby-search keywords grouped into cards, one card per string-array
 * resource, and opens a search screen for the tapped keyword. Each array entry is parsed into a
 * label, a search keyword and a text color, then laid out in weighted rows. The cards are built
 * only once hospital navigation info is available, either already cached in AppLibContexts or
 * fetched with the Z015001 request and cached there first.
 */
package com.lanbevo.patient.activity.navigations;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevo.httpclient.net.RequestBuilder;
import com.lanbevo.patient.a.AppLibContexts;
import com.lanbevo.patient.activity.navigation.model.NavigationInfoModel;
import com.lanbevo.patient.base.BaseActivity;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.utils.ScreenUtils;

import java.util.ArrayList;

public class MapNearbyActivity extends BaseActivity
{
    /**
     * Color resource ids picked by the color name in a word entry; set once in the static block.
     */
    static int colorBlue;
    static int colorGreen;
    static int colorOrange;
    static int colorRed;
    private LinearLayout layoutNearby;
    /**
     * One String[] per card, in the order loadWordGroups adds them; it must be filled before
     * buildWordLayouts runs.
     */
    private ArrayList<String[]> wordGroups;
    
    static {
        MapNearbyActivity.colorRed = R.color.nearby_red;
        MapNearbyActivity.colorOrange = R.color.nearby_orange;
        MapNearbyActivity.colorGreen = R.color.nearby_green;
        MapNearbyActivity.colorBlue = R.color.nearby_blue;
    }
    
    /**
     * Builds one vertical card per word group and appends it to layoutNearby, so initViews and
     * loadWordGroups must have run first.
     */
    private void buildWordLayouts() {
        for (final String[] words : this.wordGroups) {
            final LinearLayout layout = new LinearLayout(this);
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            final int dimensionPixelSize = this.getResources().getDimensionPixelSize(R.dimen.dimen_8);
            layoutParams.setMargins(dimensionPixelSize, 0, dimensionPixelSize, dimensionPixelSize);
            layout.setLayoutParams(layoutParams);
            layout.setPadding(ScreenUtils.dipToPx(this, 1), ScreenUtils.dipToPx(this, 1), ScreenUtils.dipToPx(this, 1), ScreenUtils.dipToPx(this, 1));
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackground(this.getResources().getDrawable(R.drawable.bg_map_nearby_big));
            // Running weight of the current row; a row is attached to the card only when this
            // reaches exactly 4.
            int rowWeight = 0;
            LinearLayout rowLayout = null;
            for (int i = 0; i < words.length; ++i) {
                // Only the first row is created here; each later row is created right after the
                // previous one is attached.
                if (i == 0) {
                    rowLayout = new LinearLayout(this);
                }
                final wordModel wordModel = new wordModel(words[i]);
                // Row settings are reapplied for every word added, and a divider is drawn between
                // cells.
                rowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setDividerDrawable(this.getResources().getDrawable(R.drawable.bg_list_line));
                rowLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                final TextView textView = new TextView(this);
                final LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Weight is judged on the keyword, so brackets do not count: keywords under five
                // characters take weight 1, longer ones 2. Keywords of length 2, 3 and 6 give 1 +
                // 1 + 2 = 4 and fill one row.
                if (wordModel.keyword.length() < 5) {
                    textParams.weight = 1.0f;
                    ++rowWeight;
                }
                else {
                    textParams.weight = 2.0f;
                    rowWeight += 2;
                }
                textView.setLayoutParams(textParams);
                final int textPadding = this.getResources().getDimensionPixelSize(R.dimen.padding_page);
                textView.setPadding(0, textPadding, 0, textPadding);
                textView.setGravity(Gravity.CENTER);
                textView.setText(wordModel.label);
                textView.setBackground(this.getResources().getDrawable(R.drawable.bg_map_nearby_word));
                textView.setTextColor(this.getResources().getColor(wordModel.textColor));
                // getDimensionPixelSize returns pixels, hence the PX unit rather than SP.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimensionPixelSize(R.dimen.text_basic_size));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // The keyword with its brackets stripped, not the displayed label, is
                        // passed as the "word" extra.
                        MapNearbyActivity.this.startActivity(new Intent(MapNearbyActivity.this, HospitalMapNearBySearchActivity.class).putExtra("word", wordModel.keyword));
                    }
                });
                rowLayout.addView(textView);
                if (rowWeight == 4) {
                    layout.addView(rowLayout);
                    // A 1dp divider and a new empty row follow only when more words remain, so no
                    // line is drawn below the last row.
                    if (i < words.length - 1) {
                        final ImageView imageView = new ImageView(this);
                        final LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dipToPx(this, 1));
                        lineParams.setMargins(this.getResources().getDimensionPixelSize(R.dimen.dimen_10), 0, this.getResources().getDimensionPixelSize(R.dimen.dimen_10), 0);
                        imageView.setLayoutParams(lineParams);
                        imageView.setBackground(this.getResources().getDrawable(R.color.item_line));
                        layout.addView(imageView);
                        rowLayout = new LinearLayout(this);
                        rowWeight = 0;
                    }
                }
            }
            this.layoutNearby.addView(layout);
        }
    }
    
    private void initViews() {
        new HeaderView(this).setTitleRes(R.string.map_btn_nearby);
        this.layoutNearby = (LinearLayout)this.findViewById(R.id.llyt_nearby);
    }
    
    private void loadWordGroups() {
        (this.wordGroups = new ArrayList<String[]>()).add(this.getResources().getStringArray(R.array.map_nearby));
        this.wordGroups.add(this.getResources().getStringArray(R.array.map_nearby_eating));
        this.wordGroups.add(this.getResources().getStringArray(R.array.map_nearby_hotel));
        this.wordGroups.add(this.getResources().getStringArray(R.array.map_nearby_transt));
        this.wordGroups.add(this.getResources().getStringArray(R.array.map_nearby_live));
    }
    
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_activity_map_nearby);
        this.initViews();
        this.loadWordGroups();
        // 搜索以医院为中心，先取得医院信息(Z015001)
        if (AppLibContexts.navigationInfo != null) {
            this.buildWordLayouts();
        } else {
            new RequestBuilder(this).setApi("Z015001").setObjectParser("", NavigationInfoModel.class).setFinishListener(new RequestBuilder.RequestFinish() {
                @Override
                public void onFinish(final Object result) {
                    AppLibContexts.navigationInfo = (NavigationInfoModel) result;
                    MapNearbyActivity.this.buildWordLayouts();
                }
            }).loadData();
        }
    }
    
    /**
     * Parses an entry of the form label or label,color; for example "[ATM],blue" gives label
     * "[ATM]", keyword "ATM" and the blue color id.
     */
    private class wordModel
    {
        public String keyword;
        public String label;
        public int textColor;
        
        public wordModel(final String s) {
            final String[] split = s.split(",");
            this.label = split[0].trim();
            // Without a color field the default contents text color is used; a name matching none
            // of the four checks leaves textColor at its default of 0.
            if (split.length == 1) {
                this.textColor = R.color.contents_text;
            }
            else {
                if ("orange".equals(split[1].trim())) {
                    this.textColor = MapNearbyActivity.colorOrange;
                }
                if ("green".equals(split[1].trim())) {
                    this.textColor = MapNearbyActivity.colorGreen;
                }
                if ("blue".equals(split[1].trim())) {
                    this.textColor = MapNearbyActivity.colorBlue;
                }
                if ("red".equals(split[1].trim())) {
                    this.textColor = MapNearbyActivity.colorRed;
                }
            }
            // A leading '[' marks a bracketed keyword, and the first and last characters of the
            // trimmed text are dropped. The first field must be non-empty, or charAt throws.
            if (split[0].charAt(0) == '[') {
                this.keyword = split[0].trim().substring(1, split[0].trim().length() - 1);
            }
            else {
                this.keyword = split[0].trim();
            }
        }
    }
}
