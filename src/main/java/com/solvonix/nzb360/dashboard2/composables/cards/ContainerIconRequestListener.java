/*
 * Glide listener for a drawable load that sets a shared Compose state flag to true when the load
 * fails and leaves successful loads to Glide's normal handling.
 */
package com.solvonix.nzb360.dashboard2.composables.cards;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import androidx.compose.runtime.MutableState;

public final class ContainerIconRequestListener implements RequestListener<Drawable> {
    /**
     * This Compose state comes from the caller and is written only on failure, through the helper
     * in DockerContainersCardKt.
     */
    final MutableState failedDelegate;

    public ContainerIconRequestListener(MutableState failedDelegate) {
        super();
        this.failedDelegate = failedDelegate;
    }

    @Override
    public boolean onLoadFailed(
            GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
        // Mark the icon as failed so the composable shows its fallback
        DockerContainersCardKt.ContainerIcon$lambda$2(this.failedDelegate, true);
        // Returning true tells Glide the failure is handled, so Glide does not put its own error
        // drawable on the target.
        return true;
    }

    @Override
    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide set the loaded drawable on the target as usual.
        return false;
    }
}
