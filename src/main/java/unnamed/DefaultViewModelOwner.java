/*
 * Interface exposing a default view-model factory and its creation extras.
 */
package unnamed;

public interface DefaultViewModelOwner {
    public ViewModelCreationExtras getDefaultViewModelCreationExtras();

    public ViewModelFactory getDefaultViewModelProviderFactory();
}
