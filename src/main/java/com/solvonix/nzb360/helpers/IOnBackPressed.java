/*
 * Declares a single no-argument method that returns a boolean for back-press handling.
 */
package com.solvonix.nzb360.helpers;

public interface IOnBackPressed
{
	public boolean onBackPressed();
}
