package unnamed;

/**
 * compose's vector PathBuilder under another name R8 gave it (see PathBuilder); the byte was the
 * merged class's selector and chooses nothing here.
 */
public final class VectorPathBuilder extends PathBuilder {
    public VectorPathBuilder(byte kind) {
        super();
    }
}
