/*
 * Acts as a many-purpose holder whose behaviour depends on a byte kind and an untyped payload. The
 * kind decides what the byte constructor stores and which branch get, onApplyWindowInsets and
 * toString take, while the other methods cast the payload to the one type they need. The header
 * methods treat the payload as a map from lower-cased names to value lists. The sign-in button
 * helpers load a remote creator once and cache it in the payload. The invalidation methods flip a
 * flag on an expandable page and post a redraw only when it changes, and callers must pair each
 * method with a payload of the matching type or get a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.common.internal.zax;
import com.google.android.gms.dynamic.RemoteCreator$RemoteCreatorException;
import com.google.uploader.shaded.guava.collect.ImmutableList;
import com.google.uploader.shaded.guava.collect.RegularImmutableList;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import me.saket.inboxrecyclerview.page.ExpandablePageLayout;

public class MultiStateHolder implements Listener, Observer, Callback, Handler2, Provider3, Applier, Consumer2, Dispatcher, Supplier2, Transformer, Receiver, Binder2 {

    /**
     * Kind 1 leaves the payload null, so the first getRemoteCreator call through
     * createSignInButton fills this shared instance's payload with the loaded creator.
     */
    public static final MultiStateHolder DEFAULT_INSTANCE = new MultiStateHolder((byte) 1);
    public static volatile MultiStateHolder cachedInstance;

    /**
     * Chooses the branch in the kind-switching methods and, in the byte constructor, which empty
     * container becomes the payload.
     */
    public final byte kind;
    /**
     * Its real type follows from the constructor and kind used; methods cast it without checking.
     */
    public Object payload;

    /**
     * Kind 1 leaves the payload null, kinds 2, 7, 13, 19 and 23 get the objects set below, and
     * every other kind gets an empty copy-on-write list.
     */
    public MultiStateHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                break;
            case 2:
                // Kinds 2, 7 and 13 share this line; the getClass calls only force a null check on
                // the time unit and executor before the adapter wraps the executor.
                this.payload = new ClickListenerHolder(this);  break; case 7: this.payload = new AtomicReference();  break; case 13: TimeUnit.MINUTES.getClass(); ExecutorHolder executorHolder = ExecutorHolder.INSTANCE; executorHolder.getClass(); this.payload = new ExecutorAdapter(executorHolder); break;
            case 19:
                this.payload = new ArrayList();
                break;
            case 23:
                // This HashMap is the payload that addHeader, getHeaders, getHeaderValue and the
                // kind-23 toString branch expect.
                this.payload = new HashMap();  break;
            default:
                this.payload = new CopyOnWriteArrayList();  break;
        }
    }

    /**
     * Copies the source headers into a LinkedHashMap, which keeps their iteration order,
     * converting each value collection through X0; putCacheControl relies on this map type.
     */
    public MultiStateHolder(SettingsSource2 settingsSource) {
        this.kind = 28;
        Map properties = settingsSource.headers;
        Map convertedProperties = new LinkedHashMap<>();
        for (Map.Entry input : (Set<Map.Entry>) properties.entrySet()) {
            convertedProperties.put(input.getKey(), kotlin.collections.a.X0((Collection) input.getValue()));
        }
        this.payload = convertedProperties;
    }

    /**
     * Kind 10 holds the settings JSON file obtained from the store.
     */
    public MultiStateHolder(SettingsStore context) {
        this.kind = 10;
        this.payload = context.getFile("com.crashlytics.settings.json");
    }

    /**
     * Keeping the application context means the holder does not keep the passed activity or view
     * context reachable.
     */
    public MultiStateHolder(Context context) {
        this.kind = 8;
        this.payload = context.getApplicationContext();
    }

    /**
     * Pairs any payload with any kind, with no check that they match.
     */
    public MultiStateHolder(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Gets the creator from the shared default instance, which caches it, asks it for a button and
     * unwraps the result to a View. Any failure, including one from loading the creator, is
     * rethrown with a message naming the size and color.
     */
    public static View createSignInButton(int size, int color, Context context) throws RemoteCreator$RemoteCreatorException {
        MultiStateHolder multiStateHolder = DEFAULT_INSTANCE;
        try {
            zax buttonConfig = new zax(1, size, color, null);
            ContextWrapperHolder contextWrapperHolder = new ContextWrapperHolder(context);
            return (View) ContextWrapperHolder.unwrap(((SignInButtonCreatorStub) multiStateHolder.getRemoteCreator(context)).createButton(contextWrapperHolder, buttonConfig));
        } catch (Exception exc) {
            throw new RemoteCreator$RemoteCreatorException(ListReader.format(size, color, "Could not get button with size ", " and color "), exc);
        }
    }

    /**
     * A null binder gives null; a binder in the same process yields its local implementation, and
     * any other binder is wrapped in a proxy stub for that interface name.
     */
    public static SignInButtonCreatorStub asSignInButtonCreator(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator");
        return queryLocalInterface instanceof SignInButtonCreatorStub ? (SignInButtonCreatorStub) queryLocalInterface : new SignInButtonCreatorStub(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator", (byte) 0);
    }

    @Override
    public void onStateChanged(int state) {
    }

    /**
     * Always reports the result as not handled.
     */
    public boolean handleResult(int i, int i2, Bundle bundle) {
        return false;
    }

    public void onChannelEvent(int callbackId, Channel channel, String eventKey, Bundle eventData) {
    }

    /**
     * Always null, for every kind and id.
     */
    public Channel getChannel(int channelId) {
        return null;
    }

    public Channel getCallback(int callbackId) {
        return null;
    }

    @Override
    public void onPageSelected(int ignoredPosition) {
    }

    @Override
    public void onPageScrolled(int ignored1, float ignored2) {
    }

    /**
     * Needs the LinkedHashMap from the SettingsSource2 constructor. It replaces any earlier
     * values, so putCacheControl("no-cache") leaves the key "cache-control" mapped to exactly
     * ["no-cache"].
     */
    public final void putCacheControl(String cacheControl) {
        Map headers = (LinkedHashMap) this.payload;
        String key = "Cache-Control".toLowerCase(Locale.ROOT);
        key.getClass();
        headers.put(key, CollectionUtils.listOf(new String[]{cacheControl}));
    }

    /**
     * Needs the kind-23 HashMap. Duplicate values are kept, so addHeader("Accept", "a") followed
     * by addHeader("ACCEPT", "b") maps "accept" to [a, b]. An empty key is not stored and goes to
     * throwUnsupported instead, and a null value fails at getClass.
     */
    public final void addHeader(String key, String value) {
        Map<String, List<String>> headers = (HashMap) this.payload;
        if (!key.isEmpty()) {
            value.getClass();
            String lowerCase = key.toLowerCase(Locale.US);
            if (!headers.containsKey(lowerCase)) {
                headers.put(lowerCase, new ArrayList());
            }
            headers.get(lowerCase).add(value);
            return;
        }
        ErrorThrower.throwUnsupported();
    }

    /**
     * Removes every callback and message posted with this token, which cancels a page transition
     * that postDelayed scheduled for it.
     */
    @Override
    public final void removeCallbacks(Token2 token, MenuItemModel item) {
        ((PageHost) this.payload).handler.removeCallbacksAndMessages(token);
    }

    @Override
    public final Object apply() {
        return (Delegate) this.payload;
    }

    /**
     * Constants are returned as they are; any other expression is wrapped with the negated
     * duration, so a value of 5 gives NegatedExpression(-5, expression).
     */
    @Override
    public final Expression applyNegated(Expression expression) {
        if (expression instanceof ConstantExpression) {
            return expression;
        }
        return new NegatedExpression(-((DurationHolder) this.payload).getValue(), expression);
    }

    /**
     * Returns false without acting when the m check on the view fails or i reports 2; otherwise it
     * calls c with true and returns true.
     */
    @Override
    public final boolean toggleDrawer(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.payload;
        if (!DrawerLayout.m(view) || drawerLayout.i(view) == 2) {
            return false;
        }
        drawerLayout.c(view, true);
        return true;
    }

    @Override
    public final void onTypefaceChanged(Typeface typeface) {
        TypefaceCache2 typefaceCache = (TypefaceCache2) this.payload;
        // The refresh runs only when applyTypeface reports that it took the typeface.
        if (typefaceCache.applyTypeface(typeface)) {
            typefaceCache.refresh(false);
        }
    }

    @Override
    public final void setInvalidated(boolean markInvalidated) {
        // A false argument does nothing at all; true behaves like clearInvalidated.
        if (markInvalidated) {
            ExpandablePageLayout expandablePageLayout = (ExpandablePageLayout) this.payload;
            boolean previouslyInvalidated = expandablePageLayout.L;
            expandablePageLayout.L = false;
            if (previouslyInvalidated) {
                expandablePageLayout.postInvalidate();
            }
        }
    }

    @Override
    public final void resetInvalidation() {
        ExpandablePageLayout expandablePageLayout = (ExpandablePageLayout) this.payload;
        // A redraw is posted only when L goes from true to false, so repeated calls do not queue
        // extra redraws.
        boolean previouslyInvalidated = expandablePageLayout.L;
        expandablePageLayout.L = false;
        if (previouslyInvalidated) {
            expandablePageLayout.postInvalidate();
        }
    }

    @Override
    public final void markInvalidated() {
        ExpandablePageLayout expandablePageLayout = (ExpandablePageLayout) this.payload;
        // Mirrors the clearing methods: the redraw is posted only on the change from false to
        // true.
        boolean previouslyInvalidated = expandablePageLayout.L;
        expandablePageLayout.L = true;
        if (!previouslyInvalidated) {
            expandablePageLayout.postInvalidate();
        }
    }

    @Override
    public final void clearInvalidated() {
        ExpandablePageLayout expandablePageLayout = (ExpandablePageLayout) this.payload;
        boolean previouslyInvalidated = expandablePageLayout.L;
        expandablePageLayout.L = false;
        if (previouslyInvalidated) {
            expandablePageLayout.postInvalidate();
        }
    }

    @Override
    public final void resetValue() {
        ValueRef valueRef = ((ValueHolder) this.payload).ref;
        Long zero = 0L;
        ((MutableStateHolder) valueRef.state).setValue(zero);
    }

    /**
     * Clears every pending callback on the handler first, even when the token is not found. It
     * then looks up the token's entry by identity and, if found, schedules a transition 200 ms
     * later to the entry after it, or to null when it is last. For example, with entries [A, B,
     * C], token B schedules a move to C and token C a move to null.
     */
    @Override
    public final void postDelayed(Token2 token, MenuItemModel item) {
        PageHost pageHost = (PageHost) this.payload;
        Handler handler = pageHost.handler;
        PageEntry pageEntry = null;
        handler.removeCallbacksAndMessages(null);
        ArrayList entries = pageHost.entries;
        int size = entries.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (token == ((PageEntry) entries.get(i)).token) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            int nextIndex = i + 1;
            if (nextIndex < entries.size()) {
                pageEntry = (PageEntry) entries.get(nextIndex);
            }
            // The task is posted with the token, so removeCallbacks with the same token can cancel
            // it before it runs.
            handler.postAtTime(new PageTransitionTask(this, pageEntry, item, token, (byte) 0), token, SystemClock.uptimeMillis() + 200L);
        }
    }

    @Override
    public final void noOp() {
    }

    @Override
    public final Object get() {
        // Kind 15 builds a preview interaction from the context in an Adapter2 payload; every
        // other kind builds a ViewFactory from a ContextSource payload.
        switch (this.kind) {
            case 15:
                Context context = (Context) ((Adapter2) this.payload).payload;
                ConfigOption layoutConfigOption = new ConfigOption((byte) 12);
                ConfigOption deviceConfigOption = new ConfigOption((byte) 10);
                return new AnimateXAsStatePreviewInteraction(context, layoutConfigOption, false, deviceConfigOption, (byte) 17);
            default:
                return new ViewFactory((Context) ((ContextSource) this.payload).context);
        }
    }

    @Override
    public final WindowInsets2 onApplyWindowInsets(View target, WindowInsets2 insets) {
        // Kind 5 fits a sheet's guard view to the insets, kind 9 swaps in a fresh insets listener,
        // and every other kind records the insets on a coordinator layout.
        byte b = this.kind;
        int i = 0;
        int changed = 1;
        switch (b) {
            case 5:
                // Kept so the end of this branch can tell whether the top inset was replaced.
                int topInset = insets.getInsetTop();
                SheetLayout sheetLayout = (SheetLayout) this.payload;
                int newTopInset = insets.getInsetTop();
                int layoutChanged = 0;
                View view = sheetLayout.guardView;
                // Without a guard view that has margin parameters, the insets pass through
                // unchanged.
                if (view != null && (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) sheetLayout.guardView.getLayoutParams();
                    if (sheetLayout.guardView.isShown()) {
                        // Both rects are created once and reused on later passes.
                        if (sheetLayout.insetsRect == null) {
                            sheetLayout.insetsRect = new Rect();
                            sheetLayout.localInsetsRect = new Rect();
                        }
                        Rect rect = sheetLayout.insetsRect;
                        Rect rect2 = sheetLayout.localInsetsRect;
                        rect.set(insets.getInsetLeft(), insets.getInsetTop(), insets.getInsetRight(), insets.getInsetBottom());
                        EdgeInsets systemInsets = insets.impl.getInsets(2);
                        ViewGroup viewGroup = sheetLayout.contentRoot;
                        // On API 29 and later a helper computes the fit; older versions look the
                        // hidden method up by reflection once. If that lookup fails, rect2 keeps
                        // its earlier contents, which are zeros on first use.
                        if (Build.VERSION.SDK_INT >= 29) {
                            boolean initialized = ReflectionCache.initialized;
                            InsetsHelper.computeFitSystemWindows(rect, rect2, viewGroup);
                        } else {
                            if (!ReflectionCache.initialized) {
                                ReflectionCache.initialized = true;
                                try {
                                    Class[] parameterTypes = {Rect.class, Rect.class};
                                    if (!(ReflectionCache.computeFitSystemWindowsMethod = View.class.getDeclaredMethod("computeFitSystemWindows", parameterTypes))
                                            .isAccessible()) {
                                        ReflectionCache.computeFitSystemWindowsMethod.setAccessible(true);
                                    }
                                } catch (NoSuchMethodException ignored) {
                                }
                            }
                            Method method = ReflectionCache.computeFitSystemWindowsMethod;
                            if (method != null) {
                                try {
                                    method.invoke(viewGroup, rect, rect2);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        int left = rect2.left;
                        int top = rect2.top;
                        int right = rect2.right;
                        int bottom = rect2.bottom;
                        // Each margin is the system inset minus what the content root keeps,
                        // clamped at zero; for example a left system inset of 48 with 16 kept
                        // gives a 32 margin, and 10 with 16 kept gives 0.
                        EdgeInsets margins = EdgeInsets.of(Math.max(0, systemInsets.left - left), Math.max(0, systemInsets.top - top), Math.max(0, systemInsets.right - right), Math.max(0, systemInsets.bottom - bottom));
                        int rightInset = margins.right;
                        int leftInset = margins.left;
                        // Only the left and right margins are compared, and setLayoutParams is
                        // called only when one of them differs.
                        if (marginLayoutParams.leftMargin == leftInset && marginLayoutParams.rightMargin == rightInset) {
                            changed = 0;
                        } else {
                            marginLayoutParams.leftMargin = leftInset;
                            marginLayoutParams.rightMargin = rightInset;
                        }
                        // The padding takes up the window insets the margins do not cover; with a
                        // left inset of 48 and a margin of 32 the left padding is 16, and the
                        // bottom padding is always 0.
                        sheetLayout.guardView.setPaddingForInsets(rect.left - leftInset, rect.top, rect.right - rightInset, 0);
                        // Outside overlay mode the guard view takes the top inset, so the insets
                        // passed on have their top set to zero.
                        if (!sheetLayout.overlay && rect.top > 0) {
                            newTopInset = 0;
                        }
                        layoutChanged = changed;
                    }
                    if (layoutChanged != 0) {
                        sheetLayout.guardView.setLayoutParams(marginLayoutParams);
                    }
                }
                // New insets are built only when the top changed; otherwise the originals are
                // dispatched.
                if (topInset != newTopInset) {
                    return ViewCompatHelper.applyInsets(target, insets.replaceInsets(insets.getInsetLeft(), newTopInset, insets.getInsetRight(), insets.getInsetBottom()));
                }
                return ViewCompatHelper.applyInsets(target, insets);
            case 9:
                SheetHost sheetHost = (SheetHost) this.payload;
                InsetsListener insetsListener = sheetHost.insetsListener;
                // The old listener is removed first so that the controller holds only one listener
                // from this host.
                if (insetsListener != null) {
                    sheetHost.controller.removeListener(insetsListener);
                }
                InsetsListener newListener = new InsetsListener(sheetHost.container, insets);
                sheetHost.insetsListener = newListener;
                newListener.attach(sheetHost.getWindow());
                sheetHost.controller.addListener(sheetHost.insetsListener);
                return insets;
            default:
                InsetsCompat insetsCompat = insets.impl;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.payload;
                // Nothing is updated and no layout is requested unless the insets differ from the
                // ones stored last time.
                if (!Objects.equals(coordinatorLayout.E, insets)) {
                    coordinatorLayout.E = insets;
                    boolean hasTopInset = insets.getInsetTop() > 0;
                    coordinatorLayout.F = hasTopInset;
                    // Drawing is skipped only when there is no top inset and no background.
                    coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
                    if (!insetsCompat.isConsumed()) {
                        int childCount2 = coordinatorLayout.getChildCount();
                        while (true) {
                            if (i >= childCount2) {
                                break;
                            }
                            View childAt = coordinatorLayout.getChildAt(i);
                            WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
                            if (childAt.getFitsSystemWindows() && ((LayoutParamsCompat) childAt.getLayoutParams()).behavior != null && insetsCompat.isConsumed()) {
                                break;
                            }
                            i++;
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                return insets;
        }
    }

    @Override
    public final boolean onMenuItemSelected(Token2 token, MenuItemModel item) {
        // Returns true when the toolbar's a0 check accepts the item or, failing that, when the
        // window callback reached through c0 handles it with feature id 0. It returns false when
        // there is no menu host or neither of them handles the item.
        MenuClickHandler menuHost = ((ActionMenuView) this.payload).R;
        if (menuHost != null) {
            Toolbar toolbar = (Toolbar) ((TaggedWrapper) menuHost).payload;
            boolean z = false;
            if (!toolbar.a0.a(item)) {
                MenuCallbackHolder menuCallbackHolder = toolbar.c0;
                if (menuCallbackHolder != null && ((MenuBuilderHolder) ((MenuPresenter) menuCallbackHolder).payload).delegate.windowCallback.onMenuItemSelected(0, item)) {
                    z = true;
                }
            } else {
                z = true;
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemRemoved(Token2 token) {
        // Forwards the removal only when a listener is set; otherwise it is dropped.
        Listener listener = ((ActionMenuView) this.payload).M;
        if (listener != null) {
            listener.onItemRemoved(token);
        }
    }

    /**
     * The lookup is case-insensitive, and a missing name gives a shared empty immutable list
     * instead of null; a present name returns the stored list itself.
     */
    public final List getHeaders(String key) {
        List list = (List) ((HashMap) this.payload).get(key.toLowerCase(Locale.US));
        if (list == null) {
            ReadOnlyListIterator emptyIterator = ImmutableList.EMPTY_ITR;
            list = RegularImmutableList.EMPTY;
        }
        return list;
    }

    /**
     * Returns null for an absent name and otherwise joins the non-null values with commas, so
     * ["a", null, "b"] gives "a,b" and an empty list gives "".
     */
    public final String getHeaderValue(String name) {
        Map<String, List<String>> headers = (HashMap) this.payload;
        if (!headers.containsKey(name.toLowerCase(Locale.US))) {
            return null;
        }
        StringBuilder value = new StringBuilder();
        boolean first = true;
        Iterator<String> it = headers.get(name.toLowerCase(Locale.US)).iterator();
        while (it.hasNext()) {
            String string = it.next();
            if (string != null) {
                if (!first) {
                    value.append(",");
                }
                value.append(string);
                first = false;
            }
        }
        return value.toString();
    }

    /**
     * An IOException is swallowed, and the method returns whatever was written up to that point.
     */
    public final String serializeToString(Object obj) {
        StringWriter out = new StringWriter();
        try {
            SerializerConfig config = (SerializerConfig) this.payload;
            JsonWriter2 writer = new JsonWriter2(out, config.mode, config.style, config.indent, config.flags);
            writer.writeValue(obj);
            writer.finish();
            writer.out.flush();
        } catch (IOException ignored) {
        }
        return out.toString();
    }

    /**
     * The creator is cached in the payload, so only the first call loads the class from the Play
     * services package. Later calls return the stored creator directly.
     */
    public final Object getRemoteCreator(Context context) throws RemoteCreator$RemoteCreatorException {
        SignInButtonCreatorStub creator = (SignInButtonCreatorStub) this.payload;
        if (creator == null) {
            ContextChecker.checkNotNull(context);
            int versionCode = PlayServicesChecker.versionCode;
            Context context2 = null;
            try {
                context2 = context.createPackageContext("com.google.android.gms", 3);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            // A missing package leaves the remote context null and ends in an exception instead of
            // a retry.
            if (context2 != null) {
                ClassLoader classLoader = context2.getClassLoader();
                try {
                    // The assignment stores the new creator so the next call skips loading.
                    return this.payload = asSignInButtonCreator((IBinder) classLoader.loadClass("com.google.android.gms.common.ui.SignInButtonCreatorImpl").newInstance());
                } catch (ClassNotFoundException e) {
                    throw new RemoteCreator$RemoteCreatorException("Could not load creator class.", e);
                } catch (InstantiationException e2) {
                    throw new RemoteCreator$RemoteCreatorException("Could not instantiate creator.", e2);
                } catch (IllegalAccessException e3) {
                    throw new RemoteCreator$RemoteCreatorException("Could not access creator.", e3);
                }
            } else {
                throw new RemoteCreator$RemoteCreatorException("Could not get remote context.");
            }
        }
        return creator;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 23:
                // Entries are sorted by the comparator before joining, so the output order does
                // not depend on the hash map's iteration order; an empty map prints "{}".
                ArrayList entries = new ArrayList(((HashMap) this.payload).entrySet());
                Collections.sort(entries, new SortComparator((byte) 8));
                StringBuilder result = new StringBuilder("{");
                String delim = String.valueOf('=');
                delim.getClass();
                Iterator<Map.Entry> iterator = entries.iterator();
                // Appendable.append declares IOException, so the language requires this catch even
                // though a StringBuilder does not throw it.
                try {
                    if (iterator.hasNext()) {
                        Map.Entry entry = iterator.next();
                        ((Appendable) result).append(BackgroundKt.stringify(entry.getKey()));
                        ((Appendable) result).append((CharSequence) delim);
                        ((Appendable) result).append(BackgroundKt.stringify(entry.getValue()));
                        while (iterator.hasNext()) {
                            ((Appendable) result).append((CharSequence) ", ");
                            Map.Entry entry2 = iterator.next();
                            ((Appendable) result).append(BackgroundKt.stringify(entry2.getKey()));
                            ((Appendable) result).append((CharSequence) delim);
                            ((Appendable) result).append(BackgroundKt.stringify(entry2.getValue()));
                        }
                    }
                    return result.append('}').toString();
                } catch (IOException exception) {
                    CoroutineErrors.rethrow(exception);
                    return null;
                }
            default:
                // Kinds other than 23 use the default Object text.
                return super.toString();
        }
    }
}
