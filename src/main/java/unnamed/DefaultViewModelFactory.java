/*
 * Factory that ignores the requested class and extras and always returns a new
 * MinecraftWorldViewModel.
 */
package unnamed;

public final class DefaultViewModelFactory implements ViewModelFactory {
    @Override
    public final ViewModel create(ModelClass modelClass, ViewModelCreationExtras viewModelCreationExtras) {
        return new MinecraftWorldViewModel();
    }
}
