package unnamed;

import com.solvonix.nzb360.R;

/**
 * The icon of a Newznab category (search results, category lists, the offline queue), chosen by
 * the category's thousand: 2000 movies, 3000 audio, 5000 TV, 7000 books, 8000 other; web for
 * console and PC software; the search icon when the id is missing or not a number. Kept under the
 * name R8 gave it, with the members the callers use.
 */
public final class CategoryIcons {
    private CategoryIcons() {
    }

    public static int forCategory(String categoryId) {
        int id;
        try {
            id = Integer.parseInt(categoryId == null ? "" : categoryId.split("[,;\\s]")[0].trim());
        } catch (NumberFormatException e) {
            return R.drawable.search_icon;
        }
        switch (id / 1000) {
            case 2:
                return R.drawable.blank_movie;
            case 3:
                return R.drawable.album;
            case 5:
                return R.drawable.tv_icon;
            case 7:
                return R.drawable.book_open_blank_variant;
            case 1:
            case 4:
                return R.drawable.web;
            default:
                return R.drawable.search_icon;
        }
    }

    public static int iconResource(String categoryId) {
        return forCategory(categoryId);
    }
}
