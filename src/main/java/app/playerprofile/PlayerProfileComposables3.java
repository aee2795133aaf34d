/*
 * Draws the player profile screen with Jetpack Compose. PlayerProfile gets a
 * PlayerProfileViewModel from the view-model store owner when none is passed, and turns the list's
 * scroll position into an expanded or collapsed header flag. It then starts loading for the
 * articleId, observes the lifecycle, and stacks PlayerProfileContent (a refresh container around
 * the profile list) and Divider (the top bar) in one box, both fed that flag. StatItem,
 * PlayerHeader, SocialLinks, Sponsors and EmptyState build standalone pieces from their arguments,
 * resources and the theme. Each function takes the composer plus changed and defaults bit masks,
 * and all but PlayerProfileContent fold these into a dirty mask that gates skipping.
 */
package app.playerprofile;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.cysanix.network.core.resource.Resource;

import app.functions.ContentLambda2;
import app.functions.IndexedAction;

import app.image.ImageParameters;

import app.lambda.ComposableContentLambda;

import app.lineup.RefreshableContentLambda;

import app.garremex.GarreMexComposableWrapper;

import app.model.SquadPlayer;

import se.RugbyTheme;
import se.TeamColors;
import se.TeamTypography;

import app.ui.compose.BridgeUiUtils;

import app.ui.compose2.EmptyStateData;
import app.ui.compose2.HeaderState;

import app.ui.squad.PlayerCardContent;
import app.ui.squad.PlayerClickAction;
import app.ui.squad.PlayerProfileScreen;

import app.ui.support.SharedSupport;

import com.cysanix.rugby.leinster.R;
import com.cysanix.rugby.leinster.features.squad.playerProfile.PlayerProfileViewModel;

import d5.i0_2;

import files.ScopeResolver;

import app.tabrow.f1_2;
import app.tabrow.l6_2;
import app.tabrow.p2_2;

import java.util.Locale;

import kg.q_2;

import l0.b0_2;
import l0.c0_2;
import l0.c2_2;
import l0.r3_2;
import l0.s3_2;
import l0.u2_2;
import l0.w1_2;

import lineups.ui.ListContentLambda;
import lineups.ui.ModifierContentLambda;
import lineups.ui.ProfileListContent;

import o1.h0_2;

import q1.g0_2;

import app.ui2.a0_2;
import app.ui2.u_2;

/**
 * Abstract and without instance members, so it is used only through its static functions, which
 * call each other directly.
 */
public abstract class PlayerProfileComposables3 {

    public static final float TOP_BAR_HEIGHT = 56;

    /**
     * Shows a fixed empty message: one drawable and two string resources are packed into
     * EmptyStateData and handed to SharedSupport.ErrorStateContent. Only the modifier can be set;
     * bit 0 of defaults means the caller omitted it, and w0.l_2.c is used instead.
     */
    public static final void EmptyState(w0.o_2 modifier, l0.m_2 composer, int changed, int defaults) {
        b0_2 composerImpl = (b0_2) composer;
        composerImpl.b0(-714512955);
        int modifierDefault = defaults & 1;
        int dirty;
        // The modifier's slot is bits 1-3 of the masks. A defaulted modifier gets 6. A caller slot
        // of 0 is settled by asking f about the modifier, which gives 4 or 2. Any nonzero caller
        // slot is kept. Example: changed 0, defaults 0 and f true give dirty 4.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0xb keeps bits 0, 1 and 3, so the body is skipped only when the slot reads 2 with bit 0
        // clear and B() agrees. Example: a defaulted modifier gives 6, and 6 & 0xb is 2, so it may
        // skip; dirty 4 gives 0, so the body always runs.
        if ((dirty & 0xb) == 2 && composerImpl.B()) {
            composerImpl.U();
        } else {
            w0.l_2 fillModifiers = w0.l_2.c;
            // The default is substituted only on the running path; on the skipped path, modifier
            // keeps the value passed in.
            if (modifierDefault != 0) {
                modifier = fillModifiers;
            }
            EmptyStateData emptyStateData = new EmptyStateData(R.drawable.error_lineups,
                    R.string.player_profile_empty_title, R.string.player_profile_empty_message);
            // The flags forward this function's modifier slot unchanged and set 0x30 for the next
            // slot. The second modifier is built from the bare w0.l_2.c chain, not from the
            // caller's modifier, so callers cannot restyle it.
            SharedSupport.ErrorStateContent(modifier,
                    androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.l(fillModifiers, 112),
                    1.0F, false), emptyStateData, composerImpl, dirty & 0xe | 0x30, 0);
        }
        // When v() returns null, nothing is stored. Otherwise the stored object keeps the possibly
        // substituted modifier together with the caller's original changed and defaults, not
        // dirty.
        c2_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ModifierContentLambda(modifier, changed, defaults, 3);
        }
    }

    /**
     * Shows a labelled statistic as a column. The label resource is uppercased and drawn in the
     * warning colour with the small-medium style, followed by a spacer built with 8 and then the
     * stat text in onSurface with the title style. labelRes and stat use the slots at bits 4-6 and
     * 7-9.
     */
    public static final void StatItem(w0.o_2 modifier, int labelRes, String stat, l0.m_2 composer, int changed,
            int defaults) {
        jg.c_2.u(stat, "stat");
        b0_2 composerImpl = (b0_2) composer;
        composerImpl.b0(-923668751);
        int modifierDefault = defaults & 1;
        int dirty;
        w0.o_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // Bits 1 and 2 of defaults mark labelRes and stat as omitted and force their slots to 0x30
        // and 0x180. Otherwise an empty caller slot is filled from d(labelRes) or f(stat), giving
        // 32 or 16 and 256 or 128.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.d(labelRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.f(stat) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, so all three slots must read their lower value, with bit 0 clear,
        // before B() is asked. Example: a defaulted modifier (6), label 16 and stat 128 sum to
        // 150, and 150 & 0x2db is 146.
        if ((dirty & 0x2db) == 146 && composerImpl.B()) {
            composerImpl.U();
        } else {
            w0.l_2 fillModifiers = w0.l_2.c;
            if (modifierDefault != 0) {
                currentModifier = fillModifiers;
            }
            w0.e_2 horizontalAlignment = w0.a_2.N;
            composerImpl.a0(-483455358);
            h0_2 measurePolicy = a0_2.a(z.m_2.c, horizontalAlignment, composerImpl);
            composerImpl.a0(-1323940314);
            int compoundKeyHash = composerImpl.N;
            w1_2 localMap = composerImpl.o();
            q1.m_2.v_3.getClass();
            q1.k_2 nodeFactory = q1.l_2.b;
            s0.b_2 content = androidx.compose.ui.layout.a_2.l(currentModifier);
            // Tracing the shifts: the modifier bits move to bits 4-6, then nine more places to
            // bits 13-15, which the 0x1c00 mask (bits 10-12) clears. So contentChanged is always
            // 6, and the value derived from it for g0_2.n below is 0.
            int contentChanged = ((dirty & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
            // When a is not an l0.e_2, the call below is followed by throw null, which raises a
            // NullPointerException if reached, so no node is emitted on that path.
            if (!(composerImpl.a instanceof l0.e_2)) {
                i0_2.l0();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.M) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.o0();
            }
            i0_2.s0(composerImpl, measurePolicy, q1.l_2.e);
            i0_2.s0(composerImpl, localMap, q1.l_2.d);
            q1.j_2 setCompoundKeyHash = q1.l_2.f;
            // The compound key hash is written only while M is set or when the value from E()
            // differs from it; otherwise the write is skipped.
            if (composerImpl.M || !jg.c_2.l(composerImpl.E(), compoundKeyHash)) {
                g0_2.m(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash);
            }
            g0_2.n(contentChanged >> 3 & 0x70, content, new u2_2(composerImpl), composerImpl, 2058660585);
            // Locale.ROOT keeps the uppercasing identical on every device, so locale casing rules
            // such as the Turkish dotted i never change the label.
            String upperCase = BridgeUiUtils.getStringRes(labelRes, composerImpl).toUpperCase(Locale.ROOT);
            jg.c_2.t(upperCase, "toUpperCase(...)");
            w1.a0_2 labelStyle = ScopeResolver.getTypography(composerImpl).getSmallMedium();
            l6_2.b(upperCase, null, ScopeResolver.getColors(composerImpl).getWarning(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65530);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(fillModifiers, 8),
                    composerImpl, 6);
            w1.a0_2 statStyle = ScopeResolver.getTypography(composerImpl).getTitle();
            // dirty >> 6 & 0xe moves the stat slot from bits 7-9 into bits 1-3, the text
            // argument's slot; for example, a stat slot of 128 becomes 2.
            l6_2.b(stat, null, ScopeResolver.getColors(composerImpl).getOnSurface(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, statStyle, composerImpl, dirty >> 6 & 0xe, 0, 65530);
            g0_2.q(composerImpl, false, true, false, false);
        }
        c2_2 scope = composerImpl.v();
        if (scope != null) {
            // Stored with currentModifier, which already holds w0.l_2.c when bit 0 of defaults was
            // set.
            scope.d = new ListContentLambda(currentModifier, labelRes, stat, changed, defaults, 2);
        }
    }

    /**
     * Builds the top of the profile as a column. It holds a box filled with the theme primary
     * colour and the player's headshot, both under an alpha state from v.h_2.b targeting 1 or 0 by
     * expanded. Below that is a surface-coloured card from f1_2.d whose content is
     * PlayerCardContent for the player. player and expanded use the slots at bits 4-6 and 7-9.
     */
    public static final void PlayerHeader(w0.o_2 modifier, SquadPlayer player, boolean expanded, l0.m_2 composer,
            int changed, int defaults) {
        jg.c_2.u(player, "player");
        b0_2 composerImpl = (b0_2) composer;
        composerImpl.b0(-830281111);
        int modifierDefault = defaults & 1;
        int dirty;
        w0.o_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.f(player) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // expanded is checked with g rather than f; true gives 256, false 128.
            dirty |= composerImpl.g(expanded) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composerImpl.B()) {
            composerImpl.U();
        } else {
            w0.l_2 fillModifiers = w0.l_2.c;
            if (modifierDefault != 0) {
                currentModifier = fillModifiers;
            }
            // The headshot fades out while the header is collapsed
            r3_2 alpha = v.h_2.b(expanded ? 1.0F : 0.0F, null, composerImpl, 0, 30);
            composerImpl.a0(-483455358);
            h0_2 columnPolicy = a0_2.a(z.m_2.c, w0.a_2.M, composerImpl);
            composerImpl.a0(-1323940314);
            int columnKeyHash = composerImpl.N;
            w1_2 columnLocals = composerImpl.o();
            q1.m_2.v_3.getClass();
            q1.k_2 nodeFactory = q1.l_2.b;
            s0.b_2 columnContent = androidx.compose.ui.layout.a_2.l(currentModifier);
            // As in StatItem, the shifts push the modifier bits past the 0x1c00 mask, so
            // columnChanged is always 6 and the column receives 0.
            int columnChanged = ((dirty & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
            // Computed once and reused for the nested box, as are nodeFactory and the three
            // setters below, since both layouts share one composer.
            boolean hasApplier = composerImpl.a instanceof l0.e_2;
            if (!hasApplier) {
                i0_2.l0();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.M) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.o0();
            }
            q1.j_2 setMeasurePolicy = q1.l_2.e;
            i0_2.s0(composerImpl, columnPolicy, setMeasurePolicy);
            q1.j_2 setLocalMap = q1.l_2.d;
            i0_2.s0(composerImpl, columnLocals, setLocalMap);
            q1.j_2 setCompoundKeyHash = q1.l_2.f;
            if (composerImpl.M || !jg.c_2.l(composerImpl.E(), columnKeyHash)) {
                g0_2.m(columnKeyHash, composerImpl, columnKeyHash, setCompoundKeyHash);
            }
            g0_2.n(columnChanged >> 3 & 0x70, columnContent, new u2_2(composerImpl), composerImpl, 2058660585);
            // The current alpha is applied before the background is added, so the primary fill and
            // the headshot inside the box are drawn under that alpha.
            w0.o_2 fadingModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.draw.a_2.a(fillModifiers,
                    ((Number) alpha.getValue()).floatValue()), 1.0F);
            composerImpl.a0(-2023737966);
            s3_2 localColors = RugbyTheme.localColors;
            TeamColors colors = (TeamColors) composerImpl.l(localColors);
            composerImpl.t(false);
            w0.o_2 backgroundModifier = androidx.compose.foundation.a_2.d(fadingModifier, colors.getPrimary(),
                    b1.f0_2.a);
            composerImpl.a0(733328855);
            h0_2 boxPolicy = u_2.c(w0.a_2.A, false, composerImpl);
            composerImpl.a0(-1323940314);
            int boxKeyHash = composerImpl.N;
            w1_2 boxLocals = composerImpl.o();
            s0.b_2 boxContent = androidx.compose.ui.layout.a_2.l(backgroundModifier);
            if (!hasApplier) {
                i0_2.l0();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.M) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.o0();
            }
            i0_2.s0(composerImpl, boxPolicy, setMeasurePolicy);
            i0_2.s0(composerImpl, boxLocals, setLocalMap);
            if (composerImpl.M || !jg.c_2.l(composerImpl.E(), boxKeyHash)) {
                g0_2.m(boxKeyHash, composerImpl, boxKeyHash, setCompoundKeyHash);
            }
            g0_2.n(0, boxContent, new u2_2(composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            String headshot = player.headshot;
            zj.u_2 contentScale = o1.k_2.b;
            w0.g_2 imageAlignment = w0.a_2.E;
            ImageParameters imageParameters = new ImageParameters(null, imageAlignment, contentScale, 24);
            w0.o_2 headshotModifier = boxScope.a(androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.layout.c_2.d(fillModifiers, 0.5F), 1.0F, false), w0.a_2.F);
            // The value 16 is shared by the headshot padding call and the card modifier, so
            // changing it moves both.
            float horizontalPadding = 16;
            BridgeUiUtils.loadImageFromUrl(androidx.compose.foundation.layout.a_2.q(headshotModifier, 0.0F, 0.0F,
                    horizontalPadding, 0.0F, 11), null, headshot, null, null, false, true, imageParameters, null,
                    composerImpl, 1572864, 314);
            g0_2.q(composerImpl, false, true, false, false);
            // The card modifier starts from the bare base modifier, not currentModifier, and is
            // given -24 through a_2.k, so the caller's modifier affects only the outer column.
            w0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.a_2.m(fillModifiers, horizontalPadding), 1.0F), 0.0F, -24, 1);
            composerImpl.a0(-2023737966);
            TeamColors cardColors = (TeamColors) composerImpl.l(localColors);
            composerImpl.t(false);
            long surface = cardColors.getSurface();
            f1_2.d(cardModifier, e0.f_2.a(8), surface, 0.0F,
                    i0_2.S(composerImpl, -584187710, new PlayerCardContent(player, 1)), composerImpl, 1572870, 56);
            g0_2.q(composerImpl, false, true, false, false);
        }
        c2_2 scope = composerImpl.v();
        if (scope != null) {
            // Keeps currentModifier, player, expanded and the caller's original masks.
            scope.d = new GarreMexComposableWrapper(currentModifier, player, expanded, changed, defaults);
        }
    }

    /**
     * Wraps the profile list in the container from q_2.e. The loading flag comes from
     * BridgeUiUtils.isLoading(playerResource) through q_2.j0, and onRefresh is passed as its
     * callback. The content is a ProfileListContent capturing lazyListState, playerResource,
     * expanded and onWeblinkClicked. No dirty mask is built, so this call is made on every run.
     */
    public static final void PlayerProfileContent(w0.o_2 modifier, a0.f0_2 lazyListState, Resource playerResource,
            boolean expanded, wg.a_2 onRefresh, wg.k_2 onWeblinkClicked, l0.m_2 composer, int changed,
            int defaults) {
        jg.c_2.u(lazyListState, "lazyListState");
        jg.c_2.u(onRefresh, "onRefresh");
        jg.c_2.u(onWeblinkClicked, "onWeblinkClicked");
        b0_2 composerImpl = (b0_2) composer;
        composerImpl.b0(-1300375196);
        w0.o_2 currentModifier;
        if ((defaults & 1) != 0) {
            currentModifier = w0.l_2.c;
        } else {
            currentModifier = modifier;
        }
        // The flags map this function's slots onto q_2.e's. onRefresh in bits 13-15 shifts right 9
        // into bits 4-6, its slot there. The modifier in bits 1-3 shifts left 6 into bits 7-9,
        // where currentModifier goes. 0x30000000 sets bits 28-30, the content lambda's slot.
        // Example: changed 518 yields 0 and 0x180, so q_2.e receives 0x30000180.
        q_2.e(q_2.j0(BridgeUiUtils.isLoading(playerResource), composerImpl), onRefresh, currentModifier, false, 0.0F,
                null, null, null, false,
                i0_2.S(composerImpl, 1018637307,
                        new ProfileListContent(lazyListState, playerResource, expanded, onWeblinkClicked)),
                composerImpl, changed >> 9 & 0x70 | 0x30000000 | changed << 6 & 0x380, 504);
        c2_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RefreshableContentLambda(currentModifier, lazyListState, playerResource, expanded, onRefresh,
                    onWeblinkClicked, changed, defaults);
        }
    }

    /**
     * Entry point for one article's profile. articleId takes the first slot and model the second;
     * bit 1 of defaults means the caller omitted model.
     */
    public static final void PlayerProfile(String articleId, PlayerProfileViewModel model, l0.m_2 composer,
            int changed, int defaults) {
        jg.c_2.u(articleId, "articleId");
        b0_2 composerImpl = (b0_2) composer;
        composerImpl.b0(673252203);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.f(articleId) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modelDefault = defaults & 2;
        PlayerProfileViewModel viewModel;
        // Skipping is possible only when model was defaulted; with modelDefault 0 the first test
        // fails. The second slot is then forced to 0x10, so the 0x5b test reads 18 when articleId
        // reports 2. Example: changed 0 and f false give dirty 2, 2 | 0x10 is 18, and 18 & 0x5b is
        // 18, so the body can skip. With f true, 20 & 0x5b is 16, and the body runs.
        if (modelDefault == 2 && ((modelDefault != 0 ? dirty | 0x10 : dirty) & 0x5b) == 18 && composerImpl.B()) {
            composerImpl.U();
            viewModel = model;
        } else {
            composerImpl.W();
            // When bit 0 of changed is set and A() is false, the passed model is reused and no
            // lookup happens, even if it was defaulted.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.U();
                viewModel = model;
            } else if (modelDefault != 0) {
                composerImpl.a0(1890788296);
                // The owner comes from i4.b_2.a; a null result stops composition with an
                // IllegalStateException naming LocalViewModelStoreOwner.
                ViewModelStoreOwner owner = i4.b_2.a(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                of.f_2 koinScope = ScopeResolver.resolveScope(owner, composerImpl);
                composerImpl.a0(1729797275);
                // Owners implementing HasDefaultViewModelProviderFactory supply their own creation
                // extras; any other owner falls back to h4.a_2.b. The class, the owner, the scope
                // from ScopeResolver and these extras go to jg.c_2.L0, and the result is cast to
                // PlayerProfileViewModel.
                h4.b_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : h4.a_2.b;
                ViewModel resolved = jg.c_2.L0(PlayerProfileViewModel.class, owner, null, koinScope, extras,
                        composerImpl);
                // These two t(false) calls match the two a0 calls opened in this branch.
                composerImpl.t(false);
                composerImpl.t(false);
                viewModel = (PlayerProfileViewModel) resolved;
            } else {
                viewModel = model;
            }
            composerImpl.u();
            a0.f0_2 listState = r7.a_2.e1(composerImpl);
            HeaderState expandedState = HeaderState.EXPANDED;
            composerImpl.a0(1769309634);
            HeaderState headerState;
            // When h().h() is 0, the header is taken as expanded without looking at any items.
            if (listState.h().h() == 0) {
                composerImpl.t(false);
                headerState = expandedState;
            } else {
                // Collapse once the first item has scrolled by at least 72dp or is no longer the first visible one
                a0.y_2 firstVisible = (a0.y_2) kg.u_2.X0(listState.h().g());
                Integer firstItemOffset;
                if (firstVisible != null) {
                    // The first entry from X0 counts only when its a is 0. Otherwise, or when X0
                    // gives null, the offset stays null, and a null offset compares as positive
                    // infinity below, which collapses the header.
                    if (firstVisible.a != 0) {
                        firstVisible = null;
                    }
                    if (firstVisible != null) {
                        firstItemOffset = Math.abs(firstVisible.l);
                    } else {
                        firstItemOffset = null;
                    }
                } else {
                    firstItemOffset = null;
                }
                j2.b_2 density = (j2.b_2) composerImpl.l(r1.i1_2.e);
                j2.d_2 offsetDp;
                if (firstItemOffset != null) {
                    // The absolute value of l is converted through density.m0 and wrapped in
                    // j2.d_2, so its A can be compared with 72.
                    float offset = density.m0(firstItemOffset);
                    offsetDp = new j2.d_2(offset);
                } else {
                    offsetDp = null;
                }
                // Float.compare(...) >= 0 means exactly 72 already collapses. Example: a converted
                // offset of 50 keeps EXPANDED; 72 or 80 gives COLLAPSED; null gives COLLAPSED
                // through the infinity fallback.
                headerState = Float.compare(offsetDp != null ? offsetDp.A : Float.POSITIVE_INFINITY, 72) >= 0
                        ? HeaderState.COLLAPSED : expandedState;
                composerImpl.t(false);
            }
            // Read later through getValue() and cast to PlayerProfileUiState, whose player
            // resource feeds the list.
            r3_2 uiState = e2.h_2.j(viewModel.uiState, composerImpl);
            // c0_2.d receives viewModel as its first argument and a LoadPlayerProfileEffect
            // carrying viewModel and articleId.
            c0_2.d(viewModel, new LoadPlayerProfileEffect(viewModel, articleId, null), composerImpl);
            // Two PlayerProfileLifecycleAction objects on the same view model, told apart by 0 and
            // 1, are handed to ObserveLifecycle.
            BridgeUiUtils.ObserveLifecycle(null, new PlayerProfileLifecycleAction(viewModel, 0),
                    new PlayerProfileLifecycleAction(viewModel, 1), composerImpl, 0, 1);
            composerImpl.a0(1693224995);
            // The expanded boolean is cached in the composer slot. It is recomputed only when f
            // reports headerState changed or the slot still holds the l0.l_2.A marker, and it is
            // true only for EXPANDED. Example: a switch from EXPANDED to COLLAPSED stores false,
            // and later runs with COLLAPSED reuse it.
            boolean headerChanged = composerImpl.f(headerState);
            Object remembered = composerImpl.E();
            if (headerChanged || remembered == l0.l_2.A) {
                remembered = headerState == expandedState;
                composerImpl.m0(remembered);
            }
            boolean expanded = (Boolean) remembered;
            composerImpl.t(false);
            w0.l_2 fillModifiers = w0.l_2.c;
            w0.o_2 boxModifier = androidx.compose.foundation.layout.c_2.c(fillModifiers);
            composerImpl.a0(733328855);
            h0_2 boxPolicy = u_2.c(w0.a_2.A, false, composerImpl);
            composerImpl.a0(-1323940314);
            int boxKeyHash = composerImpl.N;
            w1_2 boxLocals = composerImpl.o();
            q1.m_2.v_3.getClass();
            q1.k_2 nodeFactory = q1.l_2.b;
            s0.b_2 boxContent = androidx.compose.ui.layout.a_2.l(boxModifier);
            if (!(composerImpl.a instanceof l0.e_2)) {
                i0_2.l0();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.M) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.o0();
            }
            i0_2.s0(composerImpl, boxPolicy, q1.l_2.e);
            i0_2.s0(composerImpl, boxLocals, q1.l_2.d);
            q1.j_2 setCompoundKeyHash = q1.l_2.f;
            if (composerImpl.M || !jg.c_2.l(composerImpl.E(), boxKeyHash)) {
                g0_2.m(boxKeyHash, composerImpl, boxKeyHash, setCompoundKeyHash);
            }
            g0_2.n(0, boxContent, new u2_2(composerImpl), composerImpl, 2058660585);
            // Flags 518 (0x206) put 6 in the modifier slot and 0x200 in bits 7-9, playerResource's
            // slot; the list state, expanded and callback slots are 0. onRefresh is an
            // IndexedAction over viewModel and articleId. The weblink callback is a reference to
            // viewModel.navigateToWeblink(String).
            PlayerProfileContent(androidx.compose.foundation.layout.c_2.c(fillModifiers), listState,
                    ((PlayerProfileUiState) uiState.getValue()).player, expanded,
                    new IndexedAction(27, viewModel, articleId),
                    new NavigateToWeblinkReference(1, viewModel, PlayerProfileViewModel.class, "navigateToWeblink",
                    "navigateToWeblink(Ljava/lang/String;)V", 0), composerImpl, 518, 0);
            // Receives the same expanded value as the list, so the bar and the header change state
            // together.
            Divider(androidx.compose.foundation.layout.c_2.d(fillModifiers, 1.0F), expanded, composerImpl, 6, 0);
            g0_2.q(composerImpl, false, true, false, false);
        }
        c2_2 scope = composerImpl.v();
        if (scope != null) {
            // Stores the resolved viewModel, not the model argument, together with the caller's
            // original masks.
            scope.d = new ContentLambda2(articleId, viewModel, changed, defaults, 15);
        }
    }

    /**
     * Draws the top bar with f1_2.i, using PlayerProfileComposables2.TOP_BAR_CONTENT as content.
     * When expanded, the first colour is b1.q_2.g and the numeric argument is 0. When collapsed,
     * they are the theme primary colour and 4. The secondary theme colour is passed in both cases.
     */
    public static final void Divider(w0.o_2 modifier, boolean expanded, l0.m_2 composer, int changed, int defaults) {
        b0_2 composerImpl = (b0_2) composer;
        composerImpl.b0(51451325);
        int modifierDefault = defaults & 1;
        int dirty;
        w0.o_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = changed | (composerImpl.f(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(expanded) ? 32 : 16;
        }
        // 18 is 2 + 16: both the modifier slot and the expanded slot must read their lower value
        // before B() is asked.
        if ((dirty & 0x5b) == 18 && composerImpl.B()) {
            composerImpl.U();
        } else {
            if (modifierDefault != 0) {
                currentModifier = w0.l_2.c;
            }
            composerImpl.a0(-1373574049);
            long primary;
            if (expanded) {
                primary = b1.q_2.g;
            } else {
                composerImpl.a0(-2023737966);
                TeamColors colors = (TeamColors) composerImpl.l(RugbyTheme.localColors);
                composerImpl.t(false);
                primary = colors.getPrimary();
            }
            composerImpl.t(false);
            composerImpl.a0(-2023737966);
            TeamColors themeColors = (TeamColors) composerImpl.l(RugbyTheme.localColors);
            composerImpl.t(false);
            // The flags forward the modifier slot through dirty & 0xe and set 0x180000, which
            // falls in bits 19-21, the slot of the seventh argument, TOP_BAR_CONTENT.
            f1_2.i(currentModifier, null, primary, themeColors.getSecondary(), null, expanded ? (float) 0 : 4,
                    PlayerProfileComposables2.TOP_BAR_CONTENT, composerImpl, dirty & 0xe | 0x180000, 18);
        }
        c2_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ComposableContentLambda(currentModifier, expanded, changed, defaults, 2);
        }
    }

    /**
     * Shows up to three tappable icons in a row spaced by 12, one for each non-empty link field of
     * player; a tap runs a PlayerClickAction tagged 1, 2 or 3 around onWeblinkClicked. Although
     * the masks and composer come first in the signature, the slots still run modifier, player,
     * onWeblinkClicked at bits 1-3, 4-6 and 7-9.
     */
    public static final void SocialLinks(int changed, int defaults, l0.m_2 composer, w0.o_2 modifier,
            SquadPlayer player, wg.k_2 onWeblinkClicked) {
        jg.c_2.u(player, "player");
        jg.c_2.u(onWeblinkClicked, "onWeblinkClicked");
        b0_2 composerImpl = (b0_2) composer;
        composerImpl.b0(1653165955);
        int modifierDefault = defaults & 1;
        w0.o_2 currentModifier;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.f(player) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // The callback slot is filled from h rather than f; true gives 256, false 128.
            dirty |= composerImpl.h(onWeblinkClicked) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composerImpl.B()) {
            composerImpl.U();
        } else {
            w0.l_2 fillModifiers = w0.l_2.c;
            if (modifierDefault != 0) {
                currentModifier = fillModifiers;
            }
            z.h_2 spacing = z.m_2.g(12);
            composerImpl.a0(693286680);
            h0_2 rowPolicy = z.f1_2.a(spacing, w0.a_2.J, composerImpl);
            composerImpl.a0(-1323940314);
            int rowKeyHash = composerImpl.N;
            w1_2 rowLocals = composerImpl.o();
            q1.m_2.v_3.getClass();
            q1.k_2 nodeFactory = q1.l_2.b;
            s0.b_2 rowContent = androidx.compose.ui.layout.a_2.l(currentModifier);
            // Evaluates to 6 for any dirty value, for the same reason as in StatItem, so the row
            // content receives 0.
            int rowChanged = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.a instanceof l0.e_2)) {
                i0_2.l0();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.M) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.o0();
            }
            i0_2.s0(composerImpl, rowPolicy, q1.l_2.e);
            i0_2.s0(composerImpl, rowLocals, q1.l_2.d);
            q1.j_2 setCompoundKeyHash = q1.l_2.f;
            if (composerImpl.M || !jg.c_2.l(composerImpl.E(), rowKeyHash)) {
                g0_2.m(rowKeyHash, composerImpl, rowKeyHash, setCompoundKeyHash);
            }
            g0_2.n(rowChanged >> 3 & 0x70, rowContent, new u2_2(composerImpl), composerImpl, 2058660585);
            composerImpl.a0(1862364019);
            // An empty first link string omits its icon entirely, together with its cached click
            // action.
            int facebookLength = player.facebook.length();
            io.sentry.hints.i_2 empty = l0.l_2.A;
            if (facebookLength > 0) {
                composerImpl.a0(1862364119);
                // The cached action is rebuilt only when the player slot reads 32, the callback
                // slot reads 256, or the slot still holds the empty marker; otherwise the earlier
                // PlayerClickAction is reused.
                int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
                Object remembered = composerImpl.E();
                if (invalid != 0 || remembered == empty) {
                    remembered = new PlayerClickAction(onWeblinkClicked, player, 1);
                    composerImpl.m0(remembered);
                }
                wg.a_2 onClick = (wg.a_2) remembered;
                composerImpl.t(false);
                // Each icon gets its own clickable modifier from the bare base modifier, with the
                // cached action as the handler.
                w0.o_2 iconModifier = androidx.compose.foundation.a_2.i(fillModifiers, false, onClick, 7);
                e1.b_2 painter = r7.a_2.W0(R.drawable.ic_facebook, composerImpl);
                composerImpl.a0(-2023737966);
                TeamColors colors = (TeamColors) composerImpl.l(RugbyTheme.localColors);
                composerImpl.t(false);
                // The icon is tinted with the theme divider colour and passed a fixed English
                // string alongside the painter.
                p2_2.a(painter, "Facebook", iconModifier, colors.getDivider(), composerImpl, 56, 0);
            }
            composerImpl.t(false);
            composerImpl.a0(1862364368);
            // Same steps as the first icon, keyed on the second link field and tag 2.
            if (player.instagram.length() > 0) {
                composerImpl.a0(1862364469);
                int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                Object remembered = composerImpl.E();
                if (invalid != 0 || remembered == empty) {
                    remembered = new PlayerClickAction(onWeblinkClicked, player, 2);
                    composerImpl.m0(remembered);
                }
                wg.a_2 onClick = (wg.a_2) remembered;
                composerImpl.t(false);
                w0.o_2 iconModifier = androidx.compose.foundation.a_2.i(fillModifiers, false, onClick, 7);
                e1.b_2 painter = r7.a_2.W0(R.drawable.ic_instagram, composerImpl);
                composerImpl.a0(-2023737966);
                TeamColors colors = (TeamColors) composerImpl.l(RugbyTheme.localColors);
                composerImpl.t(false);
                p2_2.a(painter, "Instagram", iconModifier, colors.getDivider(), composerImpl, 56, 0);
            }
            composerImpl.t(false);
            composerImpl.a0(2096185872);
            // Same steps again for the third link field with tag 3.
            if (player.twitter.length() > 0) {
                composerImpl.a0(1862364820);
                int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
                Object remembered = composerImpl.E();
                if (invalid != 0 || remembered == empty) {
                    remembered = new PlayerClickAction(onWeblinkClicked, player, 3);
                    composerImpl.m0(remembered);
                }
                wg.a_2 onClick = (wg.a_2) remembered;
                composerImpl.t(false);
                w0.o_2 iconModifier = androidx.compose.foundation.a_2.i(fillModifiers, false, onClick, 7);
                e1.b_2 painter = r7.a_2.W0(R.drawable.ic_twitter, composerImpl);
                composerImpl.a0(-2023737966);
                TeamColors colors = (TeamColors) composerImpl.l(RugbyTheme.localColors);
                composerImpl.t(false);
                p2_2.a(painter, "Twitter", iconModifier, colors.getDivider(), composerImpl, 56, 0);
            }
            g0_2.q(composerImpl, false, false, true, false);
            composerImpl.t(false);
        }
        c2_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new PlayerProfileScreen(currentModifier, player, onWeblinkClicked, changed, defaults);
        }
    }

    /**
     * Shows sponsors in a column. The corporate section has an uppercased label, a spacer built
     * with 4 and an image loaded from corporateSponsorImageUrl. The supporter section has an
     * uppercased label and the supporterSponsor text. Each section appears only when its string is
     * non-empty. Example: an empty image URL and a supporter text give just the supporter label
     * and text, with no spacer built with 16.
     */
    public static final void Sponsors(w0.o_2 modifier, SquadPlayer player, l0.m_2 composer, int changed,
            int defaults) {
        jg.c_2.u(player, "player");
        b0_2 composerImpl = (b0_2) composer;
        composerImpl.b0(46351578);
        int modifierDefault = defaults & 1;
        int dirty;
        w0.o_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = changed | (composerImpl.f(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.f(player) ? 32 : 16;
        }
        // Only two slots are tracked here, so the skip test uses 0x5b and 18, as in Divider.
        if ((dirty & 0x5b) == 18 && composerImpl.B()) {
            composerImpl.U();
        } else {
            w0.l_2 fillModifiers = w0.l_2.c;
            if (modifierDefault != 0) {
                currentModifier = fillModifiers;
            }
            w0.e_2 horizontalAlignment = w0.a_2.N;
            composerImpl.a0(-483455358);
            h0_2 columnPolicy = a0_2.a(z.m_2.c, horizontalAlignment, composerImpl);
            composerImpl.a0(-1323940314);
            int columnKeyHash = composerImpl.N;
            w1_2 columnLocals = composerImpl.o();
            q1.m_2.v_3.getClass();
            q1.k_2 nodeFactory = q1.l_2.b;
            s0.b_2 columnContent = androidx.compose.ui.layout.a_2.l(currentModifier);
            // Always 6, as in StatItem, so the column content receives 0.
            int columnChanged = ((dirty & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.a instanceof l0.e_2)) {
                i0_2.l0();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.M) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.o0();
            }
            i0_2.s0(composerImpl, columnPolicy, q1.l_2.e);
            i0_2.s0(composerImpl, columnLocals, q1.l_2.d);
            q1.j_2 setCompoundKeyHash = q1.l_2.f;
            if (composerImpl.M || !jg.c_2.l(composerImpl.E(), columnKeyHash)) {
                g0_2.m(columnKeyHash, composerImpl, columnKeyHash, setCompoundKeyHash);
            }
            g0_2.n(columnChanged >> 3 & 0x70, columnContent, new u2_2(composerImpl), composerImpl, 2058660585);
            composerImpl.a0(-923908128);
            // corporateSponsorImageUrl decides both whether the corporate section shows and which
            // image is loaded.
            String corporateSponsor = player.corporateSponsorImageUrl;
            if (corporateSponsor.length() > 0) {
                String upperCase = BridgeUiUtils.getStringRes(R.string.player_profile_corporate_sponsor, composerImpl)
                        .toUpperCase(Locale.ROOT);
                jg.c_2.t(upperCase, "toUpperCase(...)");
                composerImpl.a0(-2020964902);
                // This section reads typography and colours straight from the RugbyTheme locals,
                // while the supporter section uses the ScopeResolver helpers; both ask for
                // small-medium text in the warning colour.
                TeamTypography typography = (TeamTypography) composerImpl.l(RugbyTheme.localTypography);
                composerImpl.t(false);
                w1.a0_2 smallMedium = typography.getSmallMedium();
                composerImpl.a0(-2023737966);
                TeamColors colors = (TeamColors) composerImpl.l(RugbyTheme.localColors);
                composerImpl.t(false);
                l6_2.b(upperCase, null, colors.getWarning(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, smallMedium, composerImpl, 0, 0, 65530);
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(fillModifiers, 4),
                        composerImpl, 6);
                String imageUrl = player.corporateSponsorImageUrl;
                zj.u_2 contentScale = o1.k_2.c;
                w0.g_2 imageAlignment = w0.a_2.E;
                ImageParameters imageParameters = new ImageParameters("Corporate Sponsor", imageAlignment, contentScale,
                        24);
                // The image modifier is built from the bare base modifier with 160 and 4.0F, not
                // from currentModifier; its boolean argument is false where the headshot passed
                // true.
                BridgeUiUtils.loadImageFromUrl(androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.c_2.l(fillModifiers, 160), 4.0F, false), null, imageUrl,
                        null, null, false, false, imageParameters, null, composerImpl, 1572870, 314);
            }
            composerImpl.t(false);
            composerImpl.a0(-923907455);
            // Space between the two sponsor sections when both are shown
            if (corporateSponsor.length() > 0 && player.supporterSponsor.length() > 0) {
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(fillModifiers, 16),
                        composerImpl, 6);
            }
            composerImpl.t(false);
            composerImpl.a0(765643277);
            if (player.supporterSponsor.length() > 0) {
                String upperCase = BridgeUiUtils.getStringRes(R.string.player_profile_supporter_sponsor, composerImpl)
                        .toUpperCase(Locale.ROOT);
                jg.c_2.t(upperCase, "toUpperCase(...)");
                w1.a0_2 titleStyle = ScopeResolver.getTypography(composerImpl).getSmallMedium();
                l6_2.b(upperCase, null, ScopeResolver.getColors(composerImpl).getWarning(), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530);
                // Label and sponsor text both use the warning colour; only the style differs,
                // small-medium for the label and body for the text.
                String supporterSponsor = player.supporterSponsor;
                w1.a0_2 bodyStyle = ScopeResolver.getTypography(composerImpl).getBody();
                l6_2.b(supporterSponsor, null, ScopeResolver.getColors(composerImpl).getWarning(), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65530);
            }
            g0_2.q(composerImpl, false, false, true, false);
            composerImpl.t(false);
        }
        c2_2 scope = composerImpl.v();
        if (scope != null) {
            // Stores currentModifier, player and the caller's original masks, with 16 as the last
            // argument.
            scope.d = new ContentLambda2(currentModifier, player, changed, defaults, 16);
        }
    }
}
