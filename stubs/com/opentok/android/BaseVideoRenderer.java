// Stand-in for OpenTok's BaseVideoRenderer: the video service is not part of this build. It keeps
// the styles it is given; nothing is drawn.
package com.opentok.android;

import java.util.HashMap;
import java.util.Map;

public class BaseVideoRenderer {
    private final Map<String, String> styles = new HashMap<>();

    public void setStyle(String key, String value) {
        styles.put(key, value);
    }

    public String getStyle(String key) {
        return styles.get(key);
    }
}
