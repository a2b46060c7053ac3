/*
 * Builds its presenter by hand in safeOnCreate, with itself as the view, before wiring the buttons
 * that use it. The clear button wipes the pad, and done passes the pad's bitmap to sendSignature.
 * The presenter calls back showLoading while the upload runs. safeOnDestroy releases the presenter
 * before the base class.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import android.os.Bundle;

import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySignatureFormBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.BaseActivity;

import javax.inject.Inject;

/** The signature module's screen: the user signs on the pad, may clear it, and sends it with done. */
public class BaseSignatureFormActivity extends BaseActivity implements BaseSignatureFormContract.View {
    @Inject
    BaseSignatureFormPresenter mBaseSignatureFormPresenter;

    private OnboardSdkActivitySignatureFormBinding binding;

    @Override
    public ScreenName getScreenName() {
        return ScreenName.UNUSED;
    }

    @Override
    public Modules getModule() {
        return Modules.SIGNATURE;
    }

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);
        binding = OnboardSdkActivitySignatureFormBinding.inflateSignatureForm(getLayoutInflater());
        setContentView(binding.getRoot());
        // This must come before the listeners below and before safeOnDestroy, which calls
        // onDestroy on this field.
        BaseSignatureFormActivity_MembersInjector.injectMBaseSignatureFormPresenter(this,
                BaseSignatureFormPresenter_Factory.newInstance(getRepo(),
                        BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory.provideSignatureFormView(
                                new BaseSignatureFormPresenterModule(this))));
        // Clearing only wipes the pad; nothing is sent.
        binding.btnClear.setOnClickListener(v -> binding.signature.clear());
        binding.btnDone.setOnClickListener(v ->
                mBaseSignatureFormPresenter.sendSignature(binding.signature.getSignatureBitmap()));
    }

    @Override
    public void showLoading(boolean loading) {
        binding.loader.setVisibility(loading ? android.view.View.VISIBLE : android.view.View.GONE);
        // Done is off while loading, so the signature can't be sent again mid-request.
        binding.btnDone.setEnabled(!loading);
    }

    @Override
    public void safeOnDestroy() {
        mBaseSignatureFormPresenter.onDestroy();
        super.safeOnDestroy();
    }
}
