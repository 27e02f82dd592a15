/*
 * Holds the file path that a Player.Open request asks to open.
 */
package com.solvonix.nzb360.RetrofitServices.Kodi;

public class Item {
    String file;
}
