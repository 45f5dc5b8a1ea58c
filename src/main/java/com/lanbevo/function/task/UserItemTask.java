/*
 * Declares the callback that FunctionUtils.loadUserItems uses to deliver its parsed list.
 */
package com.lanbevo.function.task;

import java.util.ArrayList;

public class UserItemTask {

    /** 个人中心功能加载完成 */
    public interface LoadUserItemFinsh {
        void onLoadFinish(ArrayList list);
    }
}
