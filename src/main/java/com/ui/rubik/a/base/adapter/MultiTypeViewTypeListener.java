/*
 * Lets an item report which view type it should be shown with, as an int.
 */
package com.ui.rubik.a.base.adapter;

public interface MultiTypeViewTypeListener {
    public int getViewType();
}
