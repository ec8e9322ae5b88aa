// Stand-in for the GDT ad SDK's error (com.qq.e.comm.util.AdError). The stand-in SDK does not
// contact the ad service.
package com.qq.e.comm.util;

public class AdError {

    private final String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
