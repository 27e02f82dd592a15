package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding;

/** R8-outlined inflation of the shared "empty list" row, with the inflater of the given view's context. */
public final class EmptyListLayouts {
    private EmptyListLayouts() {
    }

    public static DashboardEmptyListLayoutBinding inflate(ViewGroup contextView, ViewGroup parent, boolean attachToParent) {
        return DashboardEmptyListLayoutBinding.inflate(LayoutInflater.from(contextView.getContext()), parent, attachToParent);
    }
}
