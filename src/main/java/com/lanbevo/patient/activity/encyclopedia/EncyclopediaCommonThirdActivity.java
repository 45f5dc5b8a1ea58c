/*
 * Lists a third level of an encyclopedia section. onCreate calls restoreState, sets up the header
 * and list, and requestList loads one page from the API that matches type, sending classId under a
 * parameter name that depends on the type. onSuccess hands the parsed list to showList.
 * onItemClick routes each click by type: to EncyclopediaCommonDetailActivity, to
 * EncyclopediaCommonForthActivity for type 2, or, for some type 6 items, to a further instance of
 * this same activity.
 */
package com.lanbevo.patient.activity.encyclopedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanbevo.httpclient.net.RequestPagerBuilder;
import com.lanbevo.patient.a.BI;
import com.lanbevo.patient.activity.encyclopedia.adapter.ListItemEncyclopediaClassAdapter;
import com.lanbevo.patient.activity.encyclopedia.model.ListItemEncyclopediaCommon;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.HeaderView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class EncyclopediaCommonThirdActivity extends BaseLoadingActivity
  implements AdapterView.OnItemClickListener
{

	long classId;

	long type;

	String itemName;
	
	/**
	 * Read only by the type 6 request, which sends it as relation_id.
	 */
	long relationId;
	
  ArrayList items = new ArrayList();
  private ListView listView;
  ListItemEncyclopediaClassAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    restoreState(savedInstanceState);
    setContentLayout(R.layout.layout_ui_list);
    initViews();
    requestList();
  }

  private void initViews()
  {
    HeaderView headerView = new HeaderView(this);
    headerView.setTitle(this.itemName);
    this.listView = ((ListView)findViewById(R.id.lv));
  }

  private void requestList() {
    // With no default case, types other than 1, 2, 5, 6 and 13 make no request. The parameter name
    // for classId differs by type: human_body_id for 1, class_fid for 2, and class_id otherwise.
    switch ((int) this.type) {
    case 1:
    	new RequestPagerBuilder(this).setApi("Z001010")
		.putParam("human_body_id", this.classId)
		.allInOnePage()
		.setListParser("list", ListItemEncyclopediaCommon.class)
		.loadData();
	break;
    case 2:
    	new RequestPagerBuilder(this).setApi("Z001002")
		.putParam("class_fid", this.classId)
		.allInOnePage()
		.setListParser("list", ListItemEncyclopediaCommon.class)
		.loadData();
		break;
    case 5:
    	new RequestPagerBuilder(this).setApi("Z008006")
		.putParam("class_id", this.classId)
		.allInOnePage()
		.setListParser("list", ListItemEncyclopediaCommon.class)
		.loadData();
		break;
    case 6:
    	new RequestPagerBuilder(this).setApi("Z008002")
		.putParam("class_id", this.classId)
		.putParam("relation_id", this.relationId)
		.allInOnePage()
		.setParser(new RequestPagerBuilder.RequestPagerParse() {
			// Every item carries the response's "flag", which decides where a click leads
			@Override
			public ArrayList parse(JSONObject json)
			{
				JSONArray array = json.optJSONArray("list");
				// A response without "flag" gives -1, which the click handler treats like any
				// value other than 1.
				int flag = json.optInt("flag", -1);
				ArrayList list = new ArrayList();
				for (int i = 0; i < array.length(); i++)
				{
					ListItemEncyclopediaCommon item = new ListItemEncyclopediaCommon(array.optJSONObject(i));
					// Stored in status so onItemClick can branch per item without keeping the
					// response.
					item.status = flag;
					list.add(item);
				}
				return list;
			}
		}).loadData();
			break;
    case 13:
    	new RequestPagerBuilder(this).setApi("Z006003")
		.putParam("class_id", this.classId)
		.allInOnePage()
		.setListParser("list", ListItemEncyclopediaCommon.class)
		.loadData();
		break;
    }
      
  }

  private void restoreState( Bundle savedInstanceState )
  {
    BI.inject(this, savedInstanceState);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    BI.saveState(this, outState);
  }
  
  public void showList(ArrayList data)
  {
    this.adapter = new ListItemEncyclopediaClassAdapter(this, data,
      false);
    this.listView.setEmptyView(findViewById(R.id.llyt_date_empty));
    this.listView.setAdapter(this.adapter);
    this.listView.setOnItemClickListener(this);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    ListItemEncyclopediaCommon item = (ListItemEncyclopediaCommon)this.listView.getItemAtPosition(position);
    // Switches on the activity's type. Types 1 and 5 both open the detail screen, but with detail
    // types 0 and 1.
    switch ((int)type) {
    case 1:
    	startActivity(
    			new Intent(this, EncyclopediaCommonDetailActivity.class)
    			.putExtra("type", 0)
    			.putExtra("id", item.id)
    			.putExtra("name", item.name)
    			);
		break;
    case 2:
    	startActivity(
    			new Intent(this, EncyclopediaCommonForthActivity.class)
    			.putExtra("type", this.type)
    			.putExtra("id", item.id)
    			.putExtra("name", item.name)
    			);
		break;
    case 5:
    	startActivity(
    			new Intent(this, EncyclopediaCommonDetailActivity.class)
    			.putExtra("type", 1)
    			.putExtra("id", item.id)
    			.putExtra("name", item.name)
    			);
		break;
    case 6:
    	// With flag 1, the click opens another level of this activity with type 6 and the item's
    	// relationId, so levels keep nesting for as long as responses carry flag 1. Any other
    	// flag, such as the -1 default, opens the detail screen with detail type 1.
    	if (item.status == 1) {
    		startActivity(
    				new Intent(this, EncyclopediaCommonThirdActivity.class)
    				.putExtra("id", item.id)
        			.putExtra("name", item.name)
        			.putExtra("relation_id", item.relationId)
    				.putExtra("type", this.type)
    				);
    	} else {
    		startActivity(
    				new Intent(this, EncyclopediaCommonDetailActivity.class)
	    			.putExtra("type", 1)
	    			.putExtra("id", item.id)
	    			.putExtra("name", item.name)
	    			);
    	}
		break;
    case 13:
    	startActivity(
    			new Intent(this, EncyclopediaCommonDetailActivity.class)
    			.putExtra("type", 2)
    			.putExtra("id", item.id)
    			.putExtra("name", item.name)
    			);
		break;
    }
  }

  @Override
  public void onSuccess(Object data) {
	  showList((ArrayList)data);
  }

}
