/*
 * Vaccine encyclopedia screen with three entry buttons and a search in the header. The notice
 * button sends request Z015002, and onSuccess opens the returned web_url in WapLinkMainActivity.
 * The all and recent buttons pass the picked date and a FROM_ALL or FROM_RECENT flag to
 * EncyclopdiaVaccineListActivity. Header search calls filter to load matching vaccines by keyword,
 * and resetFilter restores the scrolling page. Both requests report through the same onSuccess, so
 * the mode field, set just before each request, tells it which kind of result arrived.
 */
package com.lanbevo.patient.activity.encyclopedia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.lanbevo.httpclient.RequestHttpException;
import com.lanbevo.httpclient.net.RequestBuilder;
import com.lanbevo.httpclient.net.RequestPagerBuilder;
import com.lanbevo.httpclient.utils.Toaster;
import com.lanbevo.httpclient.widget.DateEmptyView;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.lib.R;
import com.lanbevo.waplink.activity.WapLinkMainActivity;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.adapter.ListItemIdNameAdapter;
import com.ui.rubik.a.base.model.ListItemIdName;
import com.ui.rubik.a.utils.DatePickerUtils;
import com.ui.rubik.a.utils.ViewUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class EncyclopdiaVaccineActivity extends BaseLoadingActivity implements HeaderView.FilterACT {
    private DatePickerUtils datePicker;
    private LinearLayout pickerLayout;
    private ListView listView;
    /**
     * Package-visible field; the header search is handed it in setupSearch and resetFilter shows
     * it again.
     */
    ScrollView scrollView;

    /**
     * 0 means the pending request is the notice lookup and 1 means a keyword search; onSuccess
     * branches on it, so it must be set before loadData is called.
     */
    int mode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_vaccine);
        initViews();
        initListeners();
    }

    private void initViews() {
    	pickerLayout = (LinearLayout)findViewById(R.id.llyt_picker);
    	listView = (ListView)findViewById(R.id.lv);
    	scrollView = (ScrollView)findViewById(R.id.scll_main);
    	
        new HeaderView(this).setTitleRes(R.string.encyclopedia_vaccine_title1).setupSearch(this,this,scrollView, R.string.search_vaccine);
        
        datePicker = new DatePickerUtils(this);
        
        // While a finger is down on the picker area, the enclosing ScrollView is told not to
        // intercept touches, so drags reach the picker instead of scrolling the page. On ACTION_UP
        // interception is allowed again. Returning false leaves the event for the picker's own
        // handling.
        pickerLayout.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_UP){
					scrollView.requestDisallowInterceptTouchEvent(false);
				}else{
					scrollView.requestDisallowInterceptTouchEvent(true);
				}
				return false;
			}
		});
    }

    private void initListeners() {
        // 重点关注
        findViewById(R.id.btn_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            	mode = 0;
                // Asks for the content under key YMJZXZ, and allowEmptyResult lets an empty reply
                // through. On an HTTP failure only a toast is shown. The parser returns the raw
                // JSONObject so case 0 of onSuccess can read web_url from it.
                new RequestBuilder(EncyclopdiaVaccineActivity.this)
                        .setApi("Z015002")
                        .putParam("key", "YMJZXZ")//疫苗接种须知
                        .allowEmptyResult()
                        .setExceptionHandler(new RequestHttpException() {
                            @Override
                            public void onHttpException(Activity activity) {
                                Toaster.show(EncyclopdiaVaccineActivity.this, R.string.empty_tip_3);
                            }})
                        .setParser(new RequestBuilder.RequestParse() {
                            @Override
                            public Object parse(JSONObject json) {
                                return json;
                            }
                        })
                        .loadData();
            }
        });
        
        //查询所有
        findViewById(R.id.btn_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	openList(FROM_ALL);
            }
        });
        //查询最近接种疫苗
        findViewById(R.id.btn_recent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	openList(FROM_RECENT);
            }
        });
    }
    
    /**
     * Reads the date from the picker at click time, so the list screen gets whatever date is
     * selected then.
     */
    final void openList(int from){
    	Intent i = new Intent(this, EncyclopdiaVaccineListActivity.class);
    	i.putExtra("date", datePicker.getDate());
    	i.putExtra("from", from);
    	startActivity(i);
    }

    @Override
    public void onSuccess(Object result) {
    	switch (mode) {
		// optString gives an empty string when web_url is absent, and that empty value is still
		// passed as the url extra.
		case 0:
			//重点关注
			startActivity(new Intent(this, WapLinkMainActivity.class).putExtra("url",  ((JSONObject)result).optString("web_url")));
			break;
		case 1:{
			//搜疫苗
			ViewUtils.setGone(this.listView, false);
			listView.setEmptyView(findViewById(R.id.llyt_date_empty));
			new DateEmptyView().show(this, R.drawable.ico_empty_tip_8, R.string.empty_tip_4);
			
			// result is the list built by setListParser in filter, so each item is a
			// ListItemIdName.
			final ListItemIdNameAdapter adapter = new ListItemIdNameAdapter(this,(ArrayList) result);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView parent, View view, int position, long id) {
					startActivity(new Intent(EncyclopdiaVaccineActivity.this, EncyclopediaCommonDetailActivity.class).putExtra("id", ((ListItemIdName)adapter.getItem(position)).id).putExtra("type", 3));
				}
			});
			break;
		}
		default:
			break;
		}
    }
    
    /**
     * Sent as the "from" extra; the list screen compares against these values to choose its scope
     * and title.
     */
    public static int FROM_ALL = 0;
    public static int FROM_RECENT = 1;
    
	@Override
	public void filter(String keyword) {
		mode = 1;
		// allInOnePage asks for all matches in a single page, and the reply's "list" array is
		// parsed into ListItemIdName objects before reaching onSuccess.
		new RequestPagerBuilder(this)
		.setApi("Z001007")
		.allInOnePage()
		.putParam("keyword", keyword)
		.setListParser("list",ListItemIdName.class)
		.loadData();
		
	}
	@Override
	public void resetFilter() {
		// When the search is cleared, brings the scroll page back and hides both the result list
		// and the empty-state view.
		new DateEmptyView().show(this, R.drawable.ico_empty_tip_8, R.string.empty_tip_4);
		ViewUtils.setGone(this.scrollView, false);
		ViewUtils.setGone(this.listView, true);
		ViewUtils.setGone(this.findViewById(R.id.llyt_date_empty), true);
	}
}
