package unnamed;

import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;

import com.solvonix.nzb360.dashboard2.composables.ConfigCardBottomSheetKt;
import com.solvonix.nzb360.dashboard2.composables.ConfigTabBottomSheetKt;
import com.solvonix.nzb360.dashboard2.composables.Dashboard2SearchBarKt;
import com.solvonix.nzb360.overseerr.mainview.ComposableSingletons$ViewIssueBottomSheetKt;
import com.solvonix.nzb360.tracearr.composables.ComposableSingletons$UserDetailScreenKt;
import com.solvonix.nzb360.ui.theme.TypeKt;
import com.solvonix.nzb360.unraid.cards.ComposableSingletons$VMCardKt;
import com.solvonix.nzb360.upgradecenter.ComposableSingletons$UpgradeCenterKt;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposableSwitchFunction implements Function2 {
    public final byte kind;

    public ComposableSwitchFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        // Any kind not matched below, including values above 28 or negative bytes, falls through
        // to the default branch.
        switch (kind) {
            case 0:
                return ComposableSingletons$UpgradeCenterKt.K((Composer) t1, (Integer) t2);
            case 1:
                return ComposableSingletons$UpgradeCenterKt.w((Composer) t1, (Integer) t2);
            case 2:
                return ComposableSingletons$UpgradeCenterKt.u((Composer) t1, (Integer) t2);
            case 3:
                return ComposableSingletons$UpgradeCenterKt.c((Composer) t1, (Integer) t2);
            case 4:
                return ComposableSingletons$UpgradeCenterKt.H((Composer) t1, (Integer) t2);
            case 5:
                return ComposableSingletons$UpgradeCenterKt.h((Composer) t1, (Integer) t2);
            case 6:
                return ComposableSingletons$UpgradeCenterKt.b((Composer) t1, (Integer) t2);
            case 7:
                return ComposableSingletons$UpgradeCenterKt.Q((Composer) t1, (Integer) t2);
            case 8:
                return ComposableSingletons$UpgradeCenterKt.M((Composer) t1, (Integer) t2);
            case 9:
                return ComposableSingletons$UpgradeCenterKt.G((Composer) t1, (Integer) t2);
            case 10:
                return ComposableSingletons$UserDetailScreenKt.a((Composer) t1, (Integer) t2);
            case 11: {
                int changed = (Integer) t2;
                Composer composer = (Composer) (Composer) t1;
                // The body runs only when T returns true for these bits, otherwise W is called.
                // For example, changed = 2 gives (2 & 3) == 2, so the second argument is false.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    xr6.b("Search users…", null, o97.e, 0L,
                            null, null, null, 0L, null,
                            null, 0L, 0,
                            false, 0, 0, null,
                            TypeKt.getNzB360Typography().k, composer,
                            390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                // Every composable branch returns Unit.INSTANCE, whichever path was taken.
                return Unit.INSTANCE;
            }
            case 12: {
                int changed = (Integer) t2;
                Composer composer = (Composer) (Composer) t1;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    ImageVector icon = ai1.s();
                    tt2.b("Clear", o97.e, icon,
                            r56.o(Modifier.Companion, 18.0f), composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13:
                return ComposableSingletons$VMCardKt.a((Composer) t1, (Integer) t2);
            case 14:
                return ComposableSingletons$VMCardKt.b((Composer) t1, (Integer) t2);
            case 15:
                return ComposableSingletons$ViewIssueBottomSheetKt.a((Composer) t1, (Integer) t2);
            case 16: {
                int changed = (Integer) t2;
                Composer composer = (Composer) (Composer) t1;
                // Kind 16 emits no content. Only the path where T returns false does anything, and
                // it calls W.
                if (!((changed & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                uy0 node = (uy0) t1;
                Modifier modifier = (Modifier) t2;
                ((androidx.compose.ui.node.b) node).g0(modifier);
                return Unit.INSTANCE;
            }
            case 18: {
                uy0 target = (uy0) t1;
                f01 value = (f01) t2;
                androidx.compose.ui.node.b node = (androidx.compose.ui.node.b) target;
                // R is stored before any local is read from value. The same value is then read as
                // CompositionLocalMap for the lookups below.
                node.R = value;
                il chain = node.V;
                CompositionLocalMap locals = (CompositionLocalMap) value;
                node.c0((pm1) o13.T(locals, h01.e));
                LayoutDirection newDirection = (LayoutDirection) o13.T(locals, h01.k);
                // Direction-dependent work runs only when the direction actually changes. Setting
                // the same direction again skips H, the parent or View invalidation, G and the X
                // loop.
                if (node.P != newDirection) {
                    node.P = newDirection;
                    node.H();
                    androidx.compose.ui.node.b parent = node.v();
                    if (parent != null) {
                        parent.F();
                    } else {
                        View view = node.E;
                        if (view != null) {
                            view.invalidate();
                        }
                    }
                    node.G();
                    // Calls X on every node reached from chain.g by following w.
                    for (m54 t = (m54) chain.g; t != null; t = t.w) {
                        t.X();
                    }
                }

                node.h0((id7) o13.T(locals, h01.q));

                // Visit every node (and its delegates) whose kind set contains 0x8000.
                m54 tail = (m54) chain.g;
                // The walk is skipped, or ends early, as soon as a node's u_2 lacks 0x8000. Nodes
                // after that point are never visited.
                if ((tail.u_2 & 0x8000) != 0) {
                    for (; tail != null; tail = tail.w) {
                        if ((tail.t_2 & 0x8000) != 0) {
                            m54 current = tail;
                            ua4 pending = null;
                            while (current != null) {
                                // For d01 nodes, tf4.c runs at once when the target's E is set.
                                // Otherwise only the target's A flag is set.
                                if (current instanceof d01) {
                                    m54 target2 = current.c;
                                    if (target2.E) {
                                        tf4.c(target2);
                                    } else {
                                        target2.A = true;
                                    }
                                } else if ((current.t_2 & 0x8000) != 0 && current instanceof vl1) {
                                    m54 delegate = ((vl1) current).G;
                                    // The first matching delegate replaces current without
                                    // allocating. A second or later match pushes current and that
                                    // delegate onto pending, which starts with room for 16.
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.w) {
                                        if ((delegate.t_2 & 0x8000) != 0) {
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new ua4(new m54[16], 0);
                                                }
                                                if (current != null) {
                                                    pending.b(current);
                                                    current = null;
                                                }
                                                pending.b(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match, the loop continues on that delegate
                                    // without taking anything from pending.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // With zero or several matches, the next node comes from pending.
                                // The loop ends when that yields null.
                                current = jf1.J(pending);
                            }
                        }
                        if ((tail.u_2 & 0x8000) == 0) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                uy0 node = (uy0) t1;
                MeasurePolicy value = (MeasurePolicy) t2;
                ((androidx.compose.ui.node.b) node).f0(value);
                return Unit.INSTANCE;
            }
            case 20: {
                // Kind 20 does nothing and returns Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            case 21:
                return ConfigCardBottomSheetKt.U2((Composer) t1, (Integer) t2);
            case 22:
                return ConfigTabBottomSheetKt.r((Composer) t1, (Integer) t2);
            case 23: {
                q61 acc = (q61) t1;
                o61 element = (o61) t2;
                q61 result = element;
                q61 remaining = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                if (remaining != empty) {
                    zb5 interceptorKey = zb5.v;
                    s61 interceptor = (s61) remaining.get(interceptorKey);

                    if (interceptor == null) {
                        result = new CombinedContext(remaining, element);
                    } else {
                        q61 left = remaining.minusKey(interceptorKey);

                        if (left == empty) {
                            result = new CombinedContext(element, interceptor);
                        } else {
                            result = new CombinedContext(new CombinedContext(left, element), interceptor);
                        }
                    }
                }
                return result;
            }
            case 24: {
                // Kind 24 ignores the element and returns acc unchanged.
                boolean acc = (Boolean) t1;
                o61 element = (o61) t2;

                return acc;
            }
            case 25:
                // Kinds 25 and 26 behave identically.
                return ((q61) t1).plus((o61) t2);
            case 26:
                return ((q61) t1).plus((o61) t2);
            case 27:
                return Dashboard2SearchBarKt.createKeywordSheetState((Composer) t1, (Integer) t2);
            case 28:
                return Dashboard2SearchBarKt.genericGenreSearchBottomSheetContent((Composer) t1, (Integer) t2);
            default:
                return Dashboard2SearchBarKt.configTextDropdownItem((Composer) t1, (Integer) t2);
        }
    }
}
