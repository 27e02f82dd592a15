/*
 * Packs the arguments of three composable bodies into one Function2, selected by kind. Kinds 0 and
 * 2 forward the stored title, count, subtitle, callbacks, list or state and long to a sheet
 * content composable, each in its own argument order. Kind 1 renders a preview: it optionally
 * builds a PreviewWrapperProvider from a class through its public no-argument constructor, wraps
 * the preview content in a composable lambda, and runs it either inside the provider's Wrap or
 * directly. Any throwable raised in invoke, including checked reflection exceptions, is passed out
 * unchanged through rethrow.
 */
package unnamed;

import androidx.compose.ui.tooling.ComposeViewAdapter;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrBulkSelectionKt;
import com.solvonix.nzb360.torrents2.ui.TorSheetsKt;

import java.lang.reflect.Constructor;
import java.util.List;

public final class PreviewContentRenderer implements Function2 {
    /**
     * Set by the constructor used: 0 for the option sheet, 1 for the preview and 2 for the remove
     * sheet. Values other than 0 and 1 take the default branch, which expects kind 2's field
     * types.
     */
    public final byte kind;
    /**
     * Slots whose type depends on kind. primary is a Function2, a wrapper class or a zero-argument
     * callback; secondary is a list, a view adapter or a mutable state; tertiary is a Function1 or
     * a composable class.
     */
    public final Object primary;
    public final Object secondary;
    public final String title;
    public final String subtitle;
    public final Object tertiary;
    public final int count;
    public final long amount;

    /**
     * Kind 1 constructor. wrapperClass may be null, in which case no wrapper provider is built.
     */
    public PreviewContentRenderer(Class wrapperClass, ComposeViewAdapter viewAdapter, String title, String subtitle, Class composableClass, int count, long amount) {
        this.kind = 1;
        this.primary = wrapperClass;
        this.secondary = viewAdapter;
        this.title = title;
        this.subtitle = subtitle;
        this.tertiary = composableClass;
        this.count = count;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        try {
            switch (this.kind) {
                case 0: {
                    Function2 lambda = (Function2) this.primary;
                    List lambda2 = (List) this.secondary;
                    Function1 lambda3 = (Function1) this.tertiary;
                    Composer composer = (Composer) p1;
                    int intValue = ((Integer) p2).intValue();
                    return ArrBulkSelectionKt.drawOptionSheetContent(this.title, this.count, this.subtitle, lambda, lambda2, this.amount, lambda3, composer, intValue);
                }
                case 1: {
                    Class wrapperClass = (Class) this.primary;
                    ComposeViewAdapter viewAdapter = (ComposeViewAdapter) this.secondary;
                    Class composableClass = (Class) this.tertiary;
                    Composer composer = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    int i = ComposeViewAdapter.K;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The preview runs only when the changed mask does not allow skipping;
                    // otherwise the group is skipped.
                    if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        PreviewWrapperProvider previewWrapperProvider = null;
                        if (wrapperClass != null) {
                            // The wrapper provider must expose exactly one public no-argument constructor.
                            Constructor noArgConstructor = null;
                            // getConstructors lists only public constructors, so a provider whose
                            // no-argument constructor is not public is treated as having none.
                            Constructor[] constructors = wrapperClass.getConstructors();
                            boolean found = false;
                            for (Constructor constructor : constructors) {
                                if (constructor.getParameterTypes().length == 0) {
                                    if (!found) {
                                        noArgConstructor = constructor;
                                        found = true;
                                    } else {
                                        noArgConstructor = null;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                noArgConstructor = null;
                            }
                            if (noArgConstructor == null) {
                                // With no usable constructor, the failure is reported through
                                // CoroutineErrors.fail and no content is composed.
                                CoroutineErrors.fail("PreviewWrapperProvider constructor can not have parameters");
                                return null;
                            } else {
                                // setAccessible lifts the language access checks before
                                // newInstance. A constructor that throws, or a class that cannot
                                // be instantiated, surfaces through the outer catch.
                                noArgConstructor.setAccessible(true);
                                Object instance = noArgConstructor.newInstance(new Object[0]);
                                previewWrapperProvider = (PreviewWrapperProvider) instance;
                            }
                        }
                        // The preview body captures the adapter, both strings, the composable
                        // class, the count and the amount, so the same content runs with or
                        // without a wrapper.
                        androidx.compose.runtime.internal.a previewContent = ComposableLambdaFactory.composableLambda(726942010,
                                new PreviewContent(viewAdapter, this.title, this.subtitle, composableClass, this.count, this.amount),
                                composerImpl);
                        // This replace group is opened before the branch and closed after it, so
                        // both ways of running the content sit inside one group.
                        composerImpl.startReplaceGroup(39400850);
                        // With a wrapper provider the preview content runs inside its Wrap.
                        if (previewWrapperProvider != null) {
                            previewWrapperProvider.Wrap(previewContent, composerImpl, 0);
                        } else {
                            previewContent.invoke(composerImpl, Integer.valueOf(6));
                        }
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                // Kind 2: primary holds the zero-argument callback, secondary the mutable state
                // and tertiary the Function1, all forwarded to the remove sheet content.
                default: {
                    Function1 lambda9 = (Function1) this.tertiary;
                    ZeroArgFunction lambda10 = (ZeroArgFunction) this.primary;
                    MutableState mutableState = (MutableState) this.secondary;
                    Composer composer = (Composer) p1;
                    int intValue = ((Integer) p2).intValue();
                    return TorSheetsKt.removeSheetContent(this.title, this.count, this.subtitle, lambda9, lambda10, mutableState, this.amount, composer, intValue);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the original exception type.
            throw rethrow(thrown);
        }
    }

    /**
     * Kind 2 constructor. It reuses the generic slots for the callback and the state.
     */
    public PreviewContentRenderer(String title, int count, String subtitle, Function1 f, ZeroArgFunction lambda, MutableState mutableState, long amount) {
        this.kind = 2;
        this.title = title;
        this.count = count;
        this.subtitle = subtitle;
        this.tertiary = f;
        this.primary = lambda;
        this.secondary = mutableState;
        this.amount = amount;
    }

    /**
     * Kind 0 constructor. The list and the Function1 are passed on to the option sheet content.
     */
    public PreviewContentRenderer(String title, int count, String subtitle, Function2 lambda, List list, long amount, Function1 f) {
        this.kind = 0;
        this.title = title;
        this.count = count;
        this.subtitle = subtitle;
        this.primary = lambda;
        this.secondary = list;
        this.amount = amount;
        this.tertiary = f;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the original throwable is thrown as is.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
