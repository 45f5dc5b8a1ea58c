/*
 * Shows the first level of one encyclopedia category and lets the user search it. categoryType is
 * restored before anything else and picks the search hint, the initial rows and where a tap leads.
 * Types 0 and 1 fill items from fixed string resources, while types 2 and 3 fetch the list from
 * the server in one page. Search keywords go through filter. showList, which onSuccess calls,
 * either builds the category adapter or switches the list to a separate search adapter over
 * results; resetFilter puts the category adapter back. items holds the category rows and results
 * holds the last list received, and the two adapters read these lists directly.
 */
package com.lanbevo.patient.activity.encyclopedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanbevo.httpclient.net.RequestPagerBuilder;
import com.lanbevo.httpclient.widget.DateEmptyView;
import com.lanbevo.patient.a.BI;
import com.lanbevo.patient.activity.encyclopedia.adapter.ListItemEncyclopediaClassAdapter;
import com.lanbevo.patient.activity.encyclopedia.model.ListItemEncyclopediaCommon;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.utils.ViewUtils;

import java.util.ArrayList;

public class EncyclopediaCommonFirstActivity extends BaseLoadingActivity implements AdapterView.OnItemClickListener, HeaderView.FilterACT {

    /**
     * Used as the header title and saved under the Icicle "name" key.
     */
    String categoryName;
    /**
     * Values 0 to 3 select the branches in every switch here; other values get no header and no
     * rows.
     */
    int categoryType;

    /**
     * Latest list passed to showList; the search adapter reads it.
     */
    private ArrayList results = new ArrayList<>();
    /**
     * Category rows: fixed entries for types 0 and 1, and the first non-empty list received for
     * types 2 and 3.
     */
    private ArrayList items = new ArrayList<>();

    /**
     * Stays null for types 2 and 3 until showList receives a non-empty list; showList uses that
     * null to tell the first category load from a search result.
     */
    ListItemEncyclopediaClassAdapter classAdapter;
    ListItemEncyclopediaClassAdapter searchAdapter;
    ListView listView;

    @Override
    public void onSuccess(Object data) {
        showList((ArrayList) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setupHeader and loadData, which both switch on categoryType.
        restoreState(savedInstanceState);
        setContentLayout(R.layout.layout_ui_list);
        // Needs the content layout set just above, since it looks up R.id.lv.
        setupHeader();
        loadData();
    }

    private void setupHeader() {
        // Looked up before the switch because setupSearch is handed this list view.
        listView = (ListView) findViewById(R.id.lv);
        switch (categoryType) {
            case 0:
                HeaderView headerView = new HeaderView(this);
                // Only the search hint string differs between the four cases.
                headerView.setTitle(categoryName).setupSearch(this, this, listView, R.string.search_disease);
                break;
            case 1:
                HeaderView headerView1 = new HeaderView(this);
                headerView1.setTitle(categoryName).setupSearch(this, this, listView, R.string.search_medcial);
                break;
            case 2:
                HeaderView headerView2 = new HeaderView(this);
                headerView2.setTitle(categoryName).setupSearch(this, this, listView, R.string.search_firstaid);
                break;
            case 3:
                HeaderView headerView3 = new HeaderView(this);
                headerView3.setTitle(categoryName).setupSearch(this, this, listView, R.string.search_check);
                break;
        }
    }

    private void loadData() {
        // items is not cleared here; in this class loadData is only called from onCreate.
        results.clear();
        switch (categoryType) {
            case 0:
                items.add(new ListItemEncyclopediaCommon(0L, getString(R.string.encyclopedia_disease_type_1)));
                items.add(new ListItemEncyclopediaCommon(1L, getString(R.string.encyclopedia_disease_type_2)));
                // Id -1 marks the entry for which onItemClick opens
                // EncyclopediaDiseaseLetterActivity instead of the second level.
                items.add(new ListItemEncyclopediaCommon(-1L, getString(R.string.encyclopedia_disease_type_3)));
                items.add(new ListItemEncyclopediaCommon(2L, getString(R.string.encyclopedia_disease_type_4)));
                classAdapter = new ListItemEncyclopediaClassAdapter(this, items, true);
                listView.setAdapter(classAdapter);
                listView.setOnItemClickListener(this);
                break;
            case 1:
                // Ids 5 to 8 are passed on unchanged as the "type" extra when a row is tapped.
                items.add(new ListItemEncyclopediaCommon(5L, getString(R.string.encyclopedia_medical_type_1)));
                items.add(new ListItemEncyclopediaCommon(6L, getString(R.string.encyclopedia_medical_type_2)));
                items.add(new ListItemEncyclopediaCommon(7L, getString(R.string.encyclopedia_medical_type_3)));
                items.add(new ListItemEncyclopediaCommon(8L, getString(R.string.encyclopedia_medical_type_4)));
                classAdapter = new ListItemEncyclopediaClassAdapter(this, items, true);
                listView.setAdapter(classAdapter);
                listView.setOnItemClickListener(this);
                break;
            case 2:
                // No adapter is set here; when the list is handed to showList, classAdapter is
                // still null, so it becomes the category list.
                new RequestPagerBuilder(this)
                        .allInOnePage()
                        .setApi("Z005001")
                        .setListParser("list", ListItemEncyclopediaCommon.class)
                        .loadData();
                break;
            case 3:
                new RequestPagerBuilder(this)
                        .allInOnePage()
                        .setApi("Z006001")
                        .setListParser("list", ListItemEncyclopediaCommon.class)
                        .loadData();
                break;
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        BI.inject(this, savedInstanceState);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    public void showList(ArrayList data) {
        results.clear();
        results.addAll(data);
        // The empty view is shown whenever the adapter set below has no rows.
        listView.setEmptyView(findViewById(R.id.llyt_date_empty));
        // For example, a first response of 12 rows for type 2, with classAdapter still null, fills
        // items and the category adapter. Types 0 and 1 already set classAdapter in loadData, so
        // every list they receive takes the else branch as a search result. An empty first
        // response also takes the else branch.
        if (classAdapter == null && data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                items.add(data.get(i));
            }
            classAdapter = new ListItemEncyclopediaClassAdapter(this, items, true);
            listView.setAdapter(classAdapter);
            listView.setOnItemClickListener(this);
        } else {
            ViewUtils.setGone(listView, false);
            // Passes false, unlike the category adapter's true, and shares results, which was
            // refilled above.
            searchAdapter = new ListItemEncyclopediaClassAdapter(this, results, false);
            listView.setAdapter(searchAdapter);
            // Search rows open detail pages directly and skip the second level: types 0, 1 and 3
            // go to the common detail screen as detail types 0, 1 and 2, and type 2 goes to
            // EncyclopediaFirstAidDetailActivity.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ListItemEncyclopediaCommon item = (ListItemEncyclopediaCommon) listView.getItemAtPosition(position);
                    switch (categoryType) {
                        case 0:
                            startActivity(new Intent(EncyclopediaCommonFirstActivity.this, EncyclopediaCommonDetailActivity.class)
                                    .putExtra("type", 0)
                                    .putExtra("id", item.id)
                                    .putExtra("name", item.name)
                            );
                            break;
                        case 1:
                            startActivity(new Intent(EncyclopediaCommonFirstActivity.this, EncyclopediaCommonDetailActivity.class)
                                    .putExtra("type", 1)
                                    .putExtra("id", item.id)
                                    .putExtra("name", item.name)
                            );
                            break;
                        case 2:
                            startActivity(new Intent(EncyclopediaCommonFirstActivity.this, EncyclopediaFirstAidDetailActivity.class)
                                    .putExtra("id", item.id)
                                    .putExtra("name", item.name)
                            );
                            break;
                        case 3:
                            startActivity(new Intent(EncyclopediaCommonFirstActivity.this, EncyclopediaCommonDetailActivity.class)
                                    .putExtra("type", 2)
                                    .putExtra("id", item.id)
                                    .putExtra("name", item.name)
                            );
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position maps into items, since this listener is only ever attached together with
        // classAdapter.
        ListItemEncyclopediaCommon item = (ListItemEncyclopediaCommon) listView.getItemAtPosition(position);
        switch (categoryType) {
            case 0:
                final int TYPE_DISEASE_INITIAL = -1;
                // The break inside the if leaves the switch, so the -1 entry never also starts the
                // second level.
                if (TYPE_DISEASE_INITIAL == item.id) {
                    startActivity(new Intent(this, EncyclopediaDiseaseLetterActivity.class));
                    break;
                }
                startActivity(new Intent(this, EncyclopediaCommonSecondActivity.class)
                        .putExtra("type", item.id)
                        .putExtra("name", item.name)
                );
                break;
            case 1:
                startActivity(new Intent(this, EncyclopediaCommonSecondActivity.class)
                        .putExtra("type", item.id)
                        .putExtra("name", item.name)
                );
                break;
            case 2:
                startActivity(new Intent(this, EncyclopediaCommonSecondActivity.class)
                        .putExtra("id", item.id)
                        .putExtra("name", item.name)
                        .putExtra("type", 10L)
                );
                break;
            case 3:
                startActivity(new Intent(this, EncyclopediaCommonSecondActivity.class)
                        .putExtra("id", item.id)
                        .putExtra("name", item.name)
                        .putExtra("type", 13L)
                );
                break;
            default:
                break;
        }
    }

    @Override
    public void filter(String key) {
        // Requests all results in one page, keyed by the typed text; the API is chosen below for
        // each category.
        RequestPagerBuilder builder = new RequestPagerBuilder(this)
                .allInOnePage()
                .putParam("keyword", key)
                .setListParser("list", ListItemEncyclopediaCommon.class);
        switch (categoryType) {
            case 0:
                builder.setApi("Z001004");
                break;
            case 1:
                builder.setApi("Z008004");
                break;
            case 2:
                builder.setApi("Z005003");
                break;
            case 3:
                builder.setApi("Z006004");
                break;
        }
        builder.loadData();
        // Shown right after the request is sent, not when its response arrives; resetFilter shows
        // a different image and text.
        new DateEmptyView().show(this, R.drawable.ico_empty_tip_8, R.string.empty_tip_4);
    }

    @Override
    public void resetFilter() {
        // Undoes showList's search branch: the list view gets the same ViewUtils.setGone call, and
        // the category adapter and this class's click handler come back, so taps lead to the
        // second level again.
        ViewUtils.setGone(listView, false);
        listView.setAdapter(classAdapter);
        listView.setOnItemClickListener(this);

        new DateEmptyView().show(this, R.drawable.ico_empty_tip_9, R.string.empty_tip_8);
    }
}
