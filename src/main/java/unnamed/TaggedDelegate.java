/*
 * Implements many unrelated callback interfaces in one class. Each instance keeps a kind byte and
 * a single target object, and each method casts target to the one type it expects, such as a
 * NestedScrollView, a Parcel, a RecyclerView, a protobuf output stream or a ContentResolver.
 * Constructors set kind and target together, and the byte-only constructor builds a default target
 * from the kind. Only onCloseMenu, onOpenSubMenu and onApplyWindowInsets branch on kind; the other
 * methods rely on the instance holding a target of the matching type, or their cast throws
 * ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.preference.DialogPreference;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.widget.NestedScrollView;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.prefs.MaterialEditTextPreference;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.bumptech.glide.load.DataSource;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingtoolbar.FloatingToolbarLayout;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class TaggedDelegate implements PopupPositioner, MenuPresenterCallback, Observer, InsetsListener2, ThumbnailQuery, AnalyticsEventListener, TransitionFactory, Applier, ButtonCallback, ResponseAdapter, InsetsListener, ValueSupplier, FlingTarget, InstanceProvider {
    /**
     * One-column projection for query, so the resolver returns only this column for each matching
     * row.
     */
    public static final String[] PATH_PROJECTION = {"_data"};
    // Selects which behaviour this instance provides; the type of target depends on it.
    public final byte kind;
    /**
     * TaggedDelegate(byte, boolean) leaves this null. build is the only method that assigns it
     * after construction, and only while it is null.
     */
    public Object target;

    /**
     * Kind 13 starts with an empty ArrayDeque, kind 21 with an IdentityIndex over a new 16-slot
     * VectorItem array and 0, and kind 27 with an empty LongMap, the shape produce expects. Any
     * other kind gets a new Adapter2 of kind 25 whose own target is cleared to null.
     */
    public TaggedDelegate(byte b) {
        this.kind = b;
        switch (b) {
            case 13:
                this.target = new ArrayDeque();
                return;
            case 21:
                this.target = new IdentityIndex(new VectorItem[16], 0);
                return;
            case 27:
                this.target = new LongMap(null);
                return;
            default:
                Adapter2 adapter2 = new Adapter2((byte)25, false);
                adapter2.target = null;
                this.target = adapter2;
                return;
        }
    }
    public TaggedDelegate(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Kind 19 copies the builder's entries into a new HashMap and wraps it read-only, so later
     * changes to the builder don't reach this instance. entries must be a HashMap or the cast
     * fails.
     */
    public TaggedDelegate(MapBuilder mapBuilder) {
        this.kind = (byte)19;
        this.target = Collections.unmodifiableMap(new HashMap((HashMap)mapBuilder.entries));
    }

    /**
     * Kind 10 stores this delegate in the stream's a field, so the two refer to each other;
     * writeGroup later passes output.a to the message schema.
     */
    public TaggedDelegate(androidx.datastore.preferences.protobuf.CodedOutputStream output) {
        this.kind = (byte)10;
        this.target = output;
        Charset charset = ProtoInternal.UTF_8;
        output.a = this;
    }

    public TaggedDelegate(byte b, boolean z) {
        this.kind = b;
    }

    public static TaggedDelegate obtainCollectionItemInfo(int i, int i2, int i3, int i4, boolean z, boolean z2) {
        return new TaggedDelegate(AccessibilityNodeInfo.CollectionItemInfo.obtain(i, i2, i3, i4, z, z2), (byte)2);
    }

    /**
     * Kind 3 treats target as an action menu presenter: when a submenu closes it calls
     * close(false) on that submenu's root, then passes the close to the presenter's callback in v.
     * Any other kind treats target as a compat delegate and closes the panel showing the menu.
     */
    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        byte kind = this.kind;
        int i = 0;
        switch (kind) {
            case 3: {
                if (menu instanceof SubMenuModel) {
                    ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
                }
                MenuPresenterCallback callback = ((androidx.appcompat.widget.ActionMenuPresenter) this.target).v;
                if (callback != null) {
                    callback.onCloseMenu(menu, allMenusAreClosing);
                }
                return;
            }
            default: {
                CompatDelegate delegate = (CompatDelegate) this.target;
                // Panels are matched against the root menu, so a submenu is swapped for its root,
                // and isSubMenu remembers the swap for the close call below.
                MenuModel rootMenu = menu.getRootMenu();
                boolean isSubMenu = rootMenu != menu;
                if (isSubMenu) {
                    menu = rootMenu;
                }
                PanelState[] panels = delegate.panels;
                // A null panels array counts as length 0, so the search ends at once with no panel
                // and nothing is closed.
                int length = panels != null ? panels.length : 0;
                PanelState panel;
                while (true) {
                    if (i >= length) {
                        panel = null;
                        break;
                    }
                    panel = panels[i];
                    if (panel != null && panel.menu == menu) {
                        break;
                    }
                    i++;
                }
                if (panel != null) {
                    // For a submenu, the panel gets callOnPanelClosed with the root menu and is
                    // then closed with true. For a root menu, allMenusAreClosing is passed through
                    // as given.
                    if (isSubMenu) {
                        delegate.callOnPanelClosed(panel.featureId, panel, rootMenu);
                        delegate.closePanel(panel, true);
                    } else {
                        delegate.closePanel(panel, allMenusAreClosing);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Element getValue() {
        return (ElementImpl) this.target;
    }

    /**
     * Zero velocity returns false and leaves any running fling alone. Otherwise the running fling
     * is aborted first, and the new one starts with the velocity truncated toward zero: 1500.9
     * becomes 1500.
     */
    @Override
    public final boolean startFling(float velocity) {
        if (velocity == 0.0F) {
            return false;
        }
        stopFling();
        ((NestedScrollView) this.target).k((int) velocity);
        return true;
    }

    /**
     * Offsets, sizes and the result all pack x in the high 32 bits and y in the low 32 bits. The
     * offset from the target's function is added to the anchor's left and top, then each axis is
     * aligned on its own: x with the left-to-right flag, y always with true. An offset of (10, 20)
     * on an anchor at left 100, top 50 aligns 110 horizontally and 70 vertically.
     */
    @Override
    public final long calculatePosition_llwVHH4(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        long offset = ((IntOffsetBox) ((ZeroArgFunction) this.target).invoke()).packedValue;
        // Masking the y result stops a negative value, sign-extended to long, from overwriting the
        // x bits above it.
        return (long) PopupMath.alignCoordinate(anchorBounds.left + (int) (offset >> 32), (int) (popupContentSize >> 32), (int) (windowSize >> 32), layoutDirection == LayoutDirection.Ltr)
                << 32 | PopupMath.alignCoordinate(anchorBounds.top + (int) (offset & 0xffffffffL), (int) (popupContentSize & 0xffffffffL), (int) (windowSize & 0xffffffffL), true)
                & 0xffffffffL;
    }

    @Override
    public final float getScaledScrollFactor() {
        return -((NestedScrollView) this.target).getVerticalScrollFactorCompat();
    }

    /**
     * Finds thumbnail rows with kind 1 whose video_id equals the last path segment of uri. The id
     * is bound as a selection argument, not spliced into the SQL text. The cursor comes straight
     * from the resolver and may be null.
     */
    @Override
    public final Cursor query(Uri uri) {
        String[] selectionArgs = {uri.getLastPathSegment()};
        return ((ContentResolver) this.target)
                .query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PATH_PROJECTION, "kind = 1 AND video_id = ?", selectionArgs, null);
    }

    /**
     * Sources reported as MEMORY_CACHE get the no-op transition. Any other source gets one
     * TaggedTransition of kind 11, created on first use, kept in target and returned on every
     * later call.
     */
    @Override
    public final ViewTransition build(DataSource dataSource) {
        if (dataSource == DataSource.MEMORY_CACHE) {
            return NoOpTransition.INSTANCE;
        }
        TaggedTransition transition = (TaggedTransition) this.target;
        if (transition == null) {
            transition = new TaggedTransition((byte) 11);
            this.target = transition;
        }
        return transition;
    }

    /**
     * Decodes a JSON array element by element through the element adapter in target and keeps the
     * results in order. If an element throws ApolloGraphQLException, the rest of the array is
     * skipped and closed before the rethrow, so the reader ends after the array rather than inside
     * it.
     */
    @Override
    public final Object fromJson(JsonInput reader, ScalarAdapters customScalarAdapters) {
        customScalarAdapters.getClass();
        reader.beginArray();
        ArrayList list = new ArrayList<>();
        try {
            while (reader.hasNext()) {
                list.add(((Adapter2) this.target).fromJson(reader, customScalarAdapters));
            }
            reader.endArray();
            return list;
        } catch (ApolloGraphQLException e) {
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            throw e;
        }
    }

    /**
     * Aborts the animation held in the view's u; startFling calls this before starting a new
     * fling.
     */
    @Override
    public final void stopFling() {
        ((NestedScrollView) this.target).u.abortAnimation();
    }

    /**
     * Target is an Adapter2 whose own target must be a Context. A null package name goes to
     * Checks.throwNullPointer with a message instead of being returned.
     */
    @Override
    public final Object get() {
        String packageName = ((Context) ((Adapter2) this.target).target).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        Checks.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    /**
     * Target must be a Parcel; writeSpanStyle writes through this method and writeFloat2.
     */
    public final void writeByte2(byte b) {
        ((Parcel) this.target).writeByte(b);
    }

    public final void writeFloat2(float f) {
        ((Parcel) this.target).writeFloat(f);
    }

    // Writes the unit type as a byte code, followed by the value unless the unit is unspecified.
    public final void writeSpanStyle(long textUnit) {
        int i = 0;
        long type = TextUnits.getType(textUnit);
        // Type 1<<32 gives code 1, type 2<<32 gives code 2, and any other type, 0 included, gives
        // code 0.
        if (TextUnitTypes.isSame(type, 4294967296L)) {
            i = 1;
        } else if (TextUnitTypes.isSame(type, 8589934592L)) {
            i = 2;
        }
        writeByte2((byte) i);
        // A unit of type 0 writes only the code; any other unit writes the code and then the float
        // value.
        if (!TextUnitTypes.isSame(TextUnits.getType(textUnit), 0L)) {
            writeFloat2(TextUnits.getValue(textUnit));
        }
    }

    // Mirrors the y coordinate against the viewport size along the main axis.
    public final ViewportPoint toViewportPoint(FloatPoint point) {
        float x = point.x;
        float y = point.y;
        LayoutInfo layoutInfo = (LayoutInfo) this.target;
        Orientation orientation = layoutInfo.orientation;
        long size;
        // Vertical layouts mirror against the low 32 bits of the packed viewport size, horizontal
        // ones against the high 32 bits, and x is kept. A vertical viewport 800 high maps (30,
        // 100) to (30, 700).
        switch (orientation) {
            case Vertical:
                size = layoutInfo.viewportSize() & 0xffffffffL;
                break;
            case Horizontal:
                size = layoutInfo.viewportSize() >> 32;
                break;
            default:
                KotlinErrors.noWhenBranchMatched();
                return null;
        }
        return new ViewportPoint(x, (int) size - y);
    }

    /**
     * Pairs each visible item with the layout's orientation, keeps the items' order, and returns a
     * new list.
     */
    public final ArrayList orientedVisibleItems() {
        LayoutInfo layoutInfo = (LayoutInfo) this.target;
        Iterable items = layoutInfo.visibleItems;
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
        for (ItemInfo item : (Iterable<ItemInfo>) items) {
            Orientation orientation = layoutInfo.orientation;
            list.add(new OrientedItem(item, orientation));
        }
        return list;
    }

    /**
     * Builds per-pointer changes for one event by pairing each pointer with what target remembered
     * from earlier events. A pointer with no entry uses its current uptime and position as its
     * previous values and counts as previously up. After the call, target holds an entry for each
     * pointer of this event that is down, plus any earlier entries this event did not mention.
     */
    public final ProcessedEvent produce(InputEvent event, AndroidComposeView view) {
        LongMap previousPointers = (LongMap) this.target;
        ArrayList pointers;
        LongMap changes = new LongMap((pointers = (ArrayList) event.pointers).size());
        int size = pointers.size();
        for (int i = 0; i < size; i++) {
            PointerData data = (PointerData) pointers.get(i);
            long id = data.id;
            PointerState previous = (PointerState) previousPointers.get(id);
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            if (previous == null) {
                previousUptime = data.uptime;
                previousPosition = data.position;
                previousDown = false;
            } else {
                previousUptime = previous.uptime;
                previousDown = previous.down;
                // Stored positions are screen positions and pass through view.E to become the
                // previous position; new pointers use data.position as it is.
                previousPosition = view.E(previous.positionOnScreen);
            }
            long changeId = data.id;
            changes.put(changeId, new PointerChange(changeId, data.uptime, data.position, data.down, data.pressure, previousUptime, previousPosition, previousDown, false, data.type, data.historical, data.scrollDelta, data.originalPosition, data.scaleFactor, data.panOffset));
            // The stored state is replaced only after the change is built, so the change compares
            // against the earlier event and not this one.
            boolean down = data.down;
            if (down) {
                previousPointers.put(id, new PointerState(data.uptime, data.positionOnScreen, down));
            } else {
                previousPointers.remove(id);
            }
        }
        return new ProcessedEvent(changes, event);
    }

    /**
     * Kind 4 serves an AppBarLayout and any other kind a FloatingToolbarLayout; both return the
     * incoming insets unchanged.
     */
    @Override
    public final WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 insets) {
        switch (this.kind) {
            case 4: {
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                WindowInsets2 newInsets;
                // The bar keeps the insets only when it fits system windows, and null otherwise.
                // Layout is requested only when that stored value changes, and drawing stays off
                // unless O is set and the top inset is above 0.
                if (appBarLayout.getFitsSystemWindows()) {
                    newInsets = insets;
                } else {
                    newInsets = null;
                }
                if (!Objects.equals(appBarLayout.x, newInsets)) {
                    appBarLayout.x = newInsets;
                    appBarLayout.setWillNotDraw(!(appBarLayout.O != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }
                return insets;
            }
            default: {
                FloatingToolbarLayout toolbarLayout = (FloatingToolbarLayout) this.target;
                // With any of c, t, s or u set, all four sides are copied, left into y and right
                // into z, and a is called; with all four clear, the insets are ignored.
                if (toolbarLayout.c || toolbarLayout.t || toolbarLayout.s || toolbarLayout.u) {
                    InsetValues values = insets.impl.getInsets(655);
                    toolbarLayout.w = values.bottom;
                    toolbarLayout.x = values.top;
                    toolbarLayout.z = values.right;
                    toolbarLayout.y = values.left;
                    toolbarLayout.a();
                }
                return insets;
            }
        }
    }

    /**
     * Maps the dialog action to the preference's integer button code: NEUTRAL to -3, NEGATIVE to
     * -2, and any other action, POSITIVE included, to -1.
     */
    @Override
    public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, DialogAction action) {
        DialogPreference preference = (MaterialEditTextPreference) this.target;
        switch (action) {
            case NEUTRAL:
                preference.onClick(dialog, -3);
                return;
            case NEGATIVE:
                preference.onClick(dialog, -2);
                return;
            default:
                preference.onClick(dialog, -1);
                return;
        }
    }

    /**
     * Logs the bundle as event _ae under origin clx, after setting _r to 1 in the caller's bundle.
     * Nothing is logged and the bundle is left as it was when clx is an excluded origin, _ae is an
     * excluded event, or the bundle holds any excluded parameter key. An empty parameter list logs
     * at once.
     */
    @Override
    public final void onEvent(Bundle bundle) {
        MeasurementConnector connector = (MeasurementConnector) (ConnectorBase) this.target;
        connector.getClass();
        if (!EventFilters.excludedOrigins.contains("clx") && !EventFilters.excludedEvents.contains("_ae")) {
            List params = EventFilters.excludedParams;
            int size = params.size();
            int i = 0;
            boolean containsKey;
            // The loop stops at the first excluded key found in the bundle, which skips logging;
            // only running past the last key reaches the log call.
            do {
                if (i >= size) {
                    bundle.putLong("_r", 1L);
                    connector.sdk.logEvent("clx", "_ae", bundle);
                    return;
                }
                containsKey = bundle.containsKey((String) params.get(i));
                i++;
            } while (!containsKey);
        }
    }

    /**
     * When a child exists at i, the RecyclerView is told it is detached and its animation is
     * cleared before removal; removeViewAt is called even when no child is there.
     */
    public final void removeChildAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(i);
        if (childAt != null) {
            recyclerView.dispatchChildDetached(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
        ((androidx.datastore.preferences.protobuf.CodedOutputStream) this.target).k(fieldNumber, value);
    }

    /**
     * Calls w with the field number and 3, writes the message through the schema into output.a,
     * then calls w with 4. In the protobuf wire format 3 and 4 are the start-group and end-group
     * types, so the body must sit between them.
     */
    public final void writeGroup(int fieldNumber, Object value, MessageSchema schema) throws IOException {
        androidx.datastore.preferences.protobuf.CodedOutputStream output = (androidx.datastore.preferences.protobuf.CodedOutputStream) this.target;
        ProtoMessage message = (ProtoMessage) value;
        output.w(fieldNumber, 3);
        schema.writeTo(message, output.a);
        output.w(fieldNumber, 4);
    }

    /**
     * Writes the list as a JSON array, each element through the element adapter in target, in list
     * order. An empty list writes an empty array, and a null value throws before the array is
     * opened.
     */
    @Override
    public final void toJson(JsonOutput writer, ScalarAdapters customScalarAdapters, Object value) {
        Iterable iterable = (List) value;
        iterable.getClass();
        writer.beginArray();
        for (Object item : iterable) {
            ((Adapter2) this.target).toJson(writer, customScalarAdapters, item);
        }
        writer.endArray();
    }

    @Override
    public final WindowInsets2 onApplyInsets(View view, WindowInsets2 windowInsets2, ViewPadding initialPadding) {
        BottomAppBar bottomAppBar = (BottomAppBar) this.target;
        if (bottomAppBar.A0) {
            bottomAppBar.H0 = windowInsets2.bottomInset();
        }
        boolean leftInsetChanged = false;
        boolean rightInsetChanged = false;
        if (bottomAppBar.B0) {
            leftInsetChanged = bottomAppBar.J0 != windowInsets2.leftInset();
            bottomAppBar.J0 = windowInsets2.leftInset();
        }
        if (bottomAppBar.C0) {
            rightInsetChanged = bottomAppBar.I0 != windowInsets2.rightInset();
            bottomAppBar.I0 = windowInsets2.rightInset();
        }
        if (leftInsetChanged || rightInsetChanged) {
            Animator animator = bottomAppBar.r0;
            if (animator != null) {
                animator.cancel();
            }
            Animator animator2 = bottomAppBar.q0;
            if (animator2 != null) {
                animator2.cancel();
            }
            bottomAppBar.I();
            bottomAppBar.H();
        }
        return windowInsets2;
    }

    /**
     * Kind 3: for any menu other than the presenter's t, records the submenu item's id in P, so
     * the menu must be a SubMenuModel, and returns the callback's answer, or false when there is
     * no callback. Other kinds: for a root menu on a delegate with an action bar, the window
     * callback gets onMenuOpened unless the delegate is destroyed, and the result is always true.
     */
    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        switch (this.kind) {
            case 3: {
                androidx.appcompat.widget.ActionMenuPresenter presenter = (androidx.appcompat.widget.ActionMenuPresenter) this.target;
                if (menu != presenter.t) {
                    presenter.P = ((SubMenuModel) menu).item.id;
                    MenuPresenterCallback callback = presenter.v;
                    if (callback != null) {
                        return callback.onOpenSubMenu(menu);
                    }
                }
                return false;
            }
            default: {
                CompatDelegate delegate = (CompatDelegate) this.target;
                if (menu == menu.getRootMenu() && delegate.hasActionBar) {
                    Window.Callback callback = delegate.window.getCallback();
                    if (callback != null && !delegate.destroyed) {
                        callback.onMenuOpened(108, menu);
                    }
                }
                return true;
            }
        }
    }
}
