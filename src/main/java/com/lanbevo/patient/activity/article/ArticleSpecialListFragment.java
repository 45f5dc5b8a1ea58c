/*
 * Lists the articles of one special category page by page. newInstance stores the id in arguments,
 * and onCreate takes it from there or from saved state. createPager requests API Z002001 with that
 * id as class_id, and the builder's list parser turns each "list" array into ListItemArticle
 * items. Tapping a row opens ArticleDetailActivity with from set to 0, plus the article's id and
 * title.
 */
package com.lanbevo.patient.activity.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanbevo.httpclient.net.ListPagerRequestListener;
import com.lanbevo.httpclient.net.RequestPagerBuilder;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.ListItemMutilActicleAdapter;
import com.ui.rubik.a.base.adapter.MultiTypeFactoryAdapter;
import com.ui.rubik.a.base.model.ListItemArticle;
import com.ui.rubik.a.base.ui.PagedItemMultiTypeUIFragment;

import java.util.ArrayList;
import java.util.List;

public class ArticleSpecialListFragment extends PagedItemMultiTypeUIFragment {

    public static ArticleSpecialListFragment newInstance(long id) {
        Bundle args = new Bundle();
        args.putLong("class_id", id);
        ArticleSpecialListFragment fragment = new ArticleSpecialListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onCreate and the only value this fragment saves and restores.
     */
    long classId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a first creation reads arguments; a recreated fragment takes classId from its saved
        // bundle instead.
        if (savedInstanceState == null) {
            classId = getArguments().getLong("class_id");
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
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public int getListEndTextRes() {
        return R.string.acticle_load_more;
    }

    @Override
    protected ListPagerRequestListener createPager() {
        return new RequestPagerBuilder(getActivity(), this)
                .setApi("Z002001")
                .putParam("class_id", classId)
                .setListParser("list", ListItemArticle.class);
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        if (isActivityAttached()) {
            ListItemArticle listItemArticle = (ListItemArticle) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
            // A from value of 0 marks this launch source; no className extra is sent, so the
            // detail activity's className field stays as it was.
            intent.putExtra("from", 0);
            intent.putExtra("id", listItemArticle.id);
            intent.putExtra("title", listItemArticle.title);
            startActivity(intent);
        }
    }

    @Override
    protected MultiTypeFactoryAdapter createFactoryAdapter(List items) {
        return new ListItemMutilActicleAdapter(getActivity(), items);
    }

    @Override
    protected List createItems() {
        return new ArrayList();
    }
}
