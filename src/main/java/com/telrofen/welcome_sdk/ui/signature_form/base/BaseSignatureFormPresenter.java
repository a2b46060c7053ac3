/*
 * sendSignature publishes at once in capture-only mode. Otherwise it writes the bitmap to the
 * cache, shows the loader and uploads the file through the repository. Success publishes SUCCESS
 * with the bitmap, a lost connection offers a retry, and any other failure publishes ERROR. Every
 * result goes through publishResult to the signature form bus. Upload subscriptions share one
 * CompositeDisposable, which onDestroy clears.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.extensions.ThrowableExtensionsKt;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SignatureFormResult;
import com.telrofen.welcome_sdk.ui.BaseModulePresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Sends the drawn signature to the server as a PNG and ends the signature module with it; in capture-only mode
 * the signature is only handed to the host.
 */
public class BaseSignatureFormPresenter extends BaseModulePresenter implements BaseSignatureFormContract.Presenter {
    private final IncodeWelcomeRepository repository;
    private final BaseSignatureFormContract.View view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public BaseSignatureFormPresenter(IncodeWelcomeRepository repository, BaseSignatureFormContract.View view) {
        super(view);
        this.repository = repository;
        this.view = view;
    }

    @Override
    public void sendSignature(Bitmap signature) {
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            publishResult(new SignatureFormResult(ResultCode.SUCCESS, null, signature));
            return;
        }
        // The file has a fixed name in the cache directory, so each send overwrites the previous
        // file.
        File file = new File(view.getContext().getCacheDir(), "signature.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            signature.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write ends the module with ERROR before any loader or request.
            publishResult(new SignatureFormResult(ResultCode.ERROR, e));
            return;
        }
        view.showLoading(true);
        disposables.add(repository.sendSignature(file, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.showLoading(false))
                .subscribe(response -> publishResult(new SignatureFormResult(ResultCode.SUCCESS, null, signature)),
                        error -> {
                            Timber.e(error);
                            if (ThrowableExtensionsKt.isNoConnectivityException(error)) {
                                // The retry runs all of sendSignature again, rewriting the file.
                                // The lambda returns Unit because the callback is a Kotlin
                                // function type.
                                view.showNoNetworkMessage(() -> {
                                    sendSignature(signature);
                                    return kotlin.Unit.INSTANCE;
                                });
                            } else {
                                publishResult(new SignatureFormResult(ResultCode.ERROR, error));
                            }
                        }));
    }

    @Override
    public void publishResult(SignatureFormResult result) {
        // Delegates to the base class's publishResult with the signature form bus.
        publishResult(IncodeWelcome.getInstance().getSignatureFormBus(), result);
    }

    @Override
    public void onDestroy() {
        // Once cleared, a pending upload no longer publishes.
        disposables.clear();
    }
}
