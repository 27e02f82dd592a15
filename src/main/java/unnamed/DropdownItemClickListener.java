/*
 * Item-click listener shared by three owners, chosen by the kind byte. Kind 0 selects the clicked
 * position in a list popup menu's owner view, forwards a click only if that view has its own
 * listener, and dismisses the menu. Kind 1 puts the chosen item's text into a material
 * auto-complete field, forwards the click to the field's listener and dismisses its popup. Any
 * other kind passes the position to the search view.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
   public final byte kind;
   public final Object target;


   public DropdownItemClickListener(Object obj, byte b) {
      this.kind = b;
      this.target = obj;
   }

   @Override
   public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
      byte b = kind;
      Object obj = target;
      switch (b) {
         case 0:
            ListPopupMenu listPopupMenu = (ListPopupMenu) obj;
            AdapterView adapterView2 = listPopupMenu.ownerView;
            adapterView2.setSelection(i);
            if (adapterView2.getOnItemClickListener() != null) {
               // The item id comes from the popup's adapter, not from the owner view.
               adapterView2.performItemClick(view, i, listPopupMenu.adapter.getItemId(i));
            }
            listPopupMenu.dismiss();
            return;
         case 1:
            MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) obj;
            ListPopupWindow listPopupWindow = materialAutoCompleteTextView.modalListPopup;
            // A negative position means no direct item, so the popup list's selected item is used
            // while the popup is showing, and null otherwise.
            Object selectedItem = i < 0 ? !listPopupWindow.popup.isShowing() ? null : listPopupWindow.dropDownList.getSelectedItem() : materialAutoCompleteTextView.getAdapter().getItem(i);
            materialAutoCompleteTextView.setText(MaterialAutoCompleteTextView.a(materialAutoCompleteTextView, selectedItem), false);
            AdapterView.OnItemClickListener onItemClickListener = materialAutoCompleteTextView.getOnItemClickListener();
            if (onItemClickListener != null) {
               // With no view or a negative position, the view, position and id come from the
               // popup list's current selection. When the popup is hidden they become null, -1 and
               // Long.MIN_VALUE.
               if (view == null || i < 0) {
                  view = !listPopupWindow.popup.isShowing() ? null : listPopupWindow.dropDownList.getSelectedView();
                  i = !listPopupWindow.popup.isShowing() ? -1 : listPopupWindow.dropDownList.getSelectedItemPosition();
                  j = !listPopupWindow.popup.isShowing() ? Long.MIN_VALUE : listPopupWindow.dropDownList.getSelectedItemId();
               }
               // The popup's list is passed as the adapter view, not the view that fired the
               // event.
               onItemClickListener.onItemClick(listPopupWindow.dropDownList, view, i, j);
            }
            // Dismissal comes last so the selection reads above still see the popup as showing.
            listPopupWindow.dismiss();
            return;
            default:
               ((SearchView) obj).n(i);
               return;
      }
   }

   }
