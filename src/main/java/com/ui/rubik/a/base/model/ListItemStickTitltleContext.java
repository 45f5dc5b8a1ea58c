/*
 * Holds a title, content text and a numeric headerId, stored as given.
 */
package com.ui.rubik.a.base.model;

public class ListItemStickTitltleContext {
    public String title;
    public String content;
    public long headerId;

    public ListItemStickTitltleContext(String title, String content, long headerId) {
        this.title = title;
        this.content = content;
        this.headerId = headerId;
    }
}
