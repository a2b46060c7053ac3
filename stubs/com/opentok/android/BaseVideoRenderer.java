// Stand-in for OpenTok's BaseVideoRenderer: the video service is not part of this build. Nothing is
// drawn, so the styles it is given change nothing.
package com.opentok.android;

public class BaseVideoRenderer {
    public void setStyle(String key, String value) {}
}
