/*
 * Lists the second level of an encyclopedia section chosen by type. onCreate calls restoreState,
 * sets up the header and list, and requestList loads the whole list from the API mapped to that
 * type. onSuccess passes the parsed items to showList, which binds them. onItemClick sends each
 * click on to a detail, article, first-aid or deeper list screen, again chosen by type. Types 1,
 * 2, 5, 6 and 13 lead to EncyclopediaCommonThirdActivity, which handles the same type values.
 */
package com.lanbevo.patient.activity.encyclopedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanbevo.httpclient.net.RequestPagerBuilder;
import com.lanbevo.patient.a.BI;
import com.lanbevo.patient.activity.article.ArticleDetailActivity;
import com.lanbevo.patient.activity.encyclopedia.adapter.ListItemEncyclopediaClassAdapter;
import com.lanbevo.patient.activity.encyclopedia.model.ListItemEncyclopediaCommon;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.HeaderView;

import java.util.ArrayList;

public class EncyclopediaCommonSecondActivity extends BaseLoadingActivity implements AdapterView.OnItemClickListener{
	
	long classId;

	long type;

	String itemName;

	ArrayList items = new ArrayList();
	ListItemEncyclopediaClassAdapter adapter;
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Runs before initViews and requestList because both read itemName, type and classId.
		restoreState(savedInstanceState);
		setContentLayout(R.layout.layout_ui_list);
		initViews();
		requestList();
	}

	private void initViews(){
		HeaderView headerView = new HeaderView(this);
		headerView.setTitle(this.itemName);
		this.listView = ((ListView)findViewById(R.id.lv));
	}

	private void requestList(){
		// Each type maps to one API loaded as a single page. Types 10 and 13 filter by classId,
		// and type 7 always sends class_id 3. Any type not listed, such as 3, 4, 9, 11 or 12,
		// sends no request.
		switch ((int) this.type) {
		default:
			break;
		case 0:
			new RequestPagerBuilder(this).setApi("Z001011").allInOnePage()
					.setListParser("list", ListItemEncyclopediaCommon.class)
					.loadData();
			break;
		case 1:
			new RequestPagerBuilder(this).setApi("Z010001").allInOnePage()
					.setListParser("list", ListItemEncyclopediaCommon.class)
					.loadData();
			break;
		case 2:
			new RequestPagerBuilder(this).setApi("Z001001").allInOnePage()
					.setListParser("list", ListItemEncyclopediaCommon.class)
					.loadData();
			break;
		case 5:
			new RequestPagerBuilder(this).setApi("Z008005").allInOnePage()
					.setListParser("list", ListItemEncyclopediaCommon.class)
					.loadData();
			break;
		case 6:
			new RequestPagerBuilder(this).setApi("Z008001").allInOnePage()
					.setListParser("list", ListItemEncyclopediaCommon.class)
					.loadData();
			break;
		case 7:
			new RequestPagerBuilder(this).setApi("Z002001")
					.putParam("class_id", Integer.valueOf(3)).allInOnePage()
					.setListParser("list", ListItemEncyclopediaCommon.class)
					.loadData();
			break;
		case 8:
			// This API's items sit under "drug_list" rather than "list".
			new RequestPagerBuilder(this).setApi("Z008008").allInOnePage()
					.setListParser("drug_list", ListItemEncyclopediaCommon.class)
					.loadData();
			break;
		case 10:
			new RequestPagerBuilder(this).setApi("Z005002")
					.putParam("class_id", this.classId)
					.allInOnePage()
					.setListParser("list", ListItemEncyclopediaCommon.class)
					.loadData();
			break;
		case 13:
			new RequestPagerBuilder(this).setApi("Z006002")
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
	    // The empty view shows when the bound list has no rows.
	    this.listView.setEmptyView(findViewById(R.id.llyt_date_empty));
	    this.listView.setAdapter(this.adapter);
	    this.listView.setOnItemClickListener(this);
	  }

	@Override
	public void onSuccess(Object data) {
		showList((ArrayList)data);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ListItemEncyclopediaCommon item = (ListItemEncyclopediaCommon) listView.getItemAtPosition(position);
		// Routing reads the activity's own type, not the item's. For example, type 8 opens
		// EncyclopediaCommonDetailActivity with detail type 1, while type 0 uses detail type 0.
		switch ((int) this.type) {
		default:
			break;
		case 0:
			startActivity(new Intent(this, EncyclopediaCommonDetailActivity.class)
					.putExtra("type", 0)
					.putExtra("id", item.id)
					.putExtra("name", item.name));
			break;
		case 1:
			// Types 1, 2 and 5 forward this.type as a long, alongside the clicked item's id and
			// name.
			startActivity(new Intent(this, EncyclopediaCommonThirdActivity.class)
			.putExtra("type", this.type)
			.putExtra("id", item.id)
			.putExtra("name", item.name));
			break;
		case 2:
			startActivity(new Intent(this, EncyclopediaCommonThirdActivity.class)
			.putExtra("type", this.type)
			.putExtra("id", item.id)
			.putExtra("name", item.name));
			break;
		case 5:
			startActivity(new Intent(this, EncyclopediaCommonThirdActivity.class)
			.putExtra("type", this.type)
			.putExtra("id", item.id)
			.putExtra("name", item.name));
			break;
		case 6:
			// Type 6 also forwards the item's relationId under "relation_id"; the third level
			// sends a relation_id parameter for type 6.
			startActivity(new Intent(this, EncyclopediaCommonThirdActivity.class)
			.putExtra("id", item.id)
			.putExtra("name", item.name)
			.putExtra("relation_id", item.relationId)
			.putExtra("type", this.type));
			break;
		case 7:
			// Type 7 opens an article instead, with "from" set to 2 and the name passed as
			// "title".
			startActivity(new Intent(this, ArticleDetailActivity.class)
			.putExtra("from", 2)
			.putExtra("id", item.id)
			.putExtra("title", item.name));
			break;
		case 8:
			startActivity(new Intent(this, EncyclopediaCommonDetailActivity.class)
			.putExtra("type", 1)
			.putExtra("id", item.id)
			.putExtra("name", item.name));
			break;
		case 10:
			// Type 10 opens the first-aid detail with only id and name, and no type.
			startActivity(new Intent(this, EncyclopediaFirstAidDetailActivity.class)
			.putExtra("id", item.id)
			.putExtra("name", item.name));
			break;
		case 13:
			startActivity(new Intent(this, EncyclopediaCommonThirdActivity.class)
			.putExtra("id", item.id)
			.putExtra("name", item.name)
			.putExtra("type", this.type));
			break;
		}
	}

}
