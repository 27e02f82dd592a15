/*
 * Creates an ItemViewHolder for a View and binds a model object to it.
 */
package unnamed;

import android.view.View;

public interface ViewHolderFactory {
    ItemViewHolder create(View view);

    void bind(ItemViewHolder holder, Object model);
}
