// Stand-in for the WeChat response type of Umeng's WeChat module (com.umeng.weixin.umengwx.b, the
// vendor's own shrunk name). Nothing makes one here: the stand-ins do not contact WeChat.
package com.umeng.weixin.umengwx;

public class b {
}
