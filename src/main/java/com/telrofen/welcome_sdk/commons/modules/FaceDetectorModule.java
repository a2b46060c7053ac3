/*
 * Dagger module that builds the selfie face detector and the ID face detector, each around the
 * RecogManager it is given. Neither method is scoped, so each injection gets a new detector while
 * all of them share whatever RecogManager the component supplies.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;

import dagger.Provides;

@dagger.Module
public class FaceDetectorModule {
    // Counters driven by the inserted opaque arithmetic
    private static int stateC;
    private static int stateD = 1;

    @Provides
    IncodeSelfieFaceDetector provideSelfieFaceDetector(RecogManager recogManager) {
        // A new detector is built on every call and wraps the supplied manager as is.
        IncodeSelfieFaceDetector incodeSelfieFaceDetector = new IncodeSelfieFaceDetector(recogManager);
        // Counter step: with stateC at its default 0 the sum is 111, so stateD becomes 111.
        int i = stateC + 111;
        stateD = i % 128;
        int i2 = i % 2;
        return incodeSelfieFaceDetector;
    }

    @Provides
    IncodeIdFaceDetector provideIdFaceDetector(RecogManager recogManager) {
        IncodeIdFaceDetector incodeIdFaceDetector = new IncodeIdFaceDetector(recogManager);
        int i = stateD + 69;
        stateC = i % 128;
        int i2 = i % 2;
        return incodeIdFaceDetector;
    }
}
