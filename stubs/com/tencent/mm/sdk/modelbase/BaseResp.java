/* Stand-in for the old WeChat SDK's response base class (com.tencent.mm.sdk.modelbase): the result code. */
package com.tencent.mm.sdk.modelbase;

public class BaseResp {

    public int errCode;
}
