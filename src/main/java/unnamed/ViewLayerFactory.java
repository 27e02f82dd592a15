/*
 * Supplies graphics layers for a Compose view and releases them, guarding both operations with one
 * lock. From API 29 a direct layer implementation is used. Below that, a reflective implementation
 * is tried first, and a view-based layer in a lazily added container is used once that fails. The
 * constructor also registers component callbacks on the application context when the view is
 * already attached, and installs an attach listener.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.graphics.layer.view.ViewLayerContainer;
import androidx.compose.ui.platform.AndroidComposeView;

public final class ViewLayerFactory implements LayerProvider {
    public final AndroidComposeView view;
    public ViewLayerContainer layerContainer;
    /**
     * Serializes layer creation and release, including the one-time container creation.
     */
    public final  Object lock = new Object();
    /**
     * Static, so one failed reflective attempt switches every instance to view-based layers for
     * the rest of the process.
     */
    public static boolean useViewLayerFallback = true;
    public final ComponentCallbacksImpl componentCallbacks;
    /**
     * Guards against registering the callbacks twice on the application context.
     */
    public boolean callbacksRegistered;


    public ViewLayerFactory(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;

        componentCallbacks = new ComponentCallbacksImpl();

        if (androidComposeView.isAttachedToWindow()) {
            Context appContext = androidComposeView.getContext();
            if (!callbacksRegistered) {
                appContext.getApplicationContext().registerComponentCallbacks(componentCallbacks);
                callbacksRegistered = true;
            }
        }

        // The listener receives this factory, so attach and detach changes can reach it after
        // construction.
        androidComposeView.addOnAttachStateChangeListener(new ViewAttachListener(this, (byte)0));
    }


    @Override
    public final LayerHandle createLayer() {
        LayerHandle layerHandle;

        synchronized (this.lock) {
            final AndroidComposeView androidComposeView = this.view;
            LayerImpl layerImpl;
            // On API 29 and above neither the fallback flag nor the container is touched.
            if (Build.VERSION.SDK_INT >= 29) {
                androidComposeView.getUniqueDrawingId();
                layerImpl = new ApiLayerImpl();
            }
            else if (useViewLayerFallback) {
                try {
                    Object reflectiveFactory = ReflectiveLayerImpl.FACTORY;

                    layerImpl = new ReflectiveLayerImpl(
                            androidComposeView, new BufferHolder(), new ClipHolder());
                }
                catch (Throwable t) {
                    // Any Throwable from the reflective path disables it globally before falling
                    // back to the view-based layer.
                    ViewLayerFactory.useViewLayerFallback = false;
                    Object sharedLayer = ViewLayerImpl.SHARED;

                    final AndroidComposeView androidComposeView2 = this.view;

                    // The container is created and added to the view at most once per factory;
                    // later view-based layers reuse it.
                    ViewLayerContainer layerContainer = this.layerContainer;
                    if (layerContainer == null) {
                        final Context context = androidComposeView2.getContext();
                        layerContainer = new ViewLayerContainer(context);
                        // Index -1 appends the container after the view's existing children.
                        androidComposeView2.addView((View)layerContainer, -1);
                        this.layerContainer = layerContainer;
                    }

                    layerImpl = new ViewLayerImpl(layerContainer);
                }
            }
            else {
                Object sharedLayer = ViewLayerImpl.SHARED;

                final AndroidComposeView androidComposeView3 = this.view;

                ViewLayerContainer layerContainer2 = this.layerContainer;
                if (layerContainer2 == null) {
                    final Context context = androidComposeView3.getContext();
                    layerContainer2 = new ViewLayerContainer(context);
                    androidComposeView3.addView((View)layerContainer2, -1);
                    this.layerContainer = layerContainer2;
                }

                layerImpl = new ViewLayerImpl(layerContainer2);
            }
            layerHandle = new LayerHandle(layerImpl);
        }
        return layerHandle;
    }

    @Override
    public final void releaseLayer(LayerHandle layerHandle) {
        synchronized (this.lock) {
            if (!layerHandle.released) {
                layerHandle.released = true;
                layerHandle.dispose();
            }
        }
    }
}
