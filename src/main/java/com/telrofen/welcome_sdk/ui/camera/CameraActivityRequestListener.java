/*
 * Glide request listener for image loads tied to CameraActivity. Glide calls the untyped
 * onResourceReady, which casts the loaded resource to Drawable and passes it, with the other
 * callback arguments, to the Drawable overload whose boolean result it returns.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class CameraActivityRequestListener implements RequestListener {
    private static int branchSeed = 1;
    private static int branchState;
    private Runnable cancelAction;
    private CameraActivity activity;
    private boolean pending;

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        int i = branchSeed + 117;
        branchState = i % 128;
        int i2 = i % 2;
        // The cast requires the request to load a Drawable; any other resource type fails here
        // with ClassCastException.
        boolean handled = onResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
        int i3 = branchState + 35;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return handled;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        throw null;
    }

    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        throw null;
    }
}
