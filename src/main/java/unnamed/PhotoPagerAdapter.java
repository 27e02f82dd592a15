/*
 * Displays each entry of imageUrls in a pooled PhotoView page. instantiateItem reuses the first
 * detached holder or creates one, attaches its view, starts the image load and restores any saved
 * view state for that position. destroyItem detaches the view and frees the holder for reuse.
 * saveState records the hierarchy state of attached pages by position, and restoreState reloads
 * that map before super.restoreState runs.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that shows each entry of {@code imageUrls} in a
 * {@link PhotoView}.
 *
 * <p>The adapter uses a two-level structure to manage view lifecycle:</p>
 * <ul>
 *   <li>The outer level is a {@link SparseArray} mapping view types to a {@link PageHolderPool} for that type.</li>
 *   <li>The inner pool keeps a list of {@link PageHolder} instances that are reused for displaying different images.</li>
 * </ul>
 */
public final class PhotoPagerAdapter extends fq4 {
    public final Context context;
    public final ImageLoader imageLoader;
    public final boolean enabled;
    /**
     * Maps a page position to a Bundle holding that page's view hierarchy under "gv2". Entries
     * remain after a page is destroyed and are applied when that position is instantiated again.
     */
    public SparseArray savedStates;
    /**
     * Only key 0 is ever filled in instantiateItem, while saveState walks every key present.
     */
    public final SparseArray holderPools;
    public final List imageUrls;
    /**
     * Receives each newly created holder, in addition to its pool list.
     */
    public final ArrayList holders;

    /**
     * @param context the context used for creating pages
     * @param imageUrls the list of images (urls) to display
     * @param imageLoader the mechanism for loading images into a photo view holder
     * @param enabled whether the created photo views are enabled
     */
    public PhotoPagerAdapter(Context context, List imageUrls, ImageLoader imageLoader, boolean enabled) {
        this.holderPools = new SparseArray();
        this.savedStates = new SparseArray();
        this.context = context;
        this.imageLoader = imageLoader;
        this.enabled = enabled;
        this.imageUrls = imageUrls;
        this.holders = new ArrayList();
    }

    /**
     * Objects other than PageHolder are ignored. Clearing attached lets instantiateItem hand the
     * holder out again.
     */
    @Override
    public final void destroyItem(ViewGroup parent, int position, Object any) {
        parent.getClass();
        any.getClass();
        if (any instanceof PageHolder) {
            PageHolder pageHolder = (PageHolder) any;
            parent.removeView(pageHolder.view);
            pageHolder.attached = false;
        }
    }

    /**
     * Throws NullPointerException on a null item and otherwise returns −2 whatever the object is.
     */
    @Override
    public final int getItemPosition(Object any) {
        any.getClass();
        return -2;
    }

    /**
     * Returns the holder itself as the page object, which destroyItem and saveState later
     * recognise.
     */
    @Override
    public final Object instantiateItem(ViewGroup parent, int position) {
        parent.getClass();
        SparseArray sparseArray = this.holderPools;
        int i = 0;
        // The pool is created lazily on the first call.
        PageHolderPool pageHolderPool = (PageHolderPool) sparseArray.get(0);
        if (pageHolderPool == null) {
            pageHolderPool = new PageHolderPool(this);
            sparseArray.put(0, pageHolderPool);
        }
        ArrayList list = pageHolderPool.pageHolders;
        PageHolder pageHolder;
        // Reuse the first detached holder, or create a new one
        while (true) {
            // No detached holder was found, so a new PhotoView is made with the adapter's enabled
            // flag and appended to both lists.
            if (i >= list.size()) {
                PhotoPagerAdapter adapter = pageHolderPool.owner;
                PhotoView view2 = new PhotoView(adapter.context);
                view2.setEnabled(adapter.enabled);
                view2.setOnViewDragListener(new TaggedDelegate(view2, (byte) 20));
                pageHolder = new PageHolder(adapter, view2);
                adapter.holders.add(pageHolder);
                list.add(pageHolder);
                break;
            }
            pageHolder = (PageHolder) list.get(i);
            if (!pageHolder.attached) {
                break;
            }
            i++;
        }
        View view = pageHolder.view;
        pageHolder.attached = true;
        pageHolder.position = position;
        parent.addView(view);
        pageHolder.position = position;
        PhotoPagerAdapter photoPagerAdapter = pageHolder.owner;
        // Throws IndexOutOfBoundsException if position is outside imageUrls.
        photoPagerAdapter.imageLoader.loadImage(pageHolder.photoView, photoPagerAdapter.imageUrls.get(position));
        Parcelable parcelable = (Parcelable) this.savedStates.get(position);
        SparseArray sparseParcelableArray = null;
        // Restores state only when a Bundle with "gv2" was saved for this position. Otherwise the
        // reused view keeps whatever state it had.
        if (parcelable != null && (parcelable instanceof Bundle) && ((Bundle) parcelable).containsKey("gv2")) {
            sparseParcelableArray = ((Bundle) parcelable).getSparseParcelableArray("gv2");
        }
        if (sparseParcelableArray != null) {
            view.restoreHierarchyState(sparseParcelableArray);
        }
        return pageHolder;
    }

    /**
     * A non-Bundle or null state leaves savedStates unchanged.
     */
    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        if (parcelable != null && (parcelable instanceof Bundle)) {
            ((Bundle) parcelable).setClassLoader(classLoader);
            SparseArray sparseArrayParcelableArray = (SparseArray) ((Bundle) parcelable).getSparseParcelableArray("hv2");
            // A Bundle without "hv2" resets savedStates to an empty map.
            if (sparseArrayParcelableArray == null) {
                sparseArrayParcelableArray = new SparseArray();
            }

            this.savedStates = sparseArrayParcelableArray;
        }
        super.restoreState(parcelable, classLoader);
    }

    /**
     * Only attached holders are written. A position saved earlier and now detached keeps its older
     * entry.
     */
    @Override
    public final Parcelable saveState() {
        ArrayList arrayList = new ArrayList();
        SparseArray sparseArray = this.holderPools;
        int size = sparseArray.size();
        int i = 0;
        while (i < size) {
            // Fails if the pool map changes size while being walked.
            if (size != sparseArray.size()) {
                CoroutineErrors.throwConcurrentModification();
                return null;
            }
            sparseArray.keyAt(i);
            ArrayList list = ((PageHolderPool) sparseArray.valueAt(i)).pageHolders;
            for (Object obj : (ArrayList) list) {
                PageHolder pageHolder = (PageHolder) obj;
                if (pageHolder.attached) {
                    arrayList.add(pageHolder);
                }

            }
            i++;
        }
        for (Object obj2 : (ArrayList) arrayList) {
            PageHolder pageHolder2 = (PageHolder) obj2;
            SparseArray sparseArray2 = new SparseArray();
            pageHolder2.view.saveHierarchyState(sparseArray2);
            Bundle bundle = new Bundle();
            bundle.putSparseParcelableArray("gv2", sparseArray2);
            SparseArray sparseArray3 = this.savedStates;
            int i2 = pageHolder2.position;
            // Overwrites any earlier state for the same position.
            sparseArray3.put(i2, bundle);
        }
        Bundle bundle2 = new Bundle();
        // Wraps the whole position map, old entries included, under "hv2" for restoreState to read
        // back.
        bundle2.putSparseParcelableArray("hv2", this.savedStates);
        return bundle2;
    }
}
