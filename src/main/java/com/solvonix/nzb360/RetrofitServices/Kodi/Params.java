/*
 * Wraps the Item so it serializes as the request's params object.
 */
package com.solvonix.nzb360.RetrofitServices.Kodi;

public class Params {
    Item item;

    public Item getItem() {
        return this.item;
    }

    public void setItem(Item item) {
        this.item = item;
    }
}
