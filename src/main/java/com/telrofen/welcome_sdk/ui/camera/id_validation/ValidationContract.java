package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationContract;

/** The ID, passport and document capture screen, which has the user review a document's photo. */
public interface ValidationContract {
    interface View extends BaseValidationContract.View {
        /** The reviewed photo is good: it goes on to the server or the flow. */
        void onReviewContinueClicked();

        void scanAgainFront();

        void scanAgainBack();

        void scanAgainPassport();

        void scanAgainDocument();
    }
}
