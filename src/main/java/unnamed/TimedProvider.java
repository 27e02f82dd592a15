/*
 * Interface that extends the view holder factory contract and adds no members.
 */
package unnamed;

public interface TimedProvider extends ViewHolderFactory {
}
