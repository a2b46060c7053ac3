// Stand-in for the R class of the maker's model library com.telrofen.model_face_recognition, not part of this build:
// its raw model files are not here, so each id is 0 (no resource) and opening one fails.
package com.telrofen.model_face_recognition;

public final class R {
    private R() {}

    public static final class raw {
        private raw() {}

        public static int incode_resnet15_elu_v2 = 0;
    }
}
