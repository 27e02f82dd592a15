/*
 * Builds and shows a cascading popup menu when a queue row is long-pressed, with notify, priority,
 * password, move and rename actions for that row. The row's HashMap is read from the shared queue
 * rows list at press time. Each action sends that row's LastID, narrowed to int in a one-element
 * array, to a static NZBgetFragment helper. Priority and move entries carry their own click
 * listeners, while the other top-level items are handled by one popup-wide listener that compares
 * titles. Most actions finish with afterItemAction.
 */
package com.solvonix.nzb360.nzbget;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;

import java.util.HashMap;

import me.saket.cascade.CascadePopupMenu;
import unnamed.MenuItemClickListener;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;

class NZBgetLongClickListener implements AdapterView.OnItemLongClickListener {
  final NZBgetFragment.MyPagerAdapter pagerAdapter;
  public NZBgetLongClickListener(NZBgetFragment.MyPagerAdapter pagerAdapter){
    this.pagerAdapter = pagerAdapter;
  }

  /**
   * Always returns true, so the long press is consumed whether or not a menu is shown.
   */
  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
    // Ignore positions beyond the current item list
    if (NZBgetFragment.getQueueRows().size() <= position)
      return true;
    // Positions at or past the row count return early above; for example, a press at position 5
    // with 5 rows shows no menu. The map captured here is the object every action below reads
    // later.
    final HashMap<?, ?> map = (HashMap<?, ?>) NZBgetFragment.getQueueRows().get(position);
    // Anchors the popup on the row's menu button when the pressed view contains one, so the menu
    // opens at that button rather than over the whole row.
    if (view.getId() != R.id.nzbview_menu_button && view.findViewById(R.id.nzbview_menu_button) != null)
      view = view.findViewById(R.id.nzbview_menu_button);
    CascadePopupMenu popup = new CascadePopupMenu(pagerAdapter.fragment.getActivity(), view, KotlineHelpersKt.cascadeMenuStyler(pagerAdapter.fragment.getActivity()));
    // Every item below uses id 0, so handlers are told apart by their attached listener or by
    // their title, never by id.
    MenuBuilder menu = popup.menu;
    // Notify has no listener of its own; the title-matching listener below handles it.
    menu.add(0, 0, 0, "Notify").setIcon(R.drawable.bell_ring);

    // Each Set Priority entry sends a fixed number for this row to setItemPriority, from 900 for
    // Force down to -100 for Very Low, with Normal at 0.
    SubMenuBuilder moveMenu = (SubMenuBuilder) menu.addSubMenu(0, 0, 0, "Set Priority");
    moveMenu.getItem().setIcon(R.drawable.sort);
    moveMenu.setHeaderTitle("Set Priority");
    moveMenu.add(0, 0, 0, "Force").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        // Needs LastID stored as a Long; a missing key or another type throws when the entry is
        // clicked. Returning false leaves the click unconsumed, so the popup-wide listener may
        // also see it, and it matches none of these titles.
        NZBgetFragment.setItemPriority(pagerAdapter.fragment, 900, new Integer[]{((Long) map.get("LastID")).intValue()});
        NZBgetFragment.afterItemAction(pagerAdapter.fragment);
        return false;
      }
    });
    moveMenu.add(0, 0, 0, "Very High").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        NZBgetFragment.setItemPriority(pagerAdapter.fragment, 100, new Integer[]{((Long) map.get("LastID")).intValue()});
        NZBgetFragment.afterItemAction(pagerAdapter.fragment);
        return false;
      }
    });
    moveMenu.add(0, 0, 0, "High").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        NZBgetFragment.setItemPriority(pagerAdapter.fragment, 50, new Integer[]{((Long) map.get("LastID")).intValue()});
        NZBgetFragment.afterItemAction(pagerAdapter.fragment);
        return false;
      }
    });
    moveMenu.add(0, 0, 0, "Normal").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        NZBgetFragment.setItemPriority(pagerAdapter.fragment, 0, new Integer[]{((Long) map.get("LastID")).intValue()});
        NZBgetFragment.afterItemAction(pagerAdapter.fragment);
        return false;
      }
    });
    moveMenu.add(0, 0, 0, "Low").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        NZBgetFragment.setItemPriority(pagerAdapter.fragment, -50, new Integer[]{((Long) map.get("LastID")).intValue()});
        NZBgetFragment.afterItemAction(pagerAdapter.fragment);
        return false;
      }
    });
    moveMenu.add(0, 0, 0, "Very Low").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        NZBgetFragment.setItemPriority(pagerAdapter.fragment, -100, new Integer[]{((Long) map.get("LastID")).intValue()});
        NZBgetFragment.afterItemAction(pagerAdapter.fragment);
        return false;
      }
    });

    // Set Password is handled by title below, where it opens an input dialog.
    menu.add(0, 0, 0, "Set Password").setIcon(R.drawable.lock_outline);

    // Move offsets are relative, with negative values toward the top: ±10 steps ten places, and
    // ±1000000 is used for the Top and End moves.
    SubMenuBuilder moveMenu2 = (SubMenuBuilder) menu.addSubMenu(0, 0, 0, "Move");
    moveMenu2.getItem().setIcon(R.drawable.sort_numeric_variant);
    moveMenu2.setHeaderTitle("Move Options");
    moveMenu2.add(0, 0, 0, "Move to Top").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        // The offset goes to moveItems unchanged, under the same LastID precondition as the
        // priority entries.
        NZBgetFragment.moveItems(pagerAdapter.fragment, -1000000, new Integer[]{((Long) map.get("LastID")).intValue()});
        NZBgetFragment.afterItemAction(pagerAdapter.fragment);
        return false;
      }
    });
    moveMenu2.add(0, 0, 0, "Move UP 10").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        NZBgetFragment.moveItems(pagerAdapter.fragment, -10, new Integer[]{((Long) map.get("LastID")).intValue()});
        NZBgetFragment.afterItemAction(pagerAdapter.fragment);
        return false;
      }
    });
    moveMenu2.add(0, 0, 0, "Move DOWN 10").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        NZBgetFragment.moveItems(pagerAdapter.fragment, 10, new Integer[]{((Long) map.get("LastID")).intValue()});
        NZBgetFragment.afterItemAction(pagerAdapter.fragment);
        return false;
      }
    });
    moveMenu2.add(0, 0, 0, "Move to End").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        NZBgetFragment.moveItems(pagerAdapter.fragment, 1000000, new Integer[]{((Long) map.get("LastID")).intValue()});
        NZBgetFragment.afterItemAction(pagerAdapter.fragment);
        return false;
      }
    });

    // Rename is handled by title below and passes the row position, not the captured map, to
    // ShowRenameDialog.
    menu.add(0, 0, 0, "Rename").setIcon(R.drawable.form_textbox);

    // Dispatches on the item's visible title, so each string compared here must exactly match the
    // text given to menu.add above.
    popup.setOnMenuItemClickListener(new MenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        if (item.getTitle().equals("Resume")) {
          NZBgetFragment.resumeItems(pagerAdapter.fragment, new Integer[]{((Long) map.get("LastID")).intValue()});
        } else if (item.getTitle().equals("Pause")) {
          NZBgetFragment.pauseItems(pagerAdapter.fragment, new Integer[]{((Long) map.get("LastID")).intValue()});
        } else if (item.getTitle().equals("Rename")) {
          pagerAdapter.fragment.ShowRenameDialog(position);
        }else if (item.getTitle().equals("Notify")) {
          // Notify passes LastID as a Long, while the other actions narrow it to an int.
          pagerAdapter.fragment.startNotifyServiceForItem((Long) map.get("LastID"));
          NZBgetFragment.afterItemAction(pagerAdapter.fragment);
        }
        else if (item.getTitle().equals("Set Password")){
          MaterialDialog.Builder builder = new MaterialDialog.Builder(pagerAdapter.fragment.getActivity());
          builder.title("Enter Password for nzb");
          builder.positiveText("SUBMIT");
          builder.negativeText("Cancel");
          // The custom layout must contain an EditText with id edit_text, because onPositive looks
          // it up.
          builder
              .customView(R.layout.nzb_dialog_enterpassword, false);
          builder.callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onNegative(MaterialDialog dialog) {
              // The Cancel button toggles the soft keyboard, the same as the cancel listener
              // below.
              InputMethodManager imm = (InputMethodManager) pagerAdapter.fragment.getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
              imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }

            @Override
            public void onPositive(MaterialDialog dialog) {
              // The text is taken as typed, so an empty field yields an empty string.
              Editable userText = ((EditText)dialog.getCustomView().findViewById(R.id.edit_text)).getText();
              try {
                // Set Password also passes the row position rather than the map. Any exception
                // from setItemPassword shows the invalid-password toast and skips both the
                // keyboard toggle and afterItemAction.
                NZBgetFragment.setItemPassword(pagerAdapter.fragment, false, position, userText.toString());
                InputMethodManager imm = (InputMethodManager) pagerAdapter.fragment.getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                NZBgetFragment.afterItemAction(pagerAdapter.fragment);
              }
              catch (Exception e){
                Toast.makeText(pagerAdapter.fragment.getActivity(),"That password appears invalid.",Toast.LENGTH_SHORT).show();
              }
            }
          });
          builder.cancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
              // This runs when the dialog is cancelled rather than closed through a button, and it
              // toggles the keyboard the same way.
              InputMethodManager imm = (InputMethodManager) pagerAdapter.fragment.getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
              imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
          });
          builder.show();
        }
        // Returns true for every title, so the click is consumed whether or not a branch matched.
        return true;
      }
    });
    popup.show(true);
    return true;
  }
}
