/*
 * Supplies pages for a ViewPager carousel from a list of ListItemHomePicture objects, one page per
 * picture. Each page is inflated from list_item_carousel, and its image comes from either a
 * bundled resource or a URL loaded by Glide. The page object is the view itself. It is added to
 * the container on creation and removed on destroy, which isViewFromObject relies on.
 */
package com.ui.rubik.a.base.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ui.rubik.a.base.model.ListItemHomePicture;

import java.util.ArrayList;

import rubik.ui.demo.R;

public class ListItemCarouselAdapter extends PagerAdapter {

    private Context context = null;
    private LayoutInflater inflater = null;
    private ArrayList pictures;

    /**
     * Only the two-argument constructor sets the picture list and inflater that the other methods
     * use.
     */
    public ListItemCarouselAdapter() {
    }

    public ListItemCarouselAdapter(Context context, ArrayList pics) {
        this.context = context;
        this.pictures = pics;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    public ListItemHomePicture getPicture(int position) {
        return (ListItemHomePicture) pictures.get(position);
    }

    public View createPageView(ViewGroup container, int position) {
        // Inflated with attachToRoot set to false because the view is added to the container
        // explicitly before it is returned.
        View view = inflater.inflate(R.layout.list_item_carousel, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_header);
        ListItemHomePicture pic = (ListItemHomePicture) pictures.get(position);

        // An empty or null imageUrl selects the bundled resId; otherwise Glide shows the
        // placeholder until the URL loads.
        if (TextUtils.isEmpty(pic.imageUrl)) {
            imageView.setImageResource(pic.resId);
        } else {
            Glide.with(context).load(pic.imageUrl).placeholder(R.drawable.res_bg_ui_article_default).into(imageView);
        }
        container.addView(view);
        return view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPageView(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

}
