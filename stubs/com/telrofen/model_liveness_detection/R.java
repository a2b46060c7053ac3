// Stand-in for the R class of the maker's model library com.telrofen.model_liveness_detection, not part of this build:
// its raw model files are not here, so each id is 0 (no resource) and opening one fails.
package com.telrofen.model_liveness_detection;

public final class R {
    private R() {}

    public static final class raw {
        private raw() {}

        public static int pad_model_fused_070521_optimized = 0;
    }
}
