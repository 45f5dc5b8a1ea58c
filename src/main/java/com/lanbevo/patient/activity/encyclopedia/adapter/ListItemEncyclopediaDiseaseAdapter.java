/*
 * Adds sticky letter headers to the encyclopedia name list. getLetter takes the uppercase first
 * character of an item's nameAbbr, or "#" when it is null or empty, and both the header id and the
 * header text come from it. getPositionForLetter scans for the first row with a given letter.
 */
package com.lanbevo.patient.activity.encyclopedia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbevo.patient.activity.encyclopedia.model.ListItemEncyclopediaCommon;
import com.lanbevo.patient.lib.R;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ListItemEncyclopediaDiseaseAdapter extends ListItemEncyclopediaClassAdapter implements StickyListHeadersAdapter {

    public ListItemEncyclopediaDiseaseAdapter(Context context, List items) {
        // isClass is false here, so disease rows hide the circle mark.
        super(context, items, false);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_list_text)).setText(getLetter(position));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the letter's char code, so neighbouring rows with the same letter share
        // one header; example: nameAbbr "gm" gives "G" and id 71.
        return getLetter(position).charAt(0);
    }

    /** 首字母：拼音缩写的第一个字母，大写 */
    String getLetter(int position) {
        String abbr = ((ListItemEncyclopediaCommon) getItem(position)).nameAbbr;
        return abbr == null || abbr.length() == 0 ? "#" : abbr.substring(0, 1).toUpperCase();
    }

    /** 字母对应的第一行，没有则为 -1 */
    public int getPositionForLetter(String letter) {
        for (int i = 0; i < getCount(); i++) {
            if (getLetter(i).equals(letter)) {
                return i;
            }
        }
        return -1;
    }
}
