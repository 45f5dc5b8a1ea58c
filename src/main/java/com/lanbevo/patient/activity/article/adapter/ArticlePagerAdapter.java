/*
 * Serves one pager page per entry in the titles list, building each page's fragment when the pager
 * asks for that position. The tab title, the page id and the new flag are all read from the
 * ListItemArticleTitle stored at the same index, so the tab strip and the pages stay aligned.
 */
package com.lanbevo.patient.activity.article.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanbevo.patient.activity.article.ArticleMultiListFragment;
import com.lanbevo.patient.activity.article.ArticleSpecialListFragment;
import com.lanbevo.patient.activity.article.model.ListItemArticleTitle;
import com.ui.rubik.a.base.ui.PagedItemMultiTypeUIFragment;
import com.ui.rubik.widget.PagerSlidingTabStrip;

import java.util.ArrayList;

public class ArticlePagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.ArticleTabProvider
{

   /**
    * The titles list is held by reference. Every entry must be a ListItemArticleTitle, because
    * each accessor below casts it.
    */
   public ArticlePagerAdapter( FragmentManager fm, ArrayList titles )
   {
      super( fm );
      this.fragmentManager = fm;
      this.titles = titles;
   }

   ArrayList titles;
   private FragmentManager fragmentManager;
   private ArrayList fragments = new ArrayList(  );

   @Override
   public int getCount()
   {
      return titles.size();
   }

   @Override
   public CharSequence getPageTitle( int position )
   {
      return ((ListItemArticleTitle)titles.get( position )).title;
   }

   @Override
   public Fragment getItem( int position )
   {
      PagedItemMultiTypeUIFragment fs;
      // Position 0 gets the special-list fragment built from the id alone. Each later position
      // gets the multi-list fragment with both id and title; for example, position 2 uses the id
      // and title of titles.get(2).
      if(position == 0)
      {
         fs = ArticleSpecialListFragment.newInstance( ((ListItemArticleTitle)titles.get( position )).titleId );
         fragments.add(fs);
      }
      else
      {
         fs = ArticleMultiListFragment.newInstance(((ListItemArticleTitle)titles.get( position )).titleId, ((ListItemArticleTitle)titles.get( position )).title);
         fragments.add(fs);
      }

      return fs;
   }

   /**
    * Part of the tab strip's provider contract: returns the raw isNew string of that tab's title
    * entry, unparsed.
    */
   @Override
   public String getNewFlag( int position )
   {
      return ((ListItemArticleTitle)titles.get( position )).isNew;
   }
}
