// Stand-in for the maker's native face-attribute kit, not part of this build: it loads nothing
// native.
package com.telrofen.recogkitandroid;

public class FaceAttributesDetectorKitAndroid extends NativeKit {
    public FaceAttributesDetectorKitAndroid(String modelPath) throws RecogKitInitException {
        super(modelPath);
    }
}
