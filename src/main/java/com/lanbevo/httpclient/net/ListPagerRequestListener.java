/*
 * Paging contract: load the first data, load the next page, and report whether pages are
 * exhausted.
 */
package com.lanbevo.httpclient.net;

/**
 * 列表分页时的相关操作
 * @ClassName: ListPagerRequestListener 
 */
public interface ListPagerRequestListener {
	void loadData();
	
	void loadNextPage();
	
	boolean isPagesExhausted();
}
