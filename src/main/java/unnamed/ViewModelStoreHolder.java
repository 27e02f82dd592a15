/*
 * Owns one be7, created with the holder, and returns that same store on every call.
 */
package unnamed;

public final class ViewModelStoreHolder implements ce7 {
    public final be7 viewModelStore = new be7();

    @Override
    public final be7 getViewModelStore() {
        return viewModelStore;
    }
}
