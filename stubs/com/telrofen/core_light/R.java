// Stand-in for the R class of the maker's model library com.telrofen.core_light, not part of this build:
// its raw model files are not here, so each id is 0 (no resource) and opening one fails.
package com.telrofen.core_light;

public final class R {
    private R() {}

    public static final class raw {
        private raw() {}

        public static int id_segmentation_v1_0_2_f16 = 0;

        public static int selfie_facedetector_bf_3x3_angles = 0;

        public static int bf_attrib_31b8f9d92fb345c2b4bbdd222792562c_0 = 0;
    }
}
