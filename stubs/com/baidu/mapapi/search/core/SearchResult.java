/* Stand-in for the Baidu search SDK's SearchResult: the error code of an answer. */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND, NOT_SUPPORT_BUS, NOT_SUPPORT_BUS_2CITY, ST_EN_TOO_NEAR }

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;
}
