/*
 * Shows one first-aid entry. onCreate sets the layout, hands the saved bundle to BI.inject, finds
 * the views and then requests the entry by firstAidId. onSuccess casts the object it gets to
 * FirstAidDetailModel and passes it to showDetail, which fills the title and the WebView.
 * onSaveInstanceState writes state back through BI.saveState.
 */
package com.lanbevo.patient.activity.encyclopedia;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanbevo.httpclient.net.RequestBuilder;
import com.lanbevo.patient.a.BI;
import com.lanbevo.patient.activity.encyclopedia.model.FirstAidDetailModel;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.HeaderView;

public class EncyclopediaFirstAidDetailActivity extends BaseLoadingActivity {

    Long firstAidId;

    String name;

    private TextView titleView;
    private WebView contentView;

    @Override
    public void onSuccess(Object object) {
        showDetail((FirstAidDetailModel) object);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.layout_activity_encyclopedia_web);
        // This runs before loadDetail because the request reads firstAidId.
        restoreState(savedInstanceState);
        initViews();
        loadDetail();
    }

    private void initViews() {
        new HeaderView(this).setTitleRes(R.string.encyclopedia_firstaid_detail_title);
        titleView = (TextView) findViewById(R.id.tv_name);
        contentView = (WebView) findViewById(R.id.wb);
    }

    private void loadDetail() {
        // Sends the id to API Z005004 and parses the response's "firstaid" object into
        // FirstAidDetailModel.
        new RequestBuilder(this).setApi("Z005004").putParam("id", firstAidId).setObjectParser("firstaid", FirstAidDetailModel.class)
                .loadData();
    }

    private void restoreState(Bundle state) {
        BI.inject(this, state);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    public void showDetail(FirstAidDetailModel data) {
        titleView.setText(data.firstAidName);
        // With a null base URL and a null history URL, the HTML is loaded as plain data with no
        // origin page.
        contentView.loadDataWithBaseURL(null, data.content, "text/html", "utf-8", null);
    }
}
