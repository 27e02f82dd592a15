package unnamed;

/**
 * The Unraid notification item's button labels were written as content without a receiver (their
 * bodies test ($changed & 3) != 2), while ConfirmButton hands them a RowScope receiver, whose
 * $changed tests (& 0x11) != 16. withoutScope keeps the force bit and moves the receiver slot's
 * "unchanged" bit (4) to the no-receiver "unchanged" bit (1).
 */
public final class UnraidLambdaFlags {
    private UnraidLambdaFlags() {
    }

    public static int withoutScope(int changed) {
        return (changed & 1) | ((changed >> 3) & 2);
    }
}
