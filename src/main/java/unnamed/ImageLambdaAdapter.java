/*
 * Acts as a one-argument lambda whose behaviour is picked by a kind byte; only kind 5 has a body,
 * which configures a Glide request builder through the background image layer.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.functions.Function1;

import com.solvonix.nzb360.dashboard2.composables.BackgroundImageLayerKt;

/** A Glide request-builder lambda, by kind: 5 the dashboard fanart's small blurred request. */
public final class ImageLambdaAdapter implements Function1 {
    public final byte kind;

    public ImageLambdaAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object builder) {
        if (this.kind != 5) {
            // Any other kind fails at call time.
            throw new IllegalStateException("ImageLambdaAdapter: kind " + this.kind + " has no body");
        }
        return BackgroundImageLayerKt.configureImageRequest((RequestBuilder) builder);
    }
}
