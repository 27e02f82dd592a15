package unnamed;

import android.graphics.Rect;

import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2Host;

import kotlin.jvm.functions.Function1;

/** Callbacks taking the screen area of content, one per tag (0: Sabnzbd2Host's default). */
public final class RectArgLambdaGroup implements Function1 {
    private final byte tag;

    public RectArgLambdaGroup(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object bounds) {
        if (tag == 0) {
            return Sabnzbd2Host.defaultOnContentPositioned((Rect) bounds);
        }
        throw new IllegalStateException("RectArgLambdaGroup: no callback for tag " + tag);
    }
}
