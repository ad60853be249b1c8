// Stand-in for StartApp's Ad base class (not served by any registry): carries the last error message.
package com.startapp.android.publish.adsCommon;

public class Ad {
    String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
