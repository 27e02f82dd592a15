package unnamed;

/** Colours and label of a user's trust badge (packed colours). */
public final class TrustLevelStyle {
    public final long textColor;
    public final long backgroundColor;
    public final long borderColor;
    public final String label;

    public TrustLevelStyle(long textColor, long backgroundColor, long borderColor, String label) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.label = label;
    }
}
