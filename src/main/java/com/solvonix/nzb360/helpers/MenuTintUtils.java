/*
 * Tints the icon of each item in a menu with a single color and skips any item that has no icon.
 */
package com.solvonix.nzb360.helpers;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

public class MenuTintUtils
{
	public static void tintAllIcons(Menu menu, int color) {
		// Only the items this menu reports are visited, so icons inside submenus are not reached
		// here.
		for (int i = 0; i < menu.size(); ++i) {
			tintMenuItemIcon(color, menu.getItem(i));
		}
	}

	private static void tintMenuItemIcon(int color, MenuItem item) {
		Drawable drawable = item.getIcon();
		if (drawable != null) {
			// Mutate this drawable so the tint only applies here.
			drawable.mutate();
			drawable.setTint(color);
			item.setIcon(drawable);
		}
	}
}
