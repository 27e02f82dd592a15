package unnamed;

/** A card's resting elevation in dp, which Cards.clickableCard turns into material3's CardElevation. */
public final class CardElevationDp {
    public final float defaultElevation;

    public CardElevationDp(float defaultElevation) {
        this.defaultElevation = defaultElevation;
    }
}
