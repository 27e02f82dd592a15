/*
 * Presents a menu as a list whose rows come from MenuItemListAdapter, forwarding row clicks back
 * to the menu and close events to an optional callback. A submenu with visible items is shown as a
 * dialog driven by a fresh presenter of this class, wired to a SubMenuDialogHelper. The list
 * view's state is saved and restored in a Bundle under android:menu:list. Action-view expansion,
 * action-item flagging and ids are not supported: those methods return false or 0.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class MenuPopupPresenter implements MenuPresenterSpec, AdapterView.OnItemClickListener {
    public Context context;
    public Token2 menu;
    public MenuItemListAdapter adapter;
    public ExpandedMenuView menuView;
    public MenuPresenterCallback callback;
    public LayoutInflater inflater;

    public MenuPopupPresenter(ContextWrapper wrapper) {
        super();
        this.context = wrapper;
        this.inflater = LayoutInflater.from(wrapper);
    }

    @Override
    public final boolean collapseItemActionView(MenuItemEntry item) {
        return false;
    }

    @Override
    public final boolean expandItemActionView(MenuItemEntry item) {
        return false;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final void initForMenu(Context context, Token2 menuBuilder) {
        // Context and inflater are only updated when a context is already set, and the inflater
        // only if missing; the menu is replaced either way and an existing adapter refreshes its
        // rows.
        if(this.context != null) {
            this.context = context;
            if(this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }

        this.menu = menuBuilder;
        MenuItemListAdapter currentAdapter = this.adapter;
        if(currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCloseMenu(Token2 menuBuilder, boolean allMenusAreClosing) {
        MenuPresenterCallback currentCallback = this.callback;
        if(currentCallback != null) {
            currentCallback.onCloseMenu(menuBuilder, allMenusAreClosing);
        }
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Relies on initForMenu having set menu and on adapter existing; the clicked row's item is
        // performed with this presenter and flag 0.
        this.menu.performItemAction(this.adapter.getItem(position), this, 0);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // state must be a Bundle, as produced by onSaveInstanceState; nothing is restored when the
        // key is missing.
        SparseArray savedStates = ((Bundle)state).getSparseParcelableArray("android:menu:list");
        if(savedStates != null) {
            this.menuView.restoreHierarchyState(savedStates);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // Returns null until menuView exists; otherwise its hierarchy state goes into a new
        // SparseArray inside a Bundle.
        if(this.menuView == null) {
            return null;
        }

        Bundle bundle = new Bundle();
        ExpandedMenuView view = this.menuView;
        SparseArray viewStates = new SparseArray();
        if(view != null) {
            view.saveHierarchyState(((SparseArray)viewStates));
        }

        bundle.putSparseParcelableArray("android:menu:list", ((SparseArray)viewStates));
        return bundle;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuHolder subMenu) {
        boolean result;
        PopupDialogParams dialogParams;
        // With no visible items nothing opens and false is returned.
        if(subMenu.hasVisibleItems()) {
            SubMenuDialogHelper subMenuHelper = new SubMenuDialogHelper();
            subMenuHelper.menu = subMenu;
            PopupDialogBuilder dialogBuilder = new PopupDialogBuilder(subMenu.context);
            dialogParams = (PopupDialogParams) dialogBuilder.params;
            // The sub-presenter is built from the dialog builder's context and reports back
            // through the helper, which also serves as click, key and dismiss listener.
            MenuPopupPresenter subPresenter = new MenuPopupPresenter(dialogParams.context);
            subMenuHelper.presenter = subPresenter;
            subPresenter.callback = subMenuHelper;
            subMenu.addMenuPresenter(subPresenter, subMenu.context);
            MenuPopupPresenter helperPresenter = subMenuHelper.presenter;
            MenuItemListAdapter listAdapter = helperPresenter.adapter;
            // Reuses the sub-presenter's adapter if it already has one, otherwise creates it here,
            // so dialog list and presenter share one adapter.
            if(listAdapter == null) {
                helperPresenter.adapter = listAdapter = new MenuItemListAdapter(helperPresenter);
            }

            dialogParams.adapter = listAdapter;
            dialogParams.onClickListener = subMenuHelper;
            View headerView = subMenu.headerView;
            // A header view replaces the title; without it the header icon and title are used.
            if(headerView != null) {
                dialogParams.customTitleView = headerView;
            }
            else {
                dialogParams.icon = subMenu.headerIcon;
                dialogParams.title = subMenu.headerTitle;
            }

            dialogParams.onKeyListener = subMenuHelper;
            subMenuHelper.dialog = dialogBuilder.create();
            subMenuHelper.dialog.setOnDismissListener(subMenuHelper);
            // Window type and flags are adjusted after create and before show.
            WindowManager.LayoutParams attributes = subMenuHelper.dialog.getWindow().getAttributes();
            attributes.type = 1003;
            attributes.flags |= 0x20000;
            subMenuHelper.dialog.show();
            // The callback hears about the opened submenu only after the dialog is shown.
            MenuPresenterCallback currentCallback = this.callback;
            if(currentCallback != null) {
                currentCallback.onOpenSubMenu(subMenu);
            }

            result = true;
        }
        else {
            result = false;
        }

        return result;
    }

    @Override
    public final void setCallback(MenuPresenterCallback newCallback) {
        throw null;
    }

    @Override
    public final void updateMenuView(boolean cleared) {
        MenuItemListAdapter currentAdapter = this.adapter;
        if(currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
    }
}
