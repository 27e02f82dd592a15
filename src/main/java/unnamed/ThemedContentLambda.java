/*
 * A Function2 that holds four colour longs, an enabled flag and a wishlist value of type a, and on
 * each invoke passes them to themedContent with the composer it receives. The trailing int
 * constructor parameter is not stored.
 */
package unnamed;

public final class ThemedContentLambda implements Function2
{
    public final long wishlistContainerColor;
    public final long wishlistContentColor;
    public final long borderColor;
    public final long shadowColor;
    public final boolean wishlistEnabled;
    public final androidx.compose.runtime.internal.a wishlist;

    public ThemedContentLambda(
            long wishlistContainerColor,
            long wishlistContentColor,
            long borderColor,
            long shadowColor,
            boolean wishlistEnabled,
            androidx.compose.runtime.internal.a wishlist,
            int unused)
    {
        this.wishlistContainerColor = wishlistContainerColor;
        this.wishlistContentColor = wishlistContentColor;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.wishlistEnabled = wishlistEnabled;
        this.wishlist = wishlist;
    }

    @Override
    public final Object invoke(Object composer, Object changed)
    {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // A constant is passed instead of the caller's changed value; 1572865 | 6 is 1572871
        // before updateChangedFlags runs.
        int changed1 = ChangedFlags.updateChangedFlags(1572865 | 6);
        ThemedContentKt.themedContent(wishlistContainerColor, wishlistContentColor, borderColor, shadowColor, wishlistEnabled,
                wishlist, currentComposer, changed1);
        return Unit.INSTANCE;
    }
}
