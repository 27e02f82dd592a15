/*
 * Builds and shows a cascading popup menu when a queue row is long-pressed, then carries out the
 * chosen action through the pager adapter's fragment. The row is looked up by position in the
 * fragment's static queue rows. Priority and move entries get their own click listeners, while
 * Notify, Set Password, Rename and other top-level entries go through one popup listener that
 * branches on the item title. Most actions call refreshQueue afterwards so the list reflects the
 * new queue state. The popup is shown only after every item and listener is attached.
 */
package com.solvonix.nzb360.sabnzbd;

import android.app.Service;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.sabapi.SabItem;

import unnamed.MenuItemClickListener;
import androidx.appcompat.view.menu.MenuBuilder;
import me.saket.cascade.CascadePopupMenu;
import androidx.appcompat.view.menu.SubMenuBuilder;

  class QueueItemLongClickListener implements AdapterView.OnItemLongClickListener {
      /**
       * Pager adapter whose fragment performs all queue operations and supplies the context for
       * the popup and dialogs.
       */
      final SABnzbdFragment.MyPagerAdapter adapter;
      public QueueItemLongClickListener(SABnzbdFragment.MyPagerAdapter adapter) {
          this.adapter=adapter;
      }
      @Override
      public boolean onItemLongClick(AdapterView<?> adapter2, View arg1, final int position, long arg3)
      {
        // Guards against a stale position when the queue list has shrunk since the row was drawn;
        // returning true still consumes the long press without showing a menu.
        if(SABnzbdFragment.getQueueRows().size() <= position)
          return true;
        // Captured once here; the Resume, Pause and Notify branches use this item's id even if the
        // queue reorders before the click.
        final SabItem sabItem = (SabItem) SABnzbdFragment.getQueueRows().get(position);

        CascadePopupMenu popup = null;
        String status = sabItem.status;

        // Anchor the popup to the item's menu button when the long click came from elsewhere in the row
        View viewToRenderTo = arg1;
        if((arg1.getId() != R.id.nzbview_menu_button) && (arg1.findViewById(R.id.nzbview_menu_button) != null))
          viewToRenderTo = arg1.findViewById(R.id.nzbview_menu_button);

        // Built against the resolved anchor view so the menu opens beside the row's menu button
        // when one exists.
        popup = new CascadePopupMenu(adapter.fragment.getContext(), viewToRenderTo, KotlineHelpersKt.cascadeMenuStyler(adapter.fragment.getContext()));

          MenuBuilder menu = popup.menu;
          // Every item uses id 0, so the popup listener below can tell clicks apart only by title
          // text.
          menu.add(0, 0, 0, "Notify").setIcon(R.drawable.bell_ring);


          SubMenu priMenu = menu.addSubMenu(0, 0, 0, "Set Priority");
          // The cast lets the submenu's own item get an icon and a header title; it relies on
          // addSubMenu returning a SubMenuBuilder.
          SubMenuBuilder priSubMenu = (SubMenuBuilder) priMenu;
          priSubMenu.getItem().setIcon(R.drawable.sort);
          priSubMenu.setHeaderTitle("Set Priority");
          // Priority values passed to changePriority are Force 2, High 1, Normal 0, Low -1 and
          // Stop -4. Each listener returns false, leaving the click unconsumed so the popup
          // listener may also see it, where these titles match no branch.
          priSubMenu.add(0, 0, 0, "Force").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem item) {
                  adapter.fragment.changePriority(position, 2);
                  adapter.fragment.refreshQueue();
                  return false;
              }
          });
          priSubMenu.add(0, 0, 0, "High").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem item) {
                  adapter.fragment.changePriority(position, 1);
                  adapter.fragment.refreshQueue();
                  return false;
              }
          });
          priSubMenu.add(0, 0, 0, "Normal").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem item) {
                  adapter.fragment.changePriority(position, 0);
                  adapter.fragment.refreshQueue();
                  return false;
              }
          });
          priSubMenu.add(0, 0, 0, "Low").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem item) {
                  adapter.fragment.changePriority(position, -1);
                  adapter.fragment.refreshQueue();
                  return false;
              }
          });
          priSubMenu.add(0, 0, 0, "Stop").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem item) {
                  adapter.fragment.changePriority(position, -4);
                  adapter.fragment.refreshQueue();
                  return false;
              }
          });

          menu.add(0, 0, 0, "Set Password").setIcon(R.drawable.lock_outline);

          SubMenu moveMenu = menu.addSubMenu(0, 0, 0, "Move");
          SubMenuBuilder moveSubMenu = (SubMenuBuilder) moveMenu;
          moveSubMenu.getItem().setIcon(R.drawable.sort_numeric_variant);
          moveSubMenu.setHeaderTitle("Move Options");
          moveSubMenu.add(0, 0, 0, "Move to Top").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem item) {
                  // Rows are re-checked and the id re-read at click time, since the static queue
                  // can change while the menu is open.
                  if(SABnzbdFragment.getQueueRows().size() > position) {
                      String idsArry[] = {((SabItem) SABnzbdFragment.getQueueRows().get(position)).id};
                      adapter.fragment.moveItems(idsArry, 0);
                      adapter.fragment.refreshQueue();
                  }
                  return false;
              }
          });
          moveSubMenu.add(0, 0, 0, "Move UP 10").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem item) {
                  if(SABnzbdFragment.getQueueRows().size() > position) {
                      String idsArry[] = {((SabItem) SABnzbdFragment.getQueueRows().get(position)).id};
                      // Target index is ten above the current one, e.g. position 15 asks for index
                      // 5.
                      adapter.fragment.moveItems(idsArry, position - 10);
                      adapter.fragment.refreshQueue();
                  }
                  return false;
              }
          });
          moveSubMenu.add(0, 0, 0, "Move DOWN 10").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem item) {
                  if(SABnzbdFragment.getQueueRows().size() > position) {
                      String idsArry[] = {((SabItem) SABnzbdFragment.getQueueRows().get(position)).id};
                      // Target index is ten below, e.g. position 15 asks for index 25.
                      adapter.fragment.moveItems(idsArry, position + 10);
                      adapter.fragment.refreshQueue();
                  }
                  return false;
              }
          });
          moveSubMenu.add(0, 0, 0, "Move to End").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem item) {
                  if(SABnzbdFragment.getQueueRows().size() > position) {
                      String idsArry[] = {((SabItem) SABnzbdFragment.getQueueRows().get(position)).id};
                      // The target is the current index plus 1000000, e.g. position 3 asks for
                      // index 1000003, for the move to the end of the queue.
                      adapter.fragment.moveItems(idsArry, position + 1000000);
                      adapter.fragment.refreshQueue();
                  }
                  return false;
              }
          });

          menu.add(0, 0, 0, "Rename").setIcon(R.drawable.form_textbox);

        // Handles top-level entries by title; Resume and Pause act on the id captured at
        // long-press time rather than re-reading the row.
        popup.setOnMenuItemClickListener(new MenuItemClickListener() {
              @Override
              public boolean onMenuItemClick(MenuItem item) {
                  if (item.getTitle().equals("Resume")) {
                      String idsArry[] = {sabItem.id};
                      adapter.fragment.resumeItems(idsArry);
                  } else if (item.getTitle().equals("Pause")) {
                      String idsArry[] = {sabItem.id};
                      adapter.fragment.pauseItems(idsArry);
                  } else if (item.getTitle().equals("Rename")) {
                      // Rename takes the position, so the fragment resolves the row itself.
                      adapter.fragment.ShowRenameDialog(position);
                  } else if (item.getTitle().equals("Notify")) {
                      // Notify starts the fragment's notify service for this id and then refreshes
                      // the queue.
                      adapter.fragment.startNotifyServiceForItem(sabItem.id);
                      adapter.fragment.refreshQueue();
                  } else if (item.getTitle().equals("Set Password")) {
                      MaterialDialog.Builder dialog = new MaterialDialog.Builder(adapter.fragment.getContext());
                      dialog.title("Enter Password for nzb");
                      dialog.positiveText("SUBMIT");
                      dialog.negativeText("Cancel");
                      dialog.customView(R.layout.nzb_dialog_enterpassword, false);
                      // Each exit path toggles the keyboard that is forced up after show(), since
                      // toggleSoftInput flips visibility rather than only hiding it.
                      dialog.callback(new MaterialDialog.ButtonCallback() {
                          @Override
                          public void onNegative(MaterialDialog materialDialog) {
                              InputMethodManager imm = (InputMethodManager) adapter.fragment.getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
                              imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                          }

                          @Override
                          public void onPositive(MaterialDialog materialDialog) {
                              View dialogView = materialDialog.getCustomView();
                              EditText edit_text_input = dialogView.findViewById(R.id.edit_text);
                              Editable editable = edit_text_input.getText();
                              // Any exception from setting the password shows the invalid-password
                              // toast and skips the keyboard toggle and queue refresh that follow
                              // it.
                              try {
                                  adapter.fragment.setPasswordForQueueItem(position, editable.toString());
                                  InputMethodManager imm = (InputMethodManager) adapter.fragment.getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
                                  imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                                  adapter.fragment.refreshQueue();
                              } catch (Exception e) {
                                  Toast.makeText(adapter.fragment.getContext(), "That password appears invalid.", Toast.LENGTH_SHORT).show();
                              }
                          }
                      });
                      dialog.cancelListener(new DialogInterface.OnCancelListener() {
                          @Override
                          public void onCancel(DialogInterface dialogInterface) {
                              InputMethodManager imm = (InputMethodManager) adapter.fragment.getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
                              imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                          }
                      });
                      dialog.show();
                      InputMethodManager imm = (InputMethodManager) adapter.fragment.getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
                      // Forces the keyboard up right after the dialog opens so the password field
                      // can be typed into at once.
                      imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                  }
                  // Returns true for every title, consuming the click even when no branch matched.
                  return true;
              }
          });
          popup.show(true);
        // Both return paths consume the long press, so no ordinary item click follows it.
        return true;
      }
    }
