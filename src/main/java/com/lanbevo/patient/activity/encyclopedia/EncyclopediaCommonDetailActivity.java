/*
 * Shows one encyclopedia entry as a list of labelled text rows. The saved detailType picks both
 * the header title and which request is sent for entityId. Types 0 and 4 share one disease request
 * that sets no finish listener of its own. Types 1 to 3 attach a finish listener that hands the
 * parsed model to a matching show method. Every show method appends label/value pairs to the
 * shared items list in a fixed order and then sets a new adapter over it. onCreate must restore
 * the two fields before the header and request are set up, because both switch on detailType.
 */
package com.lanbevo.patient.activity.encyclopedia;

import android.os.Bundle;
import android.widget.ListView;

import com.lanbevo.httpclient.net.RequestBuilder;
import com.lanbevo.patient.a.BI;
import com.lanbevo.patient.activity.encyclopedia.model.CheckDetailModel;
import com.lanbevo.patient.activity.encyclopedia.model.DiseasDetailModel;
import com.lanbevo.patient.activity.encyclopedia.model.MedicalDetailModel;
import com.lanbevo.patient.activity.encyclopedia.model.VaccineDetailModel;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.adapter.ListItemTitleContextAdapter;
import com.ui.rubik.a.base.model.ListItemKeyValue;

import java.util.ArrayList;

public class EncyclopediaCommonDetailActivity extends BaseLoadingActivity {
    /**
     * Sent as the "id" request parameter; the companion Icicle class saves and restores it under
     * its "id" key.
     */
    long entityId;
    /**
     * Selects title and request: 0 and 4 load a DiseasDetailModel, 1 a MedicalDetailModel, 2 a
     * CheckDetailModel and 3 a VaccineDetailModel; other values leave the title null and send no
     * request.
     */
    int detailType;

    private ListView listView;
    /**
     * Rows shown by the list; the show methods only append to it and never clear it, so each call
     * adds its rows after any already present.
     */
    private ArrayList items = new ArrayList<>();

    @Override
    public void onSuccess(Object data) {
        // The cast assumes a DiseasDetailModel; the disease requests for types 0 and 4 are the
        // ones here that set no finish listener of their own.
        showDiseaseDetail((DiseasDetailModel) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up R.id.lv.
        setContentLayout(R.layout.layout_ui_list);
        // Runs before initViews and loadData, which both read detailType, and loadData also reads
        // entityId.
        restoreState(savedInstanceState);
        initViews();
        loadData();
    }

    private void initViews() {
        String title = null;
        // Type 4 sends the same request as type 0 and differs only in this title string.
        switch (detailType) {
            case 0:
                title = getString(R.string.encyclopedia_disease_detail_title);
                break;
            case 1:
                title = getString(R.string.encyclopedia_medical_title1);
                break;
            case 2:
                title = getString(R.string.encyclopedia_check_detail_title);
                break;
            case 3:
                title = getString(R.string.encyclopedia_vaccine_detail_title);
                break;
            case 4:
                title = getString(R.string.encyclopedia_disease_detail_10);
                break;
        }
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(title);
        // Every show method uses listView, so it must be assigned before any response is rendered.
        listView = (ListView) findViewById(R.id.lv);
    }

    private void loadData() {
        switch (detailType) {
            case 0:
                // Parsed from the "disease" object of the response; with no finish listener set
                // here, onSuccess is the handler this class provides for the result.
                new RequestBuilder(this)
                        .setApi("Z001006")
                        .putParam("id", entityId)
                        .setObjectParser("disease", DiseasDetailModel.class)
                        .loadData();
                break;
            case 1:
                // The finish listener casts to the same model class that is given to the object
                // parser, so the two must change together.
                new RequestBuilder(this)
                        .setApi("Z008003")
                        .putParam("id", entityId)
                        .setObjectParser("drug", MedicalDetailModel.class)
                        .setFinishListener(new RequestBuilder.RequestFinish() {
                            @Override
                            public void onFinish(Object data) {
                                showMedicalDetail((MedicalDetailModel) data);
                            }
                        })
                        .loadData();
                break;
            case 2:
                new RequestBuilder(this)
                        .setApi("Z006005")
                        .putParam("id", entityId)
                        .setObjectParser("fullcheck", CheckDetailModel.class)
                        .setFinishListener(new RequestBuilder.RequestFinish() {
                            @Override
                            public void onFinish(Object data) {
                                showCheckDetail((CheckDetailModel) data);
                            }
                        })
                        .loadData();
                break;
            case 3:
                new RequestBuilder(this)
                        .setApi("Z001009")
                        .putParam("id", entityId)
                        .setObjectParser("bacterin", VaccineDetailModel.class)
                        .setFinishListener(new RequestBuilder.RequestFinish() {
                            @Override
                            public void onFinish(Object data) {
                                showVaccineDetail((VaccineDetailModel) data);
                            }
                        })
                        .loadData();
                break;
            case 4:
                // Identical to case 0, so both types render through showDiseaseDetail.
                new RequestBuilder(this)
                        .setApi("Z001006")
                        .putParam("id", entityId)
                        .setObjectParser("disease", DiseasDetailModel.class)
                        .loadData();
                break;
        }
    }

    /**
     * Eight vaccine rows; labels come from the string resources vaccine_detail_1 to _8 and values
     * come straight from the model fields, in display order.
     */
    private void showVaccineDetail(VaccineDetailModel data) {
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_vaccine_detail_1), data.name));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_vaccine_detail_2), data.target));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_vaccine_detail_3), data.schedule));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_vaccine_detail_4), data.site));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_vaccine_detail_5), data.usage));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_vaccine_detail_6), data.contraindication));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_vaccine_detail_7), data.reaction));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_vaccine_detail_8), data.notice));

        // A new adapter is built over the shared items list on each call rather than notifying an
        // existing one.
        ListItemTitleContextAdapter adapter = new ListItemTitleContextAdapter(this, items);

        listView.setAdapter(adapter);
    }

    /**
     * Four rows: check name first, then description, reference and value.
     */
    private void showCheckDetail(CheckDetailModel data) {
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_check_detail_0), data.checkName));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_check_detail_1), data.checkDescription));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_check_detail_2), data.checkReference));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_check_detail_3), data.checkValue));

        ListItemTitleContextAdapter adapter = new ListItemTitleContextAdapter(this, items);

        listView.setAdapter(adapter);
    }

    private void showMedicalDetail(MedicalDetailModel data) {
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_medical_detail_1), data.name));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_medical_detail_2), data.ingredient));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_medical_detail_3), data.indication));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_medical_detail_4), data.usage));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_medical_detail_5), data.adverseReaction));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_medical_detail_6), data.contraindication));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_medical_detail_7), data.precaution));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_medical_detail_8), data.interaction));

        ListItemTitleContextAdapter adapter = new ListItemTitleContextAdapter(this, items);

        listView.setAdapter(adapter);
    }

    private void restoreState(Bundle savedInstanceState) {
        // savedInstanceState is null on a first launch; the Icicle restore method skips a null
        // bundle and leaves both fields unchanged.
        BI.inject(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The bundle written here is the one Android passes back to onCreate, and on to
        // restoreState, when the activity is recreated.
        BI.saveState(this, outState);
    }

    /**
     * Public, unlike the other show methods, and the target of onSuccess; it adds ten rows
     * labelled disease_detail_0 to _9.
     */
    public void showDiseaseDetail(final DiseasDetailModel data) {
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_disease_detail_0), data.name));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_disease_detail_1), data.alias));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_disease_detail_2), data.introduction));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_disease_detail_3), data.cause));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_disease_detail_4), data.symptom));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_disease_detail_5), data.examination));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_disease_detail_6), data.diagnosis));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_disease_detail_7), data.treatment));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_disease_detail_8), data.prevention));
        items.add(new ListItemKeyValue(getString(R.string.encyclopedia_disease_detail_9), data.complication));

        // If this runs a second time, items already holds the first ten rows, so the new adapter
        // shows twenty.
        ListItemTitleContextAdapter adapter = new ListItemTitleContextAdapter(this, items);

        listView.setAdapter(adapter);
    }
}
