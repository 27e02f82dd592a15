package unnamed;

/**
 * compose's vector PathBuilder under the name R8 gave it in the dashboard edit buttons' icon code:
 * the PathBuilder commands, and the horizontal lines under their R8 names.
 */
public final class j01 extends PathBuilder {
    public j01() {
    }

    /** horizontalLineTo(x). */
    public final PathBuilder g(float x) {
        return horizontalLineTo(x);
    }

    /** horizontalLineToRelative(dx). */
    public final PathBuilder h(float dx) {
        return horizontalLineToRelative(dx);
    }
}
