// Stand-in for the maker's native liveness (presentation attack) kit, not part of this build: it
// loads nothing native.
package com.telrofen.recogkitandroid;

public class FacePadKitAndroid extends NativeKit {
    public FacePadKitAndroid(String modelPath) throws RecogKitInitException {
        super(modelPath);
    }
}
