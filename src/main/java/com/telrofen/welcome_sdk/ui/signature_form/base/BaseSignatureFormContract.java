/*
 * The signature screen's view shows or hides its loader, and its presenter sends a signature
 * bitmap and publishes the module's result.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.results.SignatureFormResult;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

public interface BaseSignatureFormContract {

    interface View extends BaseView {
        void showLoading(boolean loading);
    }

    interface Presenter extends BasePresenter {
        void sendSignature(Bitmap signature);

        void publishResult(SignatureFormResult result);
    }
}
