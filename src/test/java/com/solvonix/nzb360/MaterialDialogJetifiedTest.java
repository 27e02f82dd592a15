/*
 * Shows material-dialogs dialogs on a plain AppCompatActivity under Robolectric to check that the
 * library works with AndroidX classes. One test shows a basic dialog and checks its content text.
 * The other shows a single-choice list and checks that it is built from AndroidX RecyclerView
 * types.
 */
package com.solvonix.nzb360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * material-dialogs 0.9.6.0 was built against the old support library; the build jetifies it
 * (build/tools/UnpackAars.java). Its dialogs show on an AndroidX activity, lists included.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaterialDialogJetifiedTest {
    private AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup, so it is already in force when onCreate
        // runs.
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    @Test
    public void basicDialogShows() {
        MaterialDialog dialog = new MaterialDialog.Builder(activity()).title("t").content("c").positiveText("OK").show();
        assertTrue(dialog.isShowing());
        assertEquals("c", dialog.getContentView().getText().toString());
    }

    @Test
    public void singleChoiceListShowsInAnAndroidXRecyclerView() {
        MaterialDialog dialog = new MaterialDialog.Builder(activity()).title("t").items("a", "b")
                .itemsCallbackSingleChoice(0, (d, view, which, text) -> true).show();
        // Idles the main looper so the posted list setup runs before the RecyclerView is
        // inspected.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.getRecyclerView();
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(list.getLayoutManager() instanceof LinearLayoutManager);
        // Creating a holder for row 0's view type inflates one item layout; its control must be
        // the AndroidX radio button class.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        assertTrue(holder.itemView.findViewById(com.afollestad.materialdialogs.R.id.md_control) instanceof AppCompatRadioButton);
    }
}
