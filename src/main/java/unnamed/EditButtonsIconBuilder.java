package unnamed;

import java.util.List;

/**
 * compose's ImageVector.Builder of the dashboard edit buttons' icon code
 * (the same builder as ImageVectorBuilder): the constructor takes the name, sizes, tint and mask as
 * JVM values, addPackedFillPath() adds a path (material icon path defaults) and build() builds the vector.
 */
public final class EditButtonsIconBuilder extends ImageVectorBuilder {
    public EditButtonsIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    /** addPath(nodes, fill type, fill, stroke, stroke width, cap, join, miter) of a packed-colour fill. */
    public static EditButtonsIconBuilder addPackedFillPath(EditButtonsIconBuilder builder, List nodes, int fillType, SolidColor fill, Object stroke, float strokeWidth, int cap, int join,
            float miter) {
        ImageVectorBuilder.addPath(builder, nodes, fillType, fill, stroke, strokeWidth,
                cap, join, miter);
        return builder;
    }
}
