/*
 * Plain model of an indexer category whose subCategories nest further Category objects.
 */
package com.solvonix.nzb360.searchproviders.prowlarr.api;

import java.util.List;

public class Category {
    public String description;
    public Integer id;
    public String name;
    public List<Category> subCategories = null;
}
