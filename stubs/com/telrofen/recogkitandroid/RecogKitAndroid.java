// Stand-in for the maker's native face-recognition kit (RecogKit), not part of this build: it
// keeps named template sets (empty: no face is ever enrolled) and loads nothing native.
package com.telrofen.recogkitandroid;

import java.util.HashMap;
import java.util.Map;

public class RecogKitAndroid extends NativeKit {
    private final Map<String, Integer> templateSets = new HashMap<>();

    public RecogKitAndroid(String modelPath, boolean useGpu) throws RecogKitInitException {
        super(modelPath);
    }

    public void createTemplateSet(String name, int capacity) throws RecogKitInvalidInputException,
            RecogKitProcessException {
        if (name == null || capacity <= 0) {
            throw new RecogKitInvalidInputException("Bad template set " + name + " of " + capacity);
        }
        if (templateSets.containsKey(name)) {
            throw new RecogKitInvalidInputException("Template set " + name + " exists");
        }
        templateSets.put(name, capacity);
    }

    public void clear(String name) throws RecogKitProcessException {
        templateSets.remove(name);
    }
}
