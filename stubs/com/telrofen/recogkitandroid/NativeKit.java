// Stand-in for the maker's native face and document kits (RecogKit), not part of this build: what
// every stand-in kit shares. A kit loads nothing native; it needs its model file to exist (as the
// real kits do), and as it runs nothing, its thread settings change nothing.
package com.telrofen.recogkitandroid;

import java.io.File;

abstract class NativeKit {
    NativeKit(String modelPath) throws RecogKitInitException {
        if (modelPath == null || !new File(modelPath).isFile()) {
            throw new RecogKitInitException("No model file at " + modelPath);
        }
    }

    public void setNumThreads(int numThreads, int numAffinity) {}
}
