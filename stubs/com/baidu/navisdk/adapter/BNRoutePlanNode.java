/* Stand-in for the Baidu navi SDK's BNRoutePlanNode (a planned route handed to the guidance screen). */
package com.baidu.navisdk.adapter;

import java.io.Serializable;

public class BNRoutePlanNode implements Serializable {
}
