/*
 * Shows one article category as a paged list with several row types. newInstance packs the
 * category id and name into arguments; onCreate reads them on first creation or restores them from
 * saved state. createPager then queries API Z002004 with the id as class_id and parses each page's
 * "list" array into ListItemArticle items. On an HTTP exception a retry view appears over the
 * empty layout. Tapping a row opens ArticleDetailActivity with from set to 1.
 */
package com.lanbevo.patient.activity.article;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanbevo.httpclient.RequestHttpException;
import com.lanbevo.httpclient.net.ListPagerRequestListener;
import com.lanbevo.httpclient.net.RequestPagerBuilder;
import com.lanbevo.httpclient.widget.HttpExceptionView;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.ListItemMutilActicleAdapter;
import com.ui.rubik.a.base.adapter.MultiTypeFactoryAdapter;
import com.ui.rubik.a.base.model.ListItemArticle;
import com.ui.rubik.a.base.ui.PagedItemMultiTypeUIFragment;
import com.lanbevo.httpclient.utils.ParseUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ArticleMultiListFragment extends PagedItemMultiTypeUIFragment {
    long classId;

    String className;

    public static ArticleMultiListFragment newInstance(long id, String name) {
        Bundle args = new Bundle();
        args.putLong("class_id", id);
        args.putString("class_name", name);
        ArticleMultiListFragment fragment = new ArticleMultiListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on a fresh start; after recreation both fields come from the
        // saved bundle, which onSaveInstanceState filled.
        if (savedInstanceState == null) {
            classId = getArguments().getLong("class_id");
            className = getArguments().getString("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyMessage(R.string.article_no_data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves classId and className so the restore branch in onCreate can rebuild them after
        // recreation.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public int getListEndTextRes() {
        return R.string.acticle_load_more;
    }

    @Override
    protected ListPagerRequestListener createPager() {
        return new RequestPagerBuilder(getActivity(), this)
                .setApi("Z002004")
                .setExceptionHandler(new RequestHttpException() {
                    @Override
                    public void onHttpException(Activity context) {
                        // The empty layout is made visible to host the retry view; onRetry starts
                        // a reload through the pager and hides the layout again.
                        emptyLayout.setVisibility(View.VISIBLE);
                        new HttpExceptionView(context,emptyLayout,new HttpExceptionView.HttpExceptionInterface() {
                            @Override
                            public void onRetry() {
                                pager.loadData();
                                emptyLayout.setVisibility(View.GONE);
                            }
                        });
                    }
                })
                .putParam("class_id", classId)
                .setParser(new RequestPagerBuilder.RequestPagerParse() {
                    @Override
                    public ArrayList parse(JSONObject object) {
                        // optJSONArray returns null when "list" is missing or is not an array, and
                        // that null is passed on to parseList unchanged.
                        JSONArray array = object.optJSONArray("list");
                        List list = ParseUtils.parseList(null, array, ListItemArticle.class);
                        // The cast requires parseList to return an ArrayList; any other List type
                        // would throw a ClassCastException here.
                        return (ArrayList) list;
                    }
                });
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        // Navigation is skipped while detached, because building the Intent needs getActivity().
        if (isActivityAttached()) {
            ListItemArticle listItemArticle = (ListItemArticle) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
            // A from value of 1 marks a launch from this category list; unlike the special list,
            // this path also sends className.
            intent.putExtra("from", 1);
            intent.putExtra("id", listItemArticle.id);
            intent.putExtra("title", listItemArticle.title);
            intent.putExtra("className",className);
            startActivity(intent);
        }
    }

    @Override
    protected MultiTypeFactoryAdapter createFactoryAdapter(List items) {
        return new ListItemMutilActicleAdapter(getActivity(), items);
    }

    @Override
    protected List createItems() {
        // Each pager starts from a new empty list, which the factory adapter receives as its
        // items.
        return new ArrayList();
    }
}
