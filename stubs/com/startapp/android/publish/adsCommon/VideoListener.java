// Stand-in for StartApp's VideoListener (not served by any registry).
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
    void onVideoCompleted();
}
