package com.solvonix.sabconnect.newznabapi;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What a Newznab server reports about itself (its caps): the most results it returns for one
 * request and its category tree. Stored with each indexer in indexers.bin, so Serializable.
 */
public class NewznabServerProperties implements Serializable {
    private static final long serialVersionUID = 1L;
    public int MaxLimit = 100;
    public ArrayList<NewznabCategory> Categories = new ArrayList<>();

    /** A category (ID as the server names it, e.g. "2000") with its subcategories. */
    public class NewznabCategory implements Serializable {
        private static final long serialVersionUID = 1L;
        public String ID;
        public String Name;
        public ArrayList<NewznabCategory> Subcategories = new ArrayList<>();
    }
}
