package unnamed;

/**
 * Adds no members; it only names a narrower StateHolderBase type.
 */
public interface StateHolder extends StateHolderBase {}
