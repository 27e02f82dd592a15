package com.solvonix.nzb360.trakt;

import android.graphics.Rect;
import androidx.compose.ui.node.b;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvider;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.ui.theme.TypeKt;
import com.uwetrottmann.tmdb2.entities.BaseMovie;
import com.uwetrottmann.tmdb2.entities.Review;
import java.util.List;
import unnamed.ai2;
import unnamed.an4;
import unnamed.aq4;
import unnamed.bh2;
import unnamed.bw;
import unnamed.ItemClickCallback;
import unnamed.ch2;
import unnamed.ContentLambda;
import unnamed.d67;
import unnamed.DispatchingSupplier;
import unnamed.FunctionRouter;
import unnamed.ed3;
import unnamed.ee3;
import unnamed.em5;
import unnamed.f21;
import unnamed.f25;
import unnamed.ReviewsSheetCallback;
import unnamed.gy0;
import unnamed.hc;
import unnamed.hg0;
import unnamed.hx1;
import unnamed.RecommendedMoviesAction;
import unnamed.i97;
import unnamed.RecommendedMoviesContent;
import unnamed.je2;
import unnamed.StreamingSectionAction;
import unnamed.lm5;
import unnamed.lq3;
import unnamed.lz0;
import unnamed.mb1;
import unnamed.mz0;
import unnamed.nd3;
import unnamed.oi0;
import unnamed.q12;
import unnamed.r56;
import unnamed.ra4;
import unnamed.rr7;
import unnamed.s97;
import unnamed.StreamingRowsContent;
import unnamed.ss1;
import unnamed.sx3;
import unnamed.MultiScreenInvoker;
import unnamed.tu0;
import unnamed.u93;
import unnamed.ut4;
import unnamed.uy0;
import unnamed.vp1;
import unnamed.RecommendedCallbackWrapper;
import unnamed.wm6;
import unnamed.wn2;
import unnamed.wp1;
import unnamed.wz2;
import unnamed.xr6;
import unnamed.ym3;
import unnamed.yv;
import unnamed.zd5;
import unnamed.zf0;
import unnamed.zz7;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.RectangleShapeKt;
import unnamed.ys6;

/**
 * Building blocks for the Trakt movie detail screen: reviews sheet, where-to-watch section, pill
 * button and recommended-movies row. Public functions take a composer plus int flags; where a
 * second int is present, it marks omitted arguments.
 */
public final class TraktMovieDetailComposablesKt {

    // ─── ReviewsSheet ────────────────────────────────────────────────────────

    private static final d67 ReviewsSheet$lambda$0(TraktMovieDetailContract.UiState state, ColumnScope columnScopeReceiver, mz0 composer, int p) {
        Alignment centerAlignment = hx1.t;
        columnScopeReceiver.getClass();
        // False only when bit 4 is set and bit 0 is clear, for example p = 16. p = 0 or p = 17
        // both yield true.
        boolean changed = (p & 0x11) != 16;
        int skipFlag = p & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(skipFlag, changed)) {
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier columnModifier = f21.F(r56.c(r56.f(baseModifier, 1.0F), 0.85F), 20.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = tu0.a(bw.c, hx1.E, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.U);
            ut4 localMap = composerImpl.m();
            Modifier materializedModifier = wn2.y(composerImpl, columnModifier);
            uy0.d.getClass();
            composerImpl.g0();
            boolean inserting = composerImpl.T;
            ss1 nodeFactory = b.g0;
            if (inserting) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.p0();
            }
            gy0 setMeasurePolicy = em5.z;
            ee3.w(composerImpl, setMeasurePolicy, columnPolicy);
            gy0 setLocalMap = em5.y;
            ee3.w(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            gy0 setKeyHash = em5.A;
            ee3.w(composerImpl, setKeyHash, boxedKeyHash);
            ee3.v(composerImpl);
            gy0 setModifier = em5.x;
            ee3.w(composerImpl, setModifier, materializedModifier);
            TextStyle titleStyle = TypeKt.getNzB360Typography().h;
            xr6.b("Reviews", null, -4294967296L, 0L, null, je2.y, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl,
                    1573254, 0, 131002);
            sx3.c(composerImpl, r56.h(baseModifier, 14.0F));
            // Loading is checked before the list, so while loading, an empty or stale reviews list
            // shows the loading box, not "No reviews found".
            if (state.isLoadingReviews()) {
                composerImpl.c0(1471339597);
                Modifier boxModifier = f21.H(r56.f(baseModifier, 1.0F), 0.0F, 40.0F, 0.0F, 0.0F, 13);
                MeasurePolicy boxPolicy = hg0.c(centerAlignment, false);
                int boxKeyHash = Long.hashCode(composerImpl.U);
                ut4 boxLocalMap = composerImpl.m();
                Modifier boxMaterializedModifier = wn2.y(composerImpl, boxModifier);
                composerImpl.g0();
                if (composerImpl.T) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                ee3.w(composerImpl, setMeasurePolicy, boxPolicy);
                ee3.w(composerImpl, setLocalMap, boxLocalMap);
                i97.p(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                ee3.w(composerImpl, setModifier, boxMaterializedModifier);
                f25.a(null, NColor.Companion.getRadarrColor_0d7_KjU(), 0.0F, 0L, 0, 0.0F, composerImpl, 0, 61);
                composerImpl.q(true);
                composerImpl.q(false);
            } else if (state.getReviews().isEmpty()) {
                composerImpl.c0(1471601671);
                Modifier boxModifier = f21.H(r56.f(baseModifier, 1.0F), 0.0F, 24.0F, 0.0F, 0.0F, 13);
                MeasurePolicy boxPolicy = hg0.c(centerAlignment, false);
                int boxKeyHash = Long.hashCode(composerImpl.U);
                ut4 boxLocalMap = composerImpl.m();
                Modifier boxMaterializedModifier = wn2.y(composerImpl, boxModifier);
                composerImpl.g0();
                if (composerImpl.T) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                ee3.w(composerImpl, setMeasurePolicy, boxPolicy);
                ee3.w(composerImpl, setLocalMap, boxLocalMap);
                i97.p(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                ee3.w(composerImpl, setModifier, boxMaterializedModifier);
                TextStyle emptyStyle = TypeKt.getNzB360Typography().k;
                xr6.b("No reviews found", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, emptyStyle, composerImpl, 6, 0, 131066);
                composerImpl.q(true);
                composerImpl.q(false);
            } else {
                composerImpl.c0(1471925063);
                u93 weightElement = new u93(1.0F, true);
                yv spacing = new yv(14.0F, true, new q12((byte) 5));
                aq4 contentPadding = f21.b(0.0F, 10.0F, 1);
                boolean stateChanged = composerImpl.i(state);
                Object listContent = composerImpl.Q();
                // The list content is rebuilt when state differs from the stored one or the slot
                // still holds lz0.a, so it always reads the current state's reviews.
                if (stateChanged || listContent == lz0.a) {
                    listContent = new ReviewsSheetCallback(state, (byte) 21);
                    composerImpl.m0(listContent);
                }
                zf0.e(weightElement, null, contentPadding, spacing, null, null, false, null, null, (ch2) listContent, composerImpl, 24960, 0, 1002);
                composerImpl.q(false);
            }
            ym3.D(baseModifier, 16.0F, composerImpl, true);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    /**
     * The key, type and content helpers all get the same reviews list, and size is read from it
     * once, so count and items stay in step.
     */
    private static final d67 ReviewsSheet$lambda$0$0$2$0(TraktMovieDetailContract.UiState state, nd3 listScope) {
        listScope.getClass();
        List<Review> reviews = state.getReviews();
        FunctionRouter keyFunction = new FunctionRouter((byte) 8);
        TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$1 defaultContentType = TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$1.INSTANCE;
        int size = reviews.size();
        TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$2 itemKey = new TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$2(keyFunction,
                reviews);
        TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$3 itemContentType = new TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$3(defaultContentType,
                reviews);
        TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$4 itemContent = new TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$4(reviews);
        androidx.compose.runtime.internal.a itemLambda = new androidx.compose.runtime.internal.a(802480018, true, itemContent);
        ((ed3) listScope).k(size, itemKey, itemContentType, itemLambda);
        return d67.a;
    }

    // Key for a review: its id, or its hash code when it has no id.
    private static final Object ReviewsSheet$lambda$0$0$2$0$0(Review review) {
        review.getClass();
        String id = review.id;
        // Reviews without an id fall back to their hash code as a String, so every key has the
        // same type.
        if (id == null) {
            return String.valueOf(review.hashCode());
        }
        return id;
    }

    /**
     * Re-enters ReviewsSheet with the original flags and bit 0 set. The trailing int is unused.
     */
    private static final d67 ReviewsSheet$lambda$1(TraktMovieDetailContract.UiState state, bh2 zeroArgFunction, int p, mz0 composer,
            int i) {
        ReviewsSheet(state, zeroArgFunction, composer, lq3.H(p | 1));
        return d67.a;
    }

    // ─── StreamingSection ────────────────────────────────────────────────────

    // Accessor for the QuickActionsRow click lambda.
    public static d67 quickActionsRowLambda(bh2 zeroArgFunction, ra4 value) {
        return QuickActionsRow$lambda$3$5$0$0(zeroArgFunction, value);
    }

    public static final void StreamingSection(List<? extends WatchProvider> flatrate, List<? extends WatchProvider> rent,
            bh2 onClick, mz0 composer, int p) {
        // flatrate, rent and onClick must be non-null, since getClass() throws
        // NullPointerException on null.
        flatrate.getClass();
        rent.getClass();
        onClick.getClass();
        ai2 composerImpl = (ai2) composer;
        composerImpl.e0(-789119683);
        int changed;
        if ((p & 6) == 0) {
            // Bit 3 of p selects which of the two comparisons checks flatrate. rent uses bit 6 the
            // same way.
            changed = (((p & 8) == 0 ? composerImpl.g(flatrate) : composerImpl.i(flatrate)) ? 4 : 2) | p;
        } else {
            changed = p;
        }
        if ((p & 0x30) == 0) {
            changed |= ((p & 0x40) == 0 ? composerImpl.g(rent) : composerImpl.i(rent)) ? 32 : 16;
        }
        if ((p & 0x180) == 0) {
            changed |= composerImpl.i(onClick) ? 256 : 128;
        }
        // Skipped only when bit 0 is clear and flatrate, rent and onClick each hold the value
        // picked when their check returns false: 2 + 16 + 128 = 146 under mask 0x93. Any other
        // combination runs the body.
        if (composerImpl.T(changed & 1, (changed & 0x93) != 146)) {
            // With both lists empty, nothing is drawn. This path gives the scope a tag-1 action
            // and returns before the tag-2 assignment at the end, so only one of the two is set.
            if (flatrate.isEmpty() && rent.isEmpty()) {
                zd5 scope = composerImpl.u();
                if (scope != null) {
                    scope.d = new StreamingSectionAction(flatrate, rent, onClick, p, (byte) 1);
                    return;
                }
                return;
            }
            // changed << 3 & 0x1c00 moves onClick's field from bits 6-8 to bits 9-11, the slot of
            // SectionCard's fourth argument, where onClick is passed. For example, 0x100 becomes
            // 0x800. 0x180006 sets fixed bits for the literal title (slot 0) and the content
            // lambda (slot 6).
            Radarr2MovieDetailComposablesKt.SectionCard("Where to Watch", null, null, onClick, null, null,
                    zz7.M(592666209, new StreamingRowsContent(flatrate, rent, (byte) 7), composerImpl), composerImpl, changed << 3 & 0x1c00 | 0x180006, 54);
        } else {
            composerImpl.W();
        }
        zd5 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new StreamingSectionAction(flatrate, rent, onClick, p, (byte) 2);
        }
    }

    /**
     * Re-enters StreamingSection with bit 0 of p set. The trailing int is unused.
     */
    private static final d67 StreamingSection$lambda$0(List list, List list2, bh2 zeroArgFunction, int p, mz0 composer, int i) {
        StreamingSection(list, list2, zeroArgFunction, composer, lq3.H(p | 1));
        return d67.a;
    }

    private static final d67 StreamingSection$lambda$1(List list, List list2, mz0 composer, int i) {
        // False only when bit 1 is set and bit 0 is clear, for example i = 2 or i = 6.
        boolean changed = (i & 3) != 2;
        int skipFlag = i & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(skipFlag, changed)) {
            MeasurePolicy columnPolicy = tu0.a(bw.c, hx1.E, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.U);
            ut4 localMap = composerImpl.m();
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier materializedModifier = wn2.y(composerImpl, baseModifier);
            uy0.d.getClass();
            composerImpl.g0();
            if (composerImpl.T) {
                composerImpl.l(b.g0);
            } else {
                composerImpl.p0();
            }
            ee3.w(composerImpl, em5.z, columnPolicy);
            ee3.w(composerImpl, em5.y, localMap);
            Integer boxedKeyHash = keyHash;
            ee3.w(composerImpl, em5.A, boxedKeyHash);
            ee3.v(composerImpl);
            ee3.w(composerImpl, em5.x, materializedModifier);
            // A header and logo row appear only for a non-empty list. An empty flatrate list
            // leaves no gap above "Buy / Rent On".
            if (!list.isEmpty()) {
                composerImpl.c0(1149947128);
                TextStyle headerStyle = ys6.b(TypeKt.getNzB360Typography().k, 0L, CommonComposablesKt.getTdp(12, composerImpl, 6), null, null,
                        0L, null, 0, 0L, null, null, 16777213);
                xr6.b("Streaming On", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, je2.x, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composerImpl, 1572870, 0, 131002);
                sx3.c(composerImpl, r56.h(baseModifier, 8.0F));
                ProviderLogoRow(list, composerImpl, 0);
                composerImpl.q(false);
            } else {
                composerImpl.c0(1150222935);
                composerImpl.q(false);
            }
            // The 14-unit gap separates the two groups, so it appears only when both lists are
            // non-empty.
            if (!list.isEmpty() && !list2.isEmpty()) {
                an4.y(composerImpl, 1150297614, baseModifier, 14.0F, composerImpl);
                composerImpl.q(false);
            } else {
                composerImpl.c0(1150367767);
                composerImpl.q(false);
            }
            if (!list2.isEmpty()) {
                composerImpl.c0(1150419289);
                TextStyle headerStyle = ys6.b(TypeKt.getNzB360Typography().k, 0L, CommonComposablesKt.getTdp(12, composerImpl, 6), null, null,
                        0L, null, 0, 0L, null, null, 16777213);
                xr6.b("Buy / Rent On", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, je2.x, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composerImpl, 1572870, 0, 131002);
                sx3.c(composerImpl, r56.h(baseModifier, 8.0F));
                ProviderLogoRow(list2, composerImpl, 0);
                composerImpl.q(false);
            } else {
                composerImpl.c0(1150694135);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    /**
     * Same as the tag-1 restart: re-enters StreamingSection with bit 0 of p set.
     */
    private static final d67 StreamingSection$lambda$2(List list, List list2, bh2 zeroArgFunction, int p, mz0 composer, int i) {
        StreamingSection(list, list2, zeroArgFunction, composer, lq3.H(p | 1));
        return d67.a;
    }

    // ── Pill button ─────────────────────────────────────────────────────────

    // Accessor for the InfoRow recompose lambda.
    public static d67 infoRowLambda(String str, String str2, int i, mz0 composer, int i2) {
        return InfoRow$lambda$1(str, str2, i, composer, i2);
    }

    public static final void TraktPillButton_K2djEUw(String label, long bgColor, long textColor, Modifier modifier, boolean enabled, bh2 onClick, bh2 onLongClick,
            mz0 composer, int p0, int p1) {
        // label and onClick must be non-null, since getClass() throws NullPointerException on
        // null. onLongClick may be null and is passed on as such.
        label.getClass();
        onClick.getClass();
        ai2 composerImpl = (ai2) composer;
        composerImpl.e0(578770789);
        int changed;
        if ((p0 & 6) == 0) {
            changed = (composerImpl.g(label) ? 4 : 2) | p0;
        } else {
            changed = p0;
        }
        if ((p0 & 0x30) == 0) {
            changed |= composerImpl.f(bgColor) ? 32 : 16;
        }
        if ((p0 & 0x180) == 0) {
            changed |= composerImpl.f(textColor) ? 256 : 128;
        }
        // p1 marks omitted arguments: bit 3 for modifier, bit 4 for enabled, bit 6 for
        // onLongClick. An omitted argument gets its field forced to the top value (0xc00, 0x6000,
        // 0x180000) and is not checked.
        int modifierDefault = p1 & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            changed |= 0xc00;
            actualModifier = modifier;
        } else if ((p0 & 0xc00) == 0) {
            actualModifier = modifier;
            changed |= composerImpl.g(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = p1 & 0x10;
        if (enabledDefault != 0) {
            changed |= 0x6000;
        } else if ((p0 & 0x6000) == 0) {
            changed |= composerImpl.h(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & p0) == 0) {
            changed |= composerImpl.i(onClick) ? 131072 : 65536;
        }
        int longClickDefault = p1 & 0x40;
        if (longClickDefault != 0) {
            changed |= 0x180000;
        } else if ((p0 & 0x180000) == 0) {
            changed |= composerImpl.i(onLongClick) ? 1048576 : 524288;
        }
        bh2 actualOnLongClick;
        // The body is skipped only when bit 0 is clear and all seven 3-bit fields hold the value
        // picked when their check returns false: 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 =
        // 599186, tested under mask 0x92493.
        if (composerImpl.T(changed & 1, (0x92493 & changed) != 599186)) {
            Modifier.Companion baseModifier = Modifier.Companion;
            // Defaults are applied only when the body runs: modifier becomes k54.c, enabled
            // becomes true and onLongClick becomes null.
            if (modifierDefault != 0) {
                actualModifier = baseModifier;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (longClickDefault != 0) {
                actualOnLongClick = null;
            } else {
                actualOnLongClick = onLongClick;
            }
            Modifier pillModifier = f21.F(rr7.f(wz2.g(mb1.s(actualModifier, lm5.b(16.0F)), bgColor, RectangleShapeKt.getRectangleShape()), enabled, null, actualOnLongClick, onClick, 238), 0.0F, 16.0F, 1);
            Alignment centerAlignment = hx1.w;
            MeasurePolicy outerPolicy = hg0.c(centerAlignment, false);
            int keyHash = Long.hashCode(composerImpl.U);
            ut4 localMap = composerImpl.m();
            Modifier outerMaterializedModifier = wn2.y(composerImpl, pillModifier);
            uy0.d.getClass();
            composerImpl.g0();
            boolean inserting = composerImpl.T;
            ss1 nodeFactory = b.g0;
            if (inserting) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.p0();
            }
            gy0 setMeasurePolicy = em5.z;
            ee3.w(composerImpl, setMeasurePolicy, outerPolicy);
            gy0 setLocalMap = em5.y;
            ee3.w(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            gy0 setKeyHash = em5.A;
            ee3.w(composerImpl, setKeyHash, boxedKeyHash);
            ee3.v(composerImpl);
            gy0 setModifier = em5.x;
            ee3.w(composerImpl, setModifier, outerMaterializedModifier);
            Modifier innerModifier = r56.h(baseModifier, 18.0F);
            MeasurePolicy innerPolicy = hg0.c(centerAlignment, false);
            int innerKeyHash = Long.hashCode(composerImpl.U);
            ut4 innerLocalMap = composerImpl.m();
            Modifier innerMaterializedModifier = wn2.y(composerImpl, innerModifier);
            composerImpl.g0();
            if (composerImpl.T) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.p0();
            }
            ee3.w(composerImpl, setMeasurePolicy, innerPolicy);
            ee3.w(composerImpl, setLocalMap, innerLocalMap);
            i97.p(innerKeyHash, composerImpl, setKeyHash, composerImpl);
            ee3.w(composerImpl, setModifier, innerMaterializedModifier);
            TextStyle labelStyle = ys6.b(TypeKt.getNzB360Typography().k, 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), null, null, 0L,
                    null, 0, 0L, null, null, 16777213);
            // label's field (0xe) and textColor's field (0x380) pass through unshifted, because
            // both sit in the same argument slots (0 and 2) here as in this function.
            xr6.b(label, null, textColor, 0L, null, je2.x, null, 0L, null, new wm6(3), 0L, 2, false, 1, 0, null, labelStyle, composerImpl,
                    changed & 0xe | 0x180000 | changed & 0x380, 24960, 109498);
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.W();
            // On the skipped path, onLongClick keeps the value passed in. The restart action gets
            // p1 unchanged, so defaults are applied again on the next run.
            actualOnLongClick = onLongClick;
        }
        zd5 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ContentLambda(label, bgColor, textColor, actualModifier, enabled, onClick, actualOnLongClick, p0, p1);
        }
    }

    /**
     * Re-enters the pill button with bit 0 of p set and p2 unchanged, so omitted-argument bits
     * survive.
     */
    private static final d67 TraktPillButton_K2djEUw$lambda$1(String label, long bgColor, long textColor, Modifier modifier, boolean enabled, bh2 onClick,
            bh2 onLongClick, int p, int p2, mz0 composer, int i) {
        TraktPillButton_K2djEUw(label, bgColor, textColor, modifier, enabled, onClick, onLongClick, composer, lq3.H(p | 1), p2);
        return d67.a;
    }

    // ── TraktRecommendedMoviesSection ─────────────────────────────────────────

    public static final void TraktRecommendedMoviesSection(String title, List<? extends BaseMovie> items, ch2 onItemClick, ch2 onBoundsChanged,
            bh2 onDispose, mz0 composer, int p, int p1) {
        // title, items and onItemClick must be non-null. onBoundsChanged and onDispose can be
        // omitted through bits 3 and 4 of p1.
        title.getClass();
        items.getClass();
        onItemClick.getClass();
        ai2 composerImpl = (ai2) composer;
        composerImpl.e0(-1834983710);
        int changed;
        if ((p & 6) == 0) {
            changed = (composerImpl.g(title) ? 4 : 2) | p;
        } else {
            changed = p;
        }
        if ((p & 0x30) == 0) {
            // Bit 6 of p selects which of the two comparisons checks items.
            changed |= ((p & 0x40) == 0 ? composerImpl.g(items) : composerImpl.i(items)) ? 32 : 16;
        }
        if ((p & 0x180) == 0) {
            changed |= composerImpl.i(onItemClick) ? 256 : 128;
        }
        int boundsDefault = p1 & 8;
        ch2 actualOnBoundsChanged;
        if (boundsDefault != 0) {
            changed |= 0xc00;
            actualOnBoundsChanged = onBoundsChanged;
        } else if ((p & 0xc00) == 0) {
            actualOnBoundsChanged = onBoundsChanged;
            changed |= composerImpl.i(onBoundsChanged) ? 2048 : 1024;
        } else {
            actualOnBoundsChanged = onBoundsChanged;
        }
        int disposeDefault = p1 & 0x10;
        bh2 actualOnDispose;
        if (disposeDefault != 0) {
            changed |= 0x6000;
            actualOnDispose = onDispose;
        } else if ((p & 0x6000) == 0) {
            actualOnDispose = onDispose;
            changed |= composerImpl.i(onDispose) ? 16384 : 8192;
        } else {
            actualOnDispose = onDispose;
        }
        int noChange = 0;
        zd5 scope;
        RecommendedMoviesAction restart;
        // Skipped only when bit 0 is clear and every field holds its false-check value: 2 + 16 +
        // 128 + 1024 + 8192 = 9362 under mask 0x2493.
        if (composerImpl.T(changed & 1, (changed & 0x2493) != 9362)) {
            oi0 empty = lz0.a;
            // An omitted callback is replaced by a stored FunctionRouter or DispatchingSupplier.
            // It is created once and reused for as long as the stored value is not lz0.a.
            if (boundsDefault != 0) {
                Object cached = composerImpl.Q();
                if (cached == empty) {
                    cached = new FunctionRouter((byte) 9);
                    composerImpl.m0(cached);
                }
                actualOnBoundsChanged = (ch2) cached;
            }
            if (disposeDefault != 0) {
                Object cached = composerImpl.Q();
                if (cached == empty) {
                    cached = new DispatchingSupplier((byte) 16);
                    composerImpl.m0(cached);
                }
                actualOnDispose = (bh2) cached;
            }
            // With no items, neither the card nor the dispose effect is created. Defaults for the
            // two callbacks are already resolved at this point, so the tag-1 action receives them
            // rather than the values passed in.
            if (items.isEmpty()) {
                scope = composerImpl.u();
                if (scope != null) {
                    restart = new RecommendedMoviesAction(title, items, onItemClick, actualOnBoundsChanged, actualOnDispose, p, p1, (byte) 1);
                    scope.d = restart;
                    return;
                }
                return;
            }
            // The dispose wrapper is rebuilt only when onDispose's field (mask 0xe000) equals
            // 16384, the value chosen above when its check returns true. If onDispose was omitted,
            // the field is forced to 0x6000, so the stored wrapper is reused.
            int disposeChanged = (0xe000 & changed) == 16384 ? 1 : noChange;
            Object effect = composerImpl.Q();
            if (disposeChanged != 0 || effect == empty) {
                effect = new RecommendedCallbackWrapper(actualOnDispose, (byte) 19);
                composerImpl.m0(effect);
            }
            ch2 disposableEffect = (ch2) effect;
            s97.a(d67.a, disposableEffect, composerImpl);
            Radarr2MovieDetailComposablesKt.SectionCard(title, null, null, null, null, null,
                    zz7.M(-1878766786, new RecommendedMoviesContent(actualOnBoundsChanged, items, onItemClick, (byte) 1), composerImpl), composerImpl, changed & 0xe | 0x180000, 62);
        } else {
            composerImpl.W();
        }
        scope = composerImpl.u();
        if (scope == null) {
            return;
        }
        // Reached after the body ran or was skipped; this path always uses tag 0.
        restart = new RecommendedMoviesAction(title, items, onItemClick, actualOnBoundsChanged, actualOnDispose, p, p1, (byte) 0);
        scope.d = restart;
    }

    /**
     * Does nothing beyond rejecting a null Rect.
     */
    private static final d67 TraktRecommendedMoviesSection$lambda$0$0(Rect rect) {
        rect.getClass();
        return d67.a;
    }

    /**
     * Takes no action. It serves as the value when onDispose is not supplied.
     */
    private static final d67 TraktRecommendedMoviesSection$lambda$1$0() {
        return d67.a;
    }

    /**
     * Re-enters the section with bit 0 of p set and p1 unchanged, so omitted callbacks are
     * defaulted again.
     */
    private static final d67 TraktRecommendedMoviesSection$lambda$2(String title, List items, ch2 onItemClick, ch2 onBoundsChanged, bh2 onDispose, int p,
            int p1, mz0 composer, int i) {
        TraktRecommendedMoviesSection(title, items, onItemClick, onBoundsChanged, onDispose, composer, lq3.H(p | 1), p1);
        return d67.a;
    }

    /**
     * effectScope must be non-null. Returns an object wrapping onDispose.
     */
    private static final vp1 TraktRecommendedMoviesSection$lambda$3$0(bh2 onDispose, wp1 effectScope) {
        effectScope.getClass();
        return new TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$lambda$3$0$$inlined$onDispose$1(onDispose);
    }

    private static final d67 TraktRecommendedMoviesSection$lambda$4(ch2 onBoundsChanged, List items, ch2 onItemClick, mz0 composer, int i) {
        boolean changed = (i & 3) != 2;
        int skipFlag = i & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(skipFlag, changed)) {
            yv spacing = new yv(12.0F, true, new q12((byte) 5));
            boolean callbackChanged = composerImpl.g(onBoundsChanged);
            Object cached = composerImpl.Q();
            oi0 empty = lz0.a;
            // The bounds callback is rebuilt when onBoundsChanged differs or the slot holds lz0.a.
            if (callbackChanged || cached == empty) {
                cached = new ItemClickCallback(onBoundsChanged, (byte) 17);
                composerImpl.m0(cached);
            }
            ch2 boundsCallback = (ch2) cached;
            Modifier rowModifier = hc.Y(Modifier.Companion, boundsCallback);
            // The non-short-circuit | makes sure both items and onItemClick are compared on every
            // pass.
            boolean contentChanged = composerImpl.i(items) | composerImpl.g(onItemClick);
            Object rowContent = composerImpl.Q();
            if (contentChanged || rowContent == empty) {
                rowContent = new MultiScreenInvoker(items, onItemClick, (byte) 9);
                composerImpl.m0(rowContent);
            }
            zf0.f(rowModifier, null, null, spacing, null, null, false, null, null, (ch2) rowContent, composerImpl, 24576, 0, 1006);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }
}
