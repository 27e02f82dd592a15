/*
 * Gathers everything a navigation drawer needs into final fields at construction: item lists,
 * open, collapsed and login flags, a selected index, a version number, many click callbacks and
 * four insets. Each two-argument invoke casts its arguments to a Composer and an int and appends
 * them to those thirty-one values in a single call to
 * NavigationDrawerContentKt.navigationDrawerContent, returning its result. Fields go out in
 * exactly the constructor's parameter order, so adding or reordering a parameter means changing
 * the constructor, the field list and the forwarded call together.
 */
package unnamed;

import com.solvonix.nzb360.fragments.navigation_fragment.NavigationDrawerContentKt;

import java.util.List;

public final class NavigationDrawerLambda implements Function2 {
    /**
     * The four List fields (drawerItems, footerItems, accounts, menuItems) keep the caller's
     * references, so changes made after construction show up on later invokes.
     */
    public final List $drawerItems$inlined;
    public final List $footerItems$inlined;
    public final boolean $isOpen$inlined;
    public final int $selectedIndex$inlined;
    public final Function0 $onClose$inlined;
    public final boolean $isCollapsed$inlined;
    public final String $title$inlined;
    public final List $accounts$inlined;
    /**
     * showBadge, isLoggedIn and isPremium are consecutive booleans; only position tells them
     * apart, so a transposition compiles without warning.
     */
    public final boolean $showBadge$inlined;
    public final boolean $isLoggedIn$inlined;
    public final boolean $isPremium$inlined;
    /**
     * version is an int passed straight through; nothing here checks its range.
     */
    public final int $version$inlined;
    public final List $menuItems$inlined;
    public final boolean $hasUpdate$inlined;
    /**
     * onSelect, onAccount and onMenuSelect are the only one-argument callbacks; every other
     * callback is a Function0.
     */
    public final Function1 $onSelect$inlined;
    public final Function0 $onSettings$inlined;
    public final Function0 $onAbout$inlined;
    public final Function0 $onLogout$inlined;
    public final Function0 $onHelp$inlined;
    public final Function1 $onAccount$inlined;
    public final Function0 $onFeedback$inlined;
    public final Function0 $onRate$inlined;
    public final Function0 $onShare$inlined;
    public final Function0 $onPrivacy$inlined;
    public final Function0 $onTerms$inlined;
    public final Function0 $onContact$inlined;
    public final Function1 $onMenuSelect$inlined;
    /**
     * The four insets are forwarded in top, bottom, start, end order, and the target's parameter
     * order has to match it.
     */
    public final int $topInset$inlined;
    public final int $bottomInset$inlined;
    public final int $startInset$inlined;
    public final int $endInset$inlined;

    public NavigationDrawerLambda(List drawerItems, List footerItems, boolean isOpen, int selectedIndex, Function0 onClose, boolean isCollapsed, String title, List accounts, boolean showBadge, boolean isLoggedIn, boolean isPremium, int version, List menuItems, boolean hasUpdate, Function1 onSelect, Function0 onSettings, Function0 onAbout, Function0 onLogout, Function0 onHelp, Function1 onAccount, Function0 onFeedback, Function0 onRate, Function0 onShare, Function0 onPrivacy, Function0 onTerms, Function0 onContact, Function1 onMenuSelect, int topInset, int bottomInset, int startInset, int endInset) {
        this.$drawerItems$inlined = drawerItems;
        this.$footerItems$inlined = footerItems;
        this.$isOpen$inlined = isOpen;
        this.$selectedIndex$inlined = selectedIndex;
        this.$onClose$inlined = onClose;
        this.$isCollapsed$inlined = isCollapsed;
        this.$title$inlined = title;
        this.$accounts$inlined = accounts;
        this.$showBadge$inlined = showBadge;
        this.$isLoggedIn$inlined = isLoggedIn;
        this.$isPremium$inlined = isPremium;
        this.$version$inlined = version;
        this.$menuItems$inlined = menuItems;
        this.$hasUpdate$inlined = hasUpdate;
        this.$onSelect$inlined = onSelect;
        this.$onSettings$inlined = onSettings;
        this.$onAbout$inlined = onAbout;
        this.$onLogout$inlined = onLogout;
        this.$onHelp$inlined = onHelp;
        this.$onAccount$inlined = onAccount;
        this.$onFeedback$inlined = onFeedback;
        this.$onRate$inlined = onRate;
        this.$onShare$inlined = onShare;
        this.$onPrivacy$inlined = onPrivacy;
        this.$onTerms$inlined = onTerms;
        this.$onContact$inlined = onContact;
        this.$onMenuSelect$inlined = onMenuSelect;
        this.$topInset$inlined = topInset;
        this.$bottomInset$inlined = bottomInset;
        this.$startInset$inlined = startInset;
        this.$endInset$inlined = endInset;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p1, Object p2) {
        // A ClassCastException here means the caller passed something other than a Composer as the
        // first argument.
        Composer composer = (Composer) p1;
        // Unboxing a null p2 throws NullPointerException before the drawer content is reached.
        int intValue = (Integer) p2;
        return NavigationDrawerContentKt.navigationDrawerContent(this.$drawerItems$inlined, this.$footerItems$inlined, this.$isOpen$inlined, this.$selectedIndex$inlined, this.$onClose$inlined, this.$isCollapsed$inlined, this.$title$inlined, this.$accounts$inlined, this.$showBadge$inlined, this.$isLoggedIn$inlined, this.$isPremium$inlined, this.$version$inlined, this.$menuItems$inlined, this.$hasUpdate$inlined, this.$onSelect$inlined, this.$onSettings$inlined, this.$onAbout$inlined, this.$onLogout$inlined, this.$onHelp$inlined, this.$onAccount$inlined, this.$onFeedback$inlined, this.$onRate$inlined, this.$onShare$inlined, this.$onPrivacy$inlined, this.$onTerms$inlined, this.$onContact$inlined, this.$onMenuSelect$inlined, this.$topInset$inlined, this.$bottomInset$inlined, this.$startInset$inlined, this.$endInset$inlined, composer, intValue);
    }
}
