/*
 * Fills a table, indexed by ImageType ordinal, with the case numbers 1 to 5 for the five listed
 * constants, so a switch over ImageType can branch on an int. Each assignment has its own try. A
 * constant missing at run time throws NoSuchFieldError, which is swallowed, and only that
 * constant's slot stays at zero.
 */
package com.telrofen.welcome_sdk.data;

class ImageType$1 {
    // Control-flow obfuscation counters
    private static int flowCounter = 1;
    /**
     * Sized to values().length so every ordinal is a valid index; any constant not listed keeps
     * the default 0, which matches none of the numbered cases.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$data$ImageType = new int[ImageType.values().length];
    private static int flowState;

    static {
        try {
            $SwitchMap$com$incode$welcome_sdk$data$ImageType[ImageType.croppedFace.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$data$ImageType[ImageType.croppedIDFace.ordinal()] = 2;
            int i = flowCounter + 113;
            flowState = i % 128;
            int i1 = i % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$data$ImageType[ImageType.croppedSecondIDFace.ordinal()] = 3;
            int i = flowCounter + 17;
            flowState = i % 128;
            int i1 = i % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$data$ImageType[ImageType.croppedFrontID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$data$ImageType[ImageType.croppedBackID.ordinal()] = 5;
            int i = flowCounter + 63;
            flowState = i % 128;
            int i1 = i % 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
