package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

/**
 * compose's ImageVector.Builder under the name R8 gave it in the dashboard edit buttons' icon code
 * (the same builder as ImageVectorBuilder): the constructor takes the name, sizes, tint and mask as
 * JVM values, a() adds a path (material icon path defaults) and b() builds the vector.
 */
public final class yu2 extends ImageVectorBuilder {
    public yu2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    /** addPath(nodes, fill type, fill, stroke, stroke width, cap, join, miter) of a packed-colour fill. */
    public static yu2 a(yu2 builder, List nodes, int fillType, SolidColor fill, Object stroke, float strokeWidth, int cap, int join,
            float miter) {
        ImageVectorBuilder.addPath(builder, nodes, fillType, fill, stroke, strokeWidth,
                cap, join, miter);
        return builder;
    }

    public ImageVector b() {
        return build();
    }
}
