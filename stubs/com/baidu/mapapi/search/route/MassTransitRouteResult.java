/* Stand-in for the Baidu search SDK's MassTransitRouteResult (never searched for). */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
}
