package com.solvonix.nzb360.trakt;

import android.content.Context;
import androidx.compose.ui.node.b;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.radarrapi.CastMember;
import com.solvonix.nzb360.ui.theme.TypeKt;
import com.uwetrottmann.tmdb2.entities.CrewMember;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import unnamed.AnimatedContentHelper;
import unnamed.Arrangements;
import unnamed.BackgroundKt;
import unnamed.BackgroundStyle;
import unnamed.BatteryIconCache;
import unnamed.BoxComposable;
import unnamed.BoxLayout;
import unnamed.BoxLayoutFactory;
import unnamed.ByteIndexedSupplier;
import unnamed.CardEventFactory;
import unnamed.CertificationBadgeLambda;
import unnamed.ChangedFlags;
import unnamed.ClickableModifier;
import unnamed.ColorResources;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeLambdaDispatcher2;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeRef;
import unnamed.ComposeSetters;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.ConstraintsScope;
import unnamed.ContentColors;
import unnamed.CornerRadius;
import unnamed.CrewGridLambda;
import unnamed.CrewMemberClickLambda;
import unnamed.CrewRowLambda;
import unnamed.DashboardContentLambda;
import unnamed.DetailRowLambda;
import unnamed.DividerKt;
import unnamed.FlowRowScope;
import unnamed.Function1;
import unnamed.IconComponents;
import unnamed.ImageRequestBuilder;
import unnamed.ImageRequestFactory;
import unnamed.ImageRequestHelper;
import unnamed.InfoGridContentLambda;
import unnamed.InfoGridSectionLambda;
import unnamed.LayoutDirections;
import unnamed.LazyListScope;
import unnamed.LocalConfiguration;
import unnamed.ModifierNodeScheduler;
import unnamed.MutableState;
import unnamed.PaddingModifiers;
import unnamed.RowItemScope;
import unnamed.ScopeUpdateScope;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.StringUtils;
import unnamed.SurfaceParams;
import unnamed.TaggedValue;
import unnamed.TextComposable;
import unnamed.TextLayoutCallback;
import unnamed.TypeAdapters;
import unnamed.Unit;
import unnamed.Validator;
import unnamed.ZeroArgFunction;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.text.TextStyle;
import unnamed.AlignmentLambda;
import androidx.compose.ui.graphics.RectangleShapeKt;
import unnamed.TextStyleValue;

public final class TraktMovieDetailComposablesKt {

    public static final void CastMemberItem(CastMember member, ZeroArgFunction onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        // These null checks run before any composition work, so a null member or onClick throws
        // here rather than part-way through emitting the layout.
        member.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(580314094);
        int flags;
        // Each parameter owns a 3-bit group of the changed mask: bits 1–3 for member, 4–6 for
        // onClick, 7–9 for modifier. A zero group means the caller supplied no state, so it is
        // computed here (4 or 2).
        if ((changed & 6) == 0) {
            flags = (composerImpl.i(member) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.i(onClick) ? 32 : 16;
        }
        // Bit 4 of defaults (value 4) is set when the modifier argument was omitted. Its group is
        // then marked 0x180, and the empty modifier is substituted further down.
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            flags |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            flags |= composerImpl.g(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // 0x93 keeps bit 0 plus the low bit of each group. It equals 146 (2+16+128) only when bit
        // 0 is clear and all three groups report 2, 16 and 128. Any other mix makes the second
        // argument true.
        if (composerImpl.T(flags & 1, (flags & 0x93) != 146)) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = emptyModifier;
            }
            Context context = (Context) composerImpl.k(LocalConfiguration.b);
            Modifier clickable = ClickableModifier.d(modifier2, false, null, null, onClick, 15);
            Alignment.Horizontal horizontalAlignment = TaggedValue.F;
            MeasureResult columnPolicy = BoxLayout.a(Arrangements.c, horizontalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.U);
            ComposeRef localMap = composerImpl.m();
            Modifier materialized = ComposeNodeHelper.y(composerImpl, clickable);
            ComposeNodeFactory.d.getClass();
            composerImpl.g0();
            boolean inserting = composerImpl.T;
            ByteIndexedSupplier constructor = b.g0;
            if (inserting) {
                composerImpl.l(constructor);
            } else {
                composerImpl.p0();
            }
            ComposeLambdaDispatcher2 setMeasurePolicy = TypeAdapters.z;
            ComposeSetters.w(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeLambdaDispatcher2 setLocalMap = TypeAdapters.y;
            ComposeSetters.w(composerImpl, setLocalMap, localMap);
            Integer hashCodeValue = hashCode;
            ComposeLambdaDispatcher2 setHashCode = TypeAdapters.A;
            ComposeSetters.w(composerImpl, setHashCode, hashCodeValue);
            ComposeSetters.v(composerImpl);
            ComposeLambdaDispatcher2 setModifier = TypeAdapters.x;
            ComposeSetters.w(composerImpl, setModifier, materialized);
            // The portrait slot is fixed at 72 wide by 100 tall with 12-radius corners. This holds
            // whether a photo or the initial is shown, so rows line up.
            Modifier photoBox = AnimatedContentHelper.s(SizeModifiers.h(SizeModifiers.s(emptyModifier, 72.0F), 100.0F), CornerRadius.b(12.0F));
            NColor.Companion companion = NColor.Companion;
            Modifier photoBackground = BackgroundKt.g(photoBox, companion.getBgColor_0d7_KjU(), RectangleShapeKt.getRectangleShape());
            BackgroundStyle boxPolicy = BoxComposable.c(TaggedValue.w, false);
            int hashCode1 = Long.hashCode(composerImpl.U);
            ComposeRef localMap1 = composerImpl.m();
            Modifier materialized1 = ComposeNodeHelper.y(composerImpl, photoBackground);
            composerImpl.g0();
            if (composerImpl.T) {
                composerImpl.l(constructor);
            } else {
                composerImpl.p0();
            }
            ComposeSetters.w(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeSetters.w(composerImpl, setLocalMap, localMap1);
            Validator.p(hashCode1, composerImpl, setHashCode, composerImpl);
            ComposeSetters.w(composerImpl, setModifier, materialized1);
            String personPhotoUrl = photoUrl(member);
            // The photo branch and the initial branch each open with their own distinct key and
            // close with q(false). Keep that pairing intact when editing either arm.
            if (personPhotoUrl != null) {
                ImageRequestBuilder request = ImageRequestHelper.e(composerImpl, -1905948381, context);
                request.c = personPhotoUrl;
                ImageRequestFactory.a(request);
                ModifierNodeScheduler.a(request.a(), member.getPersonName(), SizeModifiers.f(SizeModifiers.c(emptyModifier, 1.0F), 1.0F), LayoutDirections.a, 0.0F, composerImpl, 1573248, 1976);
                composerImpl.q(false);
            } else {
                // No photo: show the first letter of the name instead
                composerImpl.c0(-1905610481);
                String personName = member.getPersonName();
                // The name must be non-null here. A null personName throws before the initial is
                // built.
                personName.getClass();
                String initial = StringUtils.Q0(1, personName);
                TextStyle bodyLarge = TypeKt.getNzB360Typography().h;
                TextComposable.b(initial, null, companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, bodyLarge, composerImpl, 0, 0, 131066);
                composerImpl.q(false);
            }
            // This spacing and the name text sit outside the photo/initial branch, so they always
            // render.
            Validator.r(composerImpl, true, emptyModifier, 5.0F, composerImpl);
            String personName = member.getPersonName();
            personName.getClass();
            TextStyle nameStyle = TextStyleValue.b(TypeKt.getNzB360Typography().o, 0L, CommonComposablesKt.getTdp(11, composerImpl, 6), ContentColors.x, null, 0L,
                    null, 0, 0L, null, null, 16777209);
            // The name is limited to 2 lines by the two 2 arguments.
            TextComposable.b(personName, null, -4294967296L, 0L, null, null, null, 0L, null, new TextLayoutCallback(3), 0L, 2, false, 2, 0, null,
                    nameStyle, composerImpl, 384, 24960, 109562);
            // A blank or whitespace-only character is treated the same as null, so no empty
            // caption line is drawn.
            String character = member.getCharacter();
            if (character == null || StringUtils.t0(character)) {
                character = null;
            }
            if (character == null) {
                // The empty branch still opens and closes its own key, so both outcomes keep the
                // same call shape.
                composerImpl.c0(-1066443871);
                composerImpl.q(false);
            } else {
                composerImpl.c0(-1066443870);
                TextStyle labelSmall2 = TextStyleValue.b(TypeKt.getNzB360Typography().o, 0L, CommonComposablesKt.getTdp(11, composerImpl, 6), null, null,
                        0L, null, 0, 0L, null, null, 16777213);
                long cardTextColorBright_0d7_KjU = companion.getCardTextColorBright_0d7_KjU();
                TextComposable.b(character, PaddingModifiers.H(emptyModifier, 0.0F, 1.0F, 0.0F, 0.0F, 13), cardTextColorBright_0d7_KjU, 0L, null, null,
                        null, 0L, null, new TextLayoutCallback(3), 0L, 2, false, 2, 0, null, labelSmall2, composerImpl, 48, 24960, 109560);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        // The restart lambda captures modifier2, which is the resolved modifier, together with the
        // original changed and defaults. A re-run therefore repeats the same default handling.
        ScopeUpdateScope scope = composerImpl.u();
        if (scope != null) {
            scope.d = new DashboardContentLambda(member, onClick, modifier2, changed, defaults, (byte) 19, false);
        }
    }

    private static final Unit CastMemberItem$lambda$1(CastMember member, ZeroArgFunction onClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        // Bit 0 is set on changed before re-entry. composerImpl.T receives that bit as its first
        // argument.
        CastMemberItem(member, onClick, modifier, composer, ChangedFlags.H(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Draws str as a small outlined label: a 1.6 border in the bright card text color, 6-radius
     * corners, and 6 horizontal by 2 vertical padding.
     */
    public static final void CertificationBadge(String str, Composer composer, int changed) {
        str.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(2069068796);
        int flags;
        if ((changed & 6) == 0) {
            flags = changed | (composerImpl.g(str) ? 4 : 2);
        } else {
            flags = changed;
        }
        // There is only one parameter, so only bit 0 and the low bit of its group are checked. The
        // value 2 means str reported no change and bit 0 is clear.
        if (composerImpl.T(flags & 1, (flags & 3) != 2)) {
            Modifier modifier = AnimatedContentHelper.s(ColorResources.B(Modifier.Companion, 0.0F, -1.0F, 1), CornerRadius.b(6.0F));
            NColor.Companion companion = NColor.Companion;
            Modifier padding = PaddingModifiers.E(BatteryIconCache.e(modifier, 1.6F, companion.getCardTextColorBright_0d7_KjU(), CornerRadius.b(6.0F)), 6.0F, 2.0F);
            BackgroundStyle boxPolicy = BoxComposable.c(TaggedValue.s, false);
            int hashCode = Long.hashCode(composerImpl.U);
            ComposeRef localMap = composerImpl.m();
            Modifier materialized = ComposeNodeHelper.y(composerImpl, padding);
            ComposeNodeFactory.d.getClass();
            composerImpl.g0();
            if (composerImpl.T) {
                composerImpl.l(b.g0);
            } else {
                composerImpl.p0();
            }
            ComposeSetters.w(composerImpl, TypeAdapters.z, boxPolicy);
            ComposeSetters.w(composerImpl, TypeAdapters.y, localMap);
            Integer hashCodeValue = hashCode;
            ComposeSetters.w(composerImpl, TypeAdapters.A, hashCodeValue);
            ComposeSetters.v(composerImpl);
            ComposeSetters.w(composerImpl, TypeAdapters.x, materialized);
            TextStyle labelSmall = TextStyleValue.b(TypeKt.getNzB360Typography().o, 0L, CommonComposablesKt.getTdp(12, composerImpl, 6), null, null, 0L,
                    null, 0, 0L, null, null, 16777213);
            // flags & 0xe forwards str's 3-bit group to the text call, and 0x180000 is OR-ed in
            // alongside it.
            TextComposable.b(str, null, companion.getCardTextColorBright_0d7_KjU(), 0L, null, ContentColors.y, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelSmall, composerImpl, flags & 0xe | 0x180000, 0, 131002);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        ScopeUpdateScope scope = composerImpl.u();
        if (scope != null) {
            scope.d = new CertificationBadgeLambda(str, changed, (byte) 25);
        }
    }

    private static final Unit CertificationBadge$lambda$1(String str, int changed, Composer composer, int force) {
        CertificationBadge(str, composer, ChangedFlags.H(changed | 1));
        return Unit.a;
    }

    /**
     * Draws a header (icon plus title) over a wrapping set of clickable crew-name chips. An empty
     * list draws nothing.
     */
    private static final void CrewRow(String str, ImageVector icon, List<? extends CrewMember> list, Function1 onCrewClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-464491129);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.g(str) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.g(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 chooses how list is compared. When it is clear, composerImpl.g is used;
            // when set, composerImpl.i is used.
            flags |= ((changed & 0x200) == 0 ? composerImpl.g(list) : composerImpl.i(list)) ? 256 : 128;
        }
        int flags2 = (changed & 0xc00) == 0 ? flags | (composerImpl.i(onCrewClick) ? 2048 : 1024) : flags;
        ScopeUpdateScope scope;
        CrewRowLambda restart;
        if (composerImpl.T(flags2 & 1, (flags2 & 0x493) != 1170)) {
            // When the list is empty the function returns before emitting any layout. It still
            // installs a restart lambda, so a later call can re-run it and show the row once crew
            // exist.
            if (list.isEmpty()) {
                scope = composerImpl.u();
                if (scope != null) {
                    restart = new CrewRowLambda(str, icon, list, onCrewClick, changed, (byte) 4);
                    scope.d = restart;
                    return;
                }
                return;
            }
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier modifier = SizeModifiers.f(emptyModifier, 1.0F);
            MeasureResult columnPolicy = BoxLayout.a(Arrangements.c, TaggedValue.E, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.U);
            ComposeRef localMap = composerImpl.m();
            Modifier materialized = ComposeNodeHelper.y(composerImpl, modifier);
            ComposeNodeFactory.d.getClass();
            composerImpl.g0();
            boolean inserting = composerImpl.T;
            ByteIndexedSupplier constructor = b.g0;
            if (inserting) {
                composerImpl.l(constructor);
            } else {
                composerImpl.p0();
            }
            ComposeLambdaDispatcher2 setMeasurePolicy = TypeAdapters.z;
            ComposeSetters.w(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeLambdaDispatcher2 setLocalMap = TypeAdapters.y;
            ComposeSetters.w(composerImpl, setLocalMap, localMap);
            Integer hashCodeValue = hashCode;
            ComposeLambdaDispatcher2 setHashCode = TypeAdapters.A;
            ComposeSetters.w(composerImpl, setHashCode, hashCodeValue);
            ComposeSetters.v(composerImpl);
            ComposeLambdaDispatcher2 setModifier = TypeAdapters.x;
            ComposeSetters.w(composerImpl, setModifier, materialized);
            Alignment.Vertical centerVertically = TaggedValue.C;
            // The inner row holds the icon and title, centred vertically. It is closed by the
            // q(true) after the title text.
            MeasurePolicy rowPolicy = BoxLayoutFactory.a(Arrangements.a, centerVertically, composerImpl, 48);
            int hashCode1 = Long.hashCode(composerImpl.U);
            ComposeRef localMap1 = composerImpl.m();
            Modifier materialized1 = ComposeNodeHelper.y(composerImpl, emptyModifier);
            composerImpl.g0();
            if (composerImpl.T) {
                composerImpl.l(constructor);
            } else {
                composerImpl.p0();
            }
            ComposeSetters.w(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeSetters.w(composerImpl, setLocalMap, localMap1);
            Validator.p(hashCode1, composerImpl, setHashCode, composerImpl);
            ComposeSetters.w(composerImpl, setModifier, materialized1);
            NColor.Companion companion = NColor.Companion;
            // flags2 >> 3 & 0xe moves icon's group (bits 4–6) into bits 1–3 for the icon call.
            IconComponents.b(null, companion.getRadarrColor_0d7_KjU(), icon, ColorResources.B(SizeModifiers.o(emptyModifier, 15.0F), 0.0F, -1.0F, 1), composerImpl,
                    flags2 >> 3 & 0xe | 0x1b0, 0);
            TextStyle labelLarge = TextStyleValue.b(CardEventFactory.g(emptyModifier, 6.0F, composerImpl).k, 0L, CommonComposablesKt.getTdp(12, composerImpl, 6), null, null, 0L, null, 0, 0L,
                    null, null, 16777213);
            TextComposable.b(str, null, companion.getCardTextColorBright_0d7_KjU(), 0L, null, ContentColors.x, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelLarge, composerImpl, flags2 & 0xe | 0x180000, 0, 131002);
            composerImpl.q(true);
            // An 8-tall gap separates the header from the chips.
            SpacerComposable.c(composerImpl, SizeModifiers.h(emptyModifier, 8.0F));
            // Both spacing specs are 8, so chips are spaced 8 apart in each direction. The chip
            // content is the CrewGridLambda built from list and onCrewClick.
            DividerKt.e(null, new SurfaceParams(8.0F, true, new AlignmentLambda((byte) 5)), new SurfaceParams(8.0F, true, new AlignmentLambda((byte) 5)), null, 0, 0,
                    ComposableLambdaFactory.M(-740442292, new CrewGridLambda(list, onCrewClick, (byte) 7), composerImpl), composerImpl, 1573296, 57);
            // This closes the outer column opened above. The row was already closed after the
            // title.
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        scope = composerImpl.u();
        if (scope == null) {
            return;
        }
        restart = new CrewRowLambda(str, icon, list, onCrewClick, changed, (byte) 5);
        scope.d = restart;
    }

    private static final Unit CrewRow$lambda$0(String str, ImageVector icon, List list, Function1 onCrewClick, int changed, Composer composer, int force) {
        CrewRow(str, icon, list, onCrewClick, composer, ChangedFlags.H(changed | 1));
        return Unit.a;
    }

    /**
     * Emits one chip per crew member inside the flow row. Here (changed & 0x11) != 16 means bit 0
     * is set, or the scope group does not report 16.
     */
    private static final Unit CrewRow$lambda$1$1(List list, Function1 onCrewClick, FlowRowScope flowScope, Composer composer, int changed) {
        flowScope.getClass();
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(forceBit, shouldCompose)) {
            for (CrewMember member : (List<CrewMember>) list) {
                String name = member.name;
                // Every crew name must be non-null. A null name throws and stops the remaining
                // chips.
                name.getClass();
                TextStyle chipStyle = TextStyleValue.b(TypeKt.getNzB360Typography().k, 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), ContentColors.w, null,
                        0L, null, 0, 0L, null, null, 16777209);
                RoundedCornerShape chipShape = CornerRadius.b(8.0F);
                Modifier chip = BackgroundKt.g(AnimatedContentHelper.s(Modifier.Companion, chipShape), NColor.Companion.getBgColor_0d7_KjU(), RectangleShapeKt.getRectangleShape());
                // The click lambda is cached per chip. It is rebuilt only when onCrewClick or this
                // member changed, or when the slot is still empty. Otherwise the stored instance
                // is reused.
                boolean inputsChanged = composerImpl.g(onCrewClick) | composerImpl.i(member);
                Object onClick = composerImpl.Q();
                if (inputsChanged || onClick == ComposerEmpty.a) {
                    onClick = new CrewMemberClickLambda(onCrewClick, member, (byte) 1);
                    composerImpl.m0(onClick);
                }
                // The chip gets a background with 8-radius corners, a click handler and then 10
                // padding on each side. The padding is inside the click area, so the whole chip
                // responds to taps.
                TextComposable.b(name, PaddingModifiers.E(ClickableModifier.d(chip, false, null, null, (ZeroArgFunction) onClick, 15), 10.0F, 10.0F), -4294967296L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, chipStyle, composerImpl, 384, 0, 131064);
            }
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit CrewRow$lambda$1$1$0$0$0(Function1 onCrewClick, CrewMember member) {
        onCrewClick.invoke(member);
        return Unit.a;
    }

    private static final Unit CrewRow$lambda$2(String str, ImageVector icon, List list, Function1 onCrewClick, int changed, Composer composer, int force) {
        CrewRow(str, icon, list, onCrewClick, composer, ChangedFlags.H(changed | 1));
        return Unit.a;
    }

    /**
     * Public forwarders like this one let other classes reach the private lambda bodies in this
     * file.
     */
    public static Unit quickActionsRowContent(List list, RowItemScope rowScope, Composer composer, int changed) {
        return QuickActionsRow$lambda$4$1(list, rowScope, composer, changed);
    }

    /**
     * Draws one label/value line: an icon, the label, a weight spacer pushing the value to the
     * end, and a value capped at 2 lines.
     */
    public static final void DetailRow_ww6aTOc(ImageVector icon, String label, String value, long iconColor, Composer composer, int changed, int defaults) {
        icon.getClass();
        label.getClass();
        value.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1131202186);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.g(icon) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.g(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.g(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // iconColor sits in bits 10–12. When defaults bit 8 marks it omitted, its group is
            // recorded as 1024 without comparing the value.
            flags |= (defaults & 8) == 0 && composerImpl.f(iconColor) ? 2048 : 1024;
        }
        if (composerImpl.T(flags & 1, (flags & 0x493) != 1170)) {
            composerImpl.Y();
            // On this path the passed iconColor is kept, and its group is cleared (~0x1c00) so
            // later calls treat it as unknown.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.W();
                if ((defaults & 8) != 0) {
                    flags &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                // Default icon color
                iconColor = NColor.Companion.getRadarrColor_0d7_KjU();
                flags &= ~0x1c00;
            }
            composerImpl.r();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier paddings = PaddingModifiers.F(SizeModifiers.f(emptyModifier, 1.0F), 0.0F, 10.0F, 1);
            Alignment.Vertical centerVertically = TaggedValue.C;
            MeasurePolicy rowPolicy = BoxLayoutFactory.a(Arrangements.a, centerVertically, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.U);
            ComposeRef localMap = composerImpl.m();
            Modifier materialized = ComposeNodeHelper.y(composerImpl, paddings);
            ComposeNodeFactory.d.getClass();
            composerImpl.g0();
            if (composerImpl.T) {
                composerImpl.l(b.g0);
            } else {
                composerImpl.p0();
            }
            ComposeSetters.w(composerImpl, TypeAdapters.z, rowPolicy);
            ComposeSetters.w(composerImpl, TypeAdapters.y, localMap);
            Integer hashCodeValue = hashCode;
            ComposeSetters.w(composerImpl, TypeAdapters.A, hashCodeValue);
            ComposeSetters.v(composerImpl);
            ComposeSetters.w(composerImpl, TypeAdapters.x, materialized);
            // Both icon's group (flags & 0xe) and iconColor's group (flags & 0x1c00) are passed
            // through to the icon call.
            IconComponents.b(null, iconColor, icon, SizeModifiers.o(emptyModifier, 17.0F), composerImpl, flags & 0xe | 0x1b0 | flags & 0x1c00, 0);
            TextStyle bodyMedium = TextStyleValue.b(CardEventFactory.g(emptyModifier, 10.0F, composerImpl).k, 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), null, null, 0L, null, 0,
                    0L, null, null, 16777213);
            TextComposable.b(label, null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, bodyMedium, composerImpl, flags >> 3 & 0xe, 0, 131066);
            // The weight-1 spacer takes all leftover width, so the value text is right-aligned
            // next to the row end.
            SpacerComposable.c(composerImpl, new LayoutWeightElement(1.0F, true));
            TextStyle valueStyle = TextStyleValue.b(TypeKt.getNzB360Typography().k, 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), ContentColors.w, null, 0L,
                    null, 0, 0L, null, null, 16777209);
            // The value keeps at least 16 start padding from the label and wraps to at most 2
            // lines.
            TextComposable.b(value, PaddingModifiers.H(emptyModifier, 16.0F, 0.0F, 0.0F, 0.0F, 14), -4294967296L, 0L, null, null, null, 0L, null, new TextLayoutCallback(6),
                    0L, 2, false, 2, 0, null, valueStyle, composerImpl, flags >> 6 & 0xe | 0x1b0, 24960, 109560);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        ScopeUpdateScope scope = composerImpl.u();
        if (scope != null) {
            // The restart lambda receives the resolved iconColor, together with the original
            // changed and defaults.
            scope.d = new DetailRowLambda(icon, label, value, iconColor, changed, defaults, (byte) 2);
        }
    }

    private static final Unit DetailRow_ww6aTOc$lambda$1(ImageVector icon, String label, String value, long iconColor, int changed, int defaults, Composer composer,
            int force) {
        DetailRow_ww6aTOc(icon, label, value, iconColor, composer, ChangedFlags.H(changed | 1), defaults);
        return Unit.a;
    }

    public static Unit restartCastGrid(List list, Function1 onCastClick, long color, int changed, int defaults, Composer composer, int force) {
        return CastGrid_FNF3uiM$lambda$4(list, onCastClick, color, changed, defaults, composer, force);
    }

    public static Unit restartRatingsRailSkeleton(int changed, int defaults, Composer composer, int force) {
        return RatingsRailSkeleton$lambda$3(changed, defaults, composer, force);
    }

    public static Unit onCrewMemberClick(Function1 onCrewClick, CrewMember member) {
        return CrewRow$lambda$1$1$0$0$0(onCrewClick, member);
    }

    public static Unit recommendedMoviesItems(List list, Function1 onMovieClick, LazyListScope listScope) {
        return TraktRecommendedMoviesSection$lambda$4$1$0(list, onMovieClick, listScope);
    }

    public static Unit castGridContent(List list, MutableState state, long color, Function1 onCastClick, ConstraintsScope constraintsScope, Composer composer, int changed) {
        return CastGrid_FNF3uiM$lambda$3(list, state, color, onCastClick, constraintsScope, composer, changed);
    }

    public static final void InfoGridSection(TraktMovieDetailContract.UiState state, Composer composer, int changed) {
        state.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-1226848858);
        int flags;
        if ((changed & 6) == 0) {
            // Bit 8 (value 8) selects how state is compared. When it is clear, composerImpl.g is
            // used; when set, composerImpl.i is used.
            flags = (((changed & 8) == 0 ? composerImpl.g(state) : composerImpl.i(state)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if (composerImpl.T(flags & 1, (flags & 3) != 2)) {
            Date cinemasRelease = state.getCinemasRelease();
            Date digitalRelease = state.getDigitalRelease();
            Date physicalRelease = state.getPhysicalRelease();
            // The formatter is rebuilt whenever any of the three release dates changes, or when
            // nothing is cached yet. Otherwise the cached instance is reused.
            boolean datesChanged = composerImpl.g(cinemasRelease) | composerImpl.g(digitalRelease) | composerImpl.g(physicalRelease);
            Object cached = composerImpl.Q();
            if (datesChanged || cached == ComposerEmpty.a) {
                // With SimpleDateFormat a three-letter "yyy" year prints the full year, not two
                // digits. The output is an abbreviated weekday, abbreviated month, day of month
                // and full year, e.g. a pattern like "Mon, Jan 1, " followed by the whole year.
                // Names follow the device's default locale.
                cached = new SimpleDateFormat("EEE, MMM d, yyy", Locale.getDefault());
                composerImpl.m0(cached);
            }
            SimpleDateFormat format = (SimpleDateFormat) cached;
            // The card title is the literal "Details". Its body is InfoGridContentLambda, which
            // receives both state and the shared formatter.
            Radarr2MovieDetailComposablesKt.SectionCard("Details", null, null, null, null, null,
                    ComposableLambdaFactory.M(-1043834366, new InfoGridContentLambda(state, format, (byte) 8), composerImpl), composerImpl, 1572870, 62);
        } else {
            composerImpl.W();
        }
        ScopeUpdateScope scope = composerImpl.u();
        if (scope != null) {
            scope.d = new InfoGridSectionLambda(state, changed, (byte) 13);
        }
    }
}
