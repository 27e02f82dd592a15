/*
 * Value key describing a font request by family, weight, style code and synthesis code. It has
 * field-wise equality and hashing, and a string form that spells the codes out as words.
 */
package unnamed;

public final class TypefaceRequest {
    public final TypefaceFamily fontFamily;
    public final TypefaceWeight fontWeight;
    /**
     * Style code: 0 is normal and 1 is italic; any other value prints as Invalid.
     */
    public final int fontStyle;
    /**
     * Synthesis code: 0 none, 1 weight, 2 style, 65535 all; any other value prints as Invalid.
     */
    public final int fontSynthesis;

    public TypefaceRequest(TypefaceFamily fontFamily, TypefaceWeight fontWeight, int fontStyle, int fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TypefaceRequest)) {
                return false;
            }
            TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
            // Family and weight use null-tolerant comparison; style and synthesis compare as plain
            // ints.
            return ObjectUtils.areEqual(this.fontFamily, typefaceRequest.fontFamily) && ObjectUtils.areEqual(this.fontWeight, typefaceRequest.fontWeight) && this.fontStyle == typefaceRequest.fontStyle && this.fontSynthesis == typefaceRequest.fontSynthesis;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TypefaceFamily family = this.fontFamily;
        // Folds the family hash (0 when family is null), then the weight's numeric weight rather
        // than its object hash, then style and synthesis, multiplying by 31 at each step. Weight
        // is dereferenced here, so it must not be null, unlike family.
        return DataClassSupport.hashField(this.fontSynthesis, DataClassSupport.hashField(this.fontStyle, ((family == null ? 0 : family.hashCode()) * 31 + this.fontWeight.weight) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String str;
        int i = this.fontStyle;
        // Default label for synthesis; it is replaced only for the four listed values, so a value
        // of 3 prints as Invalid.
        String str2 = "Invalid";
        if (i == 0) {
            str = "Normal";
        } else {
            str = i == 1 ? "Italic" : "Invalid";
        }
        int i2 = this.fontSynthesis;
        if (i2 == 0) {
            str2 = "None";
        } else if (i2 == 1) {
            str2 = "Weight";
        } else if (i2 == 2) {
            str2 = "Style";
        } else if (i2 == 65535) {
            str2 = "All";
        }
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        // The cache key is printed as the literal null because the class has no such field.
        return DataClassSupport.finishToString(sb, str, ", fontSynthesis=", str2, ", resourceLoaderCacheKey=null)");
    }
}
