/*
 * Supplies the pages of a home-screen carousel, where each page shows one picture from the list
 * that HomePictureUtils loads. A page shows its image URL through Glide, with a placeholder, or
 * shows a bundled resource when the URL is empty. The adapter registers on the shared Otto bus
 * when it is built. On a header-success event it reloads the pictures, rebuilds the pager and its
 * indicator, unregisters and refreshes. Tapping a page with a non-blank link opens the web-link
 * activity with that link plus a configured query parameter.
 */
package com.lanbevo.patient.activity.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.lanbevo.patient.a.BusProvider;
import com.lanbevo.patient.a.Events;
import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.utils.HomePictureUtils;
import com.lanbevo.waplink.a.AppWapLinkConfig;
import com.lanbevo.waplink.activity.WapLinkMainActivity;
import com.squareup.otto.Subscribe;
import com.ui.rubik.a.base.adapter.ListItemCarouselAdapter;
import com.ui.rubik.a.base.model.ListItemHomePicture;
import com.ui.rubik.widget.CatchViewPager;

import java.util.ArrayList;

public class HomePagerAdapter extends ListItemCarouselAdapter {
    final Context context;
    private final LayoutInflater inflater;
    /**
     * Raw list of ListItemHomePicture entries that is replaced as a whole on the header event, so
     * getCount and page creation read the current list.
     */
    private ArrayList pictures;
    private CatchViewPager viewPager;   // 头条
    private LinearLayout indicatorLayout;   // 头条指示器

    public HomePagerAdapter(Context context, CatchViewPager viewPager, LinearLayout indicatorLayout) {
        this.viewPager = viewPager;
        this.indicatorLayout = indicatorLayout;
        this.context = context;
        this.pictures = HomePictureUtils.loadPictures(this.context);
        this.inflater = LayoutInflater.from(this.context);
        // Registering lets update receive the header event, and update unregisters, so it runs at
        // most once per adapter.
        BusProvider.getBus().register(this);
    }

    @Subscribe public void update(Events.HeaderSuccessEvent event) {
        pictures = HomePictureUtils.loadPictures(context);
        // Casts the context to Activity, so the adapter must be built with an Activity context or
        // this throws.
        HomePictureUtils.setupPager(viewPager, (Activity) context, indicatorLayout);
        BusProvider.getBus().unregister(this);
        notifyDataSetChanged();
    }

    @Override public int getCount() {
        return pictures.size();
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        return createPageView(container, position);
    }

    /**
     * instantiateItem returns the page view itself, so identity comparison matches a page to its
     * view.
     */
    @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override public ListItemHomePicture getPicture(int position) {
        return (ListItemHomePicture) pictures.get(position);
    }

    @Override public View createPageView(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.list_item_carousel, container, false);
        ImageView header = (ImageView) view.findViewById(R.id.iv_header);

        final ListItemHomePicture picture = (ListItemHomePicture) pictures.get(position);
        if(TextUtils.isEmpty(picture.imageUrl)) {
            header.setImageResource(picture.resId);
        } else {
            Glide.with(context).load(picture.imageUrl).placeholder(R.drawable.res_bg_ui_article_default).into(header);
        }

        header.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // A null or whitespace-only link makes the tap do nothing.
                if(picture.linkUrl != null && picture.linkUrl.trim().length() > 0) {
                    // The configured action is joined with "&" when the link already has a query,
                    // so "a.html?id=1" becomes "a.html?id=1&" plus the action, and with "?"
                    // otherwise.
                    context.startActivity(new Intent(context, WapLinkMainActivity.class)
                            .putExtra("url", picture.linkUrl.contains("?") ? picture.linkUrl + "&" + AppWapLinkConfig.homeAction : picture.linkUrl + "?" + AppWapLinkConfig.homeAction));
                }
            }
        });

        // The page adds itself to the container here, and destroyItem later removes that same
        // view.
        container.addView(view);
        return view;
    }
}
