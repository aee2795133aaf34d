/*
 * Draws a poll as Jetpack Compose UI: a sheet that loads a poll through a view model, a voting
 * layout, a results section and two option-tile layouts. pollSheet is the entry point. It passes
 * pollId and a FetchPollLambda to l0.c0_2.d, reads the view model's uiState as a PollViewState,
 * reacts to its events, and hands the state plus two callbacks to pollContent. pollContent picks
 * one of three bodies from the PollState: a loading indicator, pollResultSection for the two
 * SUCCESS_* result states, or the voting layout. The voting layout shows hero and sponsor images,
 * title, caption, pollOptions and an action button whose label and enabled flag depend on the
 * state ordinal. Colours and fonts come from the poll's optional theme, falling back to the
 * PollColors found under AppTheme.colors, and each method ends by storing a restart lambda built
 * from its own arguments.
 */
package app.poll;

import android.content.Context;
import android.content.res.Resources;

import app.image.ImageParameters;
import app.theme3.AppTheme;
import app.pollcore.ContentRenderer;
import app.theme3.PollColors;
import app.theme3.PollState;
import app.theme3.PollTextFormatter;
import app.events2.HeroBlockMapper;
import app.sync.HeroDestination;
import app.ui.compose.BridgeUiUtils;
import app.ui.support.SharedSupport;

import b1.e0_2;
import b1.f0_2;
import b1.k0_2;
import b1.n0_2;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.bridge.core.domain.models.BridgePollTheme;
import com.cysanix.bridge.core.domain.models.BridgePollUiConfig;
import com.cysanix.bridge.core.domain.models.BridgeThemeFont;
import com.cysanix.bridge.core.domain.models.BridgeThemeRadius;
import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel;
import com.cysanix.rugby.leinster.R;

import d5.i0_2;

import app.tabrow.l6_2;
import app.tabrow.p2_2;
import app.tabrow.u3_2;

import java.text.Format;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

import l0.c2_2;
import l0.r3_2;
import l0.u2_2;
import l0.v2_2;
import l0.w1_2;
import l0.z2_2;

import o1.h0_2;

import q1.g0_2;

import app.lambdas.q0_2;

import app.lineup.f1_2;

import app.ui.u0_2;

import app.ui2.g1_2;
import app.ui2.h1_2;
import app.ui2.z0_2;

/**
 * Has no fields and no instance methods; every function is static and receives its data,
 * callbacks, composer and the changed/defaults bit masks as parameters.
 */
public abstract class PollComposables
{
	/**
	 * Builds one option tile with a stacked layout: an optional image on top, a 16 spacer, the
	 * label, then a row holding either the vote percentage or a round selection indicator. Colours
	 * switch between the normal and selected variants of config. The tile width is 120 when
	 * config.portraitImages is set and 144 otherwise, and the tile is made clickable with enabled
	 * and onClick.
	 */
	public static final void verticalPollOption(w0.o_2 modifier, ContentBlock.PollBlock.PollOption option, PollOptionConfig config,
			boolean selected, boolean enabled, wg.a_2 onClick, l0.m_2 composer, int changed, int defaults)
	{
		l0.b0_2 composerImpl = (l0.b0_2) composer;
		composerImpl.b0(-1167200598);
		w0.l_2 emptyModifier = w0.l_2.c;
		w0.o_2 contentModifier;
		// Bit 0 of defaults marks an omitted modifier, so w0.l_2.c is used instead. The resolved
		// contentModifier is also the value given to the restart lambda at the end.
		if ((defaults & 1) != 0) {
			contentModifier = emptyModifier;
		} else {
			contentModifier = modifier;
		}
		composerImpl.a0(1632585520);
		Object rememberedFormat = composerImpl.E();
		io.sentry.hints.i_2 empty = l0.l_2.A;
		// The formatter is built only when the object read back from the composer is the sentinel
		// l0.l_2.A, and it is then handed to m0. It is fixed to exactly one fraction digit in the
		// default locale, so 7 formats as "7.0" and 33.333 as "33.3" under an English locale.
		if (rememberedFormat == empty) {
			NumberFormat numberInstance = NumberFormat.getNumberInstance();
			rememberedFormat = numberInstance;
			numberInstance.setMaximumFractionDigits(1);
			numberInstance.setMinimumFractionDigits(1);
			composerImpl.m0(rememberedFormat);
		}
		Format format = (NumberFormat) rememberedFormat;
		composerImpl.t(false);
		composerImpl.a0(1632585706);
		boolean optionChanged = composerImpl.f(option);
		Object rememberedPercentage = composerImpl.E();
		// The text is rebuilt whenever f(option) reports a change or the slot still holds the
		// sentinel. A null getVotesPercentage gives a null string, which the results branch shows
		// as "".
		if (optionChanged || rememberedPercentage == empty) {
			Float votesPercentage = option.getVotesPercentage();
			if (votesPercentage != null) {
				votesPercentage.floatValue();
				rememberedPercentage = ac.c_2.i(format.format(option.getVotesPercentage()), "%");
			} else {
				rememberedPercentage = null;
			}
			composerImpl.m0(rememberedPercentage);
		}
		// percentage is the result of ac.c_2.i applied to the formatted number and "%", or null
		// when the option has no percentage.
		String percentage = (String) rememberedPercentage;
		composerImpl.t(false);
		// Each colour chooses its selected or normal variant from config and passes it through
		// f1_2.a. The returned r3_2 holders are read with getValue() where the colour is used
		// further down.
		r3_2 backgroundColor = f1_2.a(selected ? config.selectedBackgroundColor : config.backgroundColor, composerImpl);
		r3_2 borderColor = f1_2.a(selected ? config.selectedBorderColor : config.borderColor, composerImpl);
		r3_2 textColor = f1_2.a(selected ? config.selectedTextColor : config.textColor, composerImpl);
		// The unselected indicator takes config.backgroundColor, the same source as the tile fill,
		// rather than a separate unselected indicator colour.
		r3_2 indicatorColor = f1_2.a(selected ? config.selectedIndicatorColor : config.backgroundColor, composerImpl);
		composerImpl.a0(1632586206);
		// Java evaluates & before ^, so the mask is (changed & 0x1c00) ^ 0xc00. If those bits are
		// 0, the result 0xc00 (3072) is above 2048 and g(selected) decides. If they equal 0x800,
		// the result 0x400 fails the first test, but (changed & 0xc00) == 2048 holds. Either way
		// f(config) alone can also force the rebuild.
		boolean configChanged = composerImpl.f(config) | ((changed & 0x1c00 ^ 0xc00) > 2048 && composerImpl.g(selected) || (changed & 0xc00) == 2048);
		Object rememberedBorder = composerImpl.E();
		if (configChanged || rememberedBorder == empty) {
			rememberedBorder = new b1.q_2(config.indicatorBorderColor);
			composerImpl.m0(rememberedBorder);
		}
		// Only config.indicatorBorderColor is wrapped, yet the cached b1.q_2 is rebuilt when the
		// selected bits above say so, not just when config changes.
		long indicatorBorderColor = ((b1.q_2) rememberedBorder).a;
		composerImpl.t(false);
		// The 48 values form the minimum size passed to c_2.k; both NaN arguments are left as
		// given.
		float minSize = 48;
		w0.o_2 sizedModifier = androidx.compose.foundation.layout.c_2.k(contentModifier, minSize, minSize, Float.NaN, Float.NaN);
		boolean portraitImages = config.portraitImages;
		// Portrait images get the narrower 120 width because their 0.75 aspect makes them tall;
		// landscape tiles use 144.
		w0.o_2 widthModifier = androidx.compose.foundation.layout.c_2.l(sizedModifier, portraitImages ? 120 : 144);
		k0_2 shape = config.shape;
		// The same shape is passed to the call that wraps widthModifier and later to the border
		// call, while the fill uses the rectangle f0_2.a. The fill colour comes from the
		// animated-colour holder read at this moment.
		w0.o_2 clippedModifier = androidx.compose.ui.draw.a_2.b(widthModifier, shape);
		long background = ((b1.q_2) backgroundColor.getValue()).a;
		e0_2 rectangle = f0_2.a;
		w0.o_2 backgroundModifier = androidx.compose.foundation.a_2.d(clippedModifier, background, rectangle);
		float borderWidth = 1;
		// The border is 1 wide and uses the current borderColor with the tile shape. The outermost
		// call receives enabled and onClick, so a disabled tile still draws but its click is gated
		// by that flag.
		w0.o_2 cardModifier = androidx.compose.foundation.a_2.i(androidx.compose.foundation.a_2.e(backgroundModifier, borderWidth,
				((b1.q_2) borderColor.getValue()).a, shape), enabled, onClick, 6);
		composerImpl.a0(-483455358);
		h0_2 columnPolicy = z.a0_2.a(z.m_2.c, w0.a_2.M, composerImpl);
		composerImpl.a0(-1323940314);
		int columnKey = composerImpl.N;
		w1_2 columnLocals = composerImpl.o();
		q1.m_2.v_3.getClass();
		q1.k_2 nodeFactory = q1.l_2.b;
		s0.b_2 columnContent = androidx.compose.ui.layout.a_2.l(cardModifier);
		// The applier check is computed once and reused for every nested node in this method. If
		// composerImpl.a is not an l0.e_2, i0_2.l0() runs and then throw null raises a
		// NullPointerException, so composition of this tile stops.
		boolean validApplier = composerImpl.a instanceof l0.e_2;
		if (!validApplier) {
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
		q1.j_2 setLocals = q1.l_2.d;
		i0_2.s0(composerImpl, columnLocals, setLocals);
		q1.j_2 setCompositeKey = q1.l_2.f;
		// The composite key is written again when M is set, or when jg.c_2.l reports that the
		// value read back differs from columnKey.
		if (composerImpl.M || !jg.c_2.l(composerImpl.E(), columnKey)) {
			g0_2.m(columnKey, composerImpl, columnKey, setCompositeKey);
		}
		g0_2.n(0, columnContent, new u2_2(composerImpl), composerImpl, 2058660585);
		composerImpl.a0(857433303);
		String imageUrl = option.getImageUrl();
		// Both null and empty URLs skip the image. Portrait images use a 0.75 (3:4) aspect ratio
		// and others use 1.7777778 (16:9), each filling the full width given by c_2.d(…, 1.0F).
		if (imageUrl != null && imageUrl.length() != 0) {
			w0.o_2 imageModifier = portraitImages
					? androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F), 0.75F,
					false)
					: androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F),
					1.7777778F, false);
			// The content scale pairs with the aspect choice: o1.k_2.c for portrait images and
			// o1.k_2.d for landscape. It travels inside ImageParameters together with the
			// alignment w0.a_2.B.
			zj.u_2 contentScale = portraitImages ? o1.k_2.c : o1.k_2.d;
			String optionImageUrl = option.getImageUrl();
			w0.g_2 imageAlignment = w0.a_2.B;
			BridgeUiUtils.remoteImage(imageModifier, null, optionImageUrl, null, null, false, true,
					new ImageParameters(null, imageAlignment, contentScale, 24), null, composerImpl, 1572864, 314);
		}
		composerImpl.t(false);
		float spacing = 16;
		// A 16 spacer separates the image, or the top edge when there is no image, from the label.
		// The same spacing value is reused as the horizontal padding of the label and the bottom
		// row.
		androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(emptyModifier, spacing), composerImpl, 6);
		w0.o_2 labelModifier = androidx.compose.foundation.layout.a_2.o(emptyModifier, spacing, 0.0F, 2);
		String label = option.getLabel();
		// A null label is shown as an empty string rather than skipped, so every tile keeps its
		// label slot and the same height structure.
		String labelText = label == null ? "" : label;
		long labelColor = ((b1.q_2) textColor.getValue()).a;
		BridgeThemeFont font = config.font;
		l6_2.b(labelText, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
				BridgeUiUtils.textStyle(font, labelColor, composerImpl), composerImpl, 48, 0, 65532);
		androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.f(z.b0_2.a(), 8, Float.NaN),
				composerImpl, 0);
		w0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F),
				spacing, 0.0F, 2);
		z.d_2 rowArrangement = z.m_2.b;
		composerImpl.a0(693286680);
		h0_2 rowPolicy = z.f1_2.a(rowArrangement, w0.a_2.J, composerImpl);
		composerImpl.a0(-1323940314);
		int rowKey = composerImpl.N;
		w1_2 rowLocals = composerImpl.o();
		s0.b_2 rowContent = androidx.compose.ui.layout.a_2.l(rowModifier);
		if (!validApplier) {
			i0_2.l0();
			throw null;
		}
		composerImpl.d0();
		if (composerImpl.M) {
			composerImpl.n(nodeFactory);
		} else {
			composerImpl.o0();
		}
		i0_2.s0(composerImpl, rowPolicy, setMeasurePolicy);
		i0_2.s0(composerImpl, rowLocals, setLocals);
		if (composerImpl.M || !jg.c_2.l(composerImpl.E(), rowKey)) {
			g0_2.m(rowKey, composerImpl, rowKey, setCompositeKey);
		}
		g0_2.n(0, rowContent, new u2_2(composerImpl), composerImpl, 2058660585);
		// With config.showResults the row shows the percentage text in the current text colour.
		// Otherwise it shows a 20-sized circular indicator filled with indicatorColor and ringed
		// with the cached indicatorBorderColor at width 1.
		if (config.showResults) {
			composerImpl.a0(1030609168);
			l6_2.b(percentage == null ? "" : percentage, null, ((b1.q_2) textColor.getValue()).a, 0L, null, null, null, 0L, null,
					null, 0L, 0, false, 0, 0, null, BridgeUiUtils.textStyle(font, ((b1.q_2) textColor.getValue()).a, composerImpl),
					composerImpl, 0, 0, 65530);
			composerImpl.t(false);
		} else {
			composerImpl.a0(1030609395);
			w0.o_2 indicatorSize = androidx.compose.foundation.layout.c_2.i(emptyModifier, 20);
			e0.e_2 circle = e0.f_2.a;
			w0.o_2 indicatorModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.d(androidx.compose.ui.draw.a_2.b(indicatorSize,
					circle), ((b1.q_2) indicatorColor.getValue()).a, rectangle), borderWidth, indicatorBorderColor, circle), borderWidth);
			composerImpl.a0(733328855);
			h0_2 boxPolicy = z.u_2.c(w0.a_2.A, false, composerImpl);
			composerImpl.a0(-1323940314);
			int boxKey = composerImpl.N;
			w1_2 boxLocals = composerImpl.o();
			s0.b_2 boxContent = androidx.compose.ui.layout.a_2.l(indicatorModifier);
			if (!validApplier) {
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
			i0_2.s0(composerImpl, boxLocals, setLocals);
			if (composerImpl.M || !jg.c_2.l(composerImpl.E(), boxKey)) {
				g0_2.m(boxKey, composerImpl, boxKey, setCompositeKey);
			}
			g0_2.n(0, boxContent, new u2_2(composerImpl), composerImpl, 2058660585);
			composerImpl.a0(1030609761);
			// The check icon is drawn only for the selected tile, tinted with the tile's current
			// background colour, so it contrasts with the selected indicator fill.
			if (selected) {
				p2_2.b(BridgeUiUtils.checkIcon(), null, ((b1.q_2) backgroundColor.getValue()).a, composerImpl, 48, 4);
			}
			g0_2.q(composerImpl, false, false, true, false);
			composerImpl.t(false);
			composerImpl.t(false);
		}
		// The calls from here to the scope lookup close the row and the column opened above. Their
		// count and boolean arguments must stay in step with the a0 and node openings, or the
		// nesting recorded by the composer no longer matches.
		g0_2.q(composerImpl, false, true, false, false);
		g0_2.r(emptyModifier, spacing, composerImpl, 6, false);
		composerImpl.t(true);
		composerImpl.t(false);
		composerImpl.t(false);
		// When v() returns a scope, its d field gets a PollOptionTileLambda holding the same
		// inputs, with the resolved contentModifier in place of modifier and the original changed
		// and defaults masks.
		c2_2 scope = composerImpl.v();
		if (scope != null) {
			scope.d = new PollOptionTileLambda(contentModifier, option, config, selected, enabled, onClick, changed, defaults);
		}
	}

	/**
	 * Wires a BridgePollViewModel to pollContent for one pollId. closePoll is only given to the
	 * events handler, and the button and option callbacks are bound to the view model here.
	 */
	public static final void pollSheet(BridgePollViewModel viewModel, String pollId, wg.a_2 closePoll, l0.m_2 composer, int changed)
	{
		// Each non-null parameter is checked by jg.c_2.u together with its parameter name before
		// any composer call.
		jg.c_2.u(viewModel, "viewModel");
		jg.c_2.u(pollId, "pollId");
		jg.c_2.u(closePoll, "closePoll");
		l0.b0_2 composerImpl = (l0.b0_2) composer;
		composerImpl.b0(-1115203924);
		// The Context read from q0_2.b is shared by the events handler and the button callback
		// below.
		Context context = (Context) composerImpl.l(q0_2.b);
		// FetchPollLambda carries the view model and pollId and is handed to l0.c0_2.d together
		// with pollId, so a different pollId is passed on each new id.
		l0.c0_2.d(pollId, new FetchPollLambda(viewModel, pollId, null), composerImpl);
		// viewState wraps viewModel.uiState. Its value is cast to PollViewState at the call below,
		// so the flow must emit that type.
		r3_2 viewState = e2.h_2.j(viewModel.uiState, composerImpl);
		// viewModel.events is handed to l3_2.X with a w.t_2 built from tag 29, the context and
		// closePoll. This is the only place closePoll is passed on.
		l3_2.X(viewModel.events, null, null, new w.t_2(29, context, closePoll), composerImpl, 8, 6);
		// The button callback is a u0_2 with tag 19 bound to the view model and context. Option
		// taps go through a SelectOptionReference naming BridgePollViewModel.selectOption with its
		// JVM descriptor.
		pollContent(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.d(w0.l_2.c, 1.0F)),
				(PollViewState) viewState.getValue(), new u0_2(19, viewModel, context),
				new SelectOptionReference(1, viewModel, BridgePollViewModel.class, "selectOption",
				"selectOption(Lcom/cysanix/bridge/core/domain/models/ContentBlock$PollBlock$PollOption;)V", 0),
				composerImpl, 70, 0);
		c2_2 scope = composerImpl.v();
		if (scope != null) {
			scope.d = new b0.c0_2(viewModel, pollId, closePoll, changed, 12);
		}
	}

	/**
	 * Chooses the body from viewState. A null poll or the LOADING state gives a centred loading
	 * indicator; the two SUCCESS_* result states give pollResultSection; every other state gives
	 * the voting layout. A 24 spacer ends the column on all paths except the early return.
	 */
	public static final void pollContent(w0.o_2 modifier, PollViewState viewState, wg.a_2 onButtonClick, wg.k_2 onOptionSelected,
			l0.m_2 composer, int changed, int defaults)
	{
		l0.b0_2 composerImpl = (l0.b0_2) composer;
		composerImpl.b0(-1073993282);
		// The depth is recorded before any group is opened here so the early return can unwind to
		// it. When M is set it is stored negated from the writer G, otherwise taken from the
		// reader E. The sign later selects which side is unwound; for example, G.s = 5 gives -5.
		int restartDepth;
		if (composerImpl.M) {
			restartDepth = -composerImpl.G.s;
		} else {
			restartDepth = composerImpl.E.i;
		}
		int modifierDefault = defaults & 1;
		w0.l_2 emptyModifier = w0.l_2.c;
		w0.o_2 contentModifier;
		if (modifierDefault != 0) {
			contentModifier = emptyModifier;
		} else {
			contentModifier = modifier;
		}
		// Resources feed PollTextFormatter.caption and the button label strings below.
		Resources resources = ((Context) composerImpl.l(q0_2.b)).getResources();
		ContentBlock.PollBlock poll = viewState.poll;
		int modifierFlags = changed & 0xe;
		composerImpl.a0(-483455358);
		h0_2 columnPolicy = z.a0_2.a(z.m_2.c, w0.a_2.M, composerImpl);
		composerImpl.a0(-1323940314);
		int columnKey = composerImpl.N;
		w1_2 columnLocals = composerImpl.o();
		q1.m_2.v_3.getClass();
		q1.k_2 nodeFactory = q1.l_2.b;
		s0.b_2 columnContent = androidx.compose.ui.layout.a_2.l(contentModifier);
		// modifierFlags is at most 0xe, so (modifierFlags << 3 & 0x70) << 9 is at most 0xE000,
		// which shares no bits with 0x1c00. columnFlags is therefore always 6, and columnFlags >>
		// 3 & 0x70 passed to g0_2.n is 0.
		int columnFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
		boolean validApplier = composerImpl.a instanceof l0.e_2;
		if (!validApplier) {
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
		q1.j_2 setLocals = q1.l_2.d;
		i0_2.s0(composerImpl, columnLocals, setLocals);
		q1.j_2 setCompositeKey = q1.l_2.f;
		if (composerImpl.M || !jg.c_2.l(composerImpl.E(), columnKey)) {
			g0_2.m(columnKey, composerImpl, columnKey, setCompositeKey);
		}
		g0_2.n(columnFlags >> 3 & 0x70, columnContent, new u2_2(composerImpl), composerImpl, 2058660585);
		z.c0_2 columnScope = z.c0_2.a;
		// modifierFlags >> 6 is 0 for every value up to 0xe, so scopeFlags is always 6.
		int scopeFlags = modifierFlags >> 6 & 0x70 | 6;
		composerImpl.a0(-613549089);
		w0.g_2 center = w0.a_2.E;
		// The labelled block lets the results and voting paths break out past the loading
		// indicator to the shared tail. Falling through to the end of the block, from a null poll
		// or the LOADING state, draws the loading body.
		content: {
			if (poll != null) {
				PollState loading = PollState.LOADING;
				PollState pollState = viewState.state;
				if (pollState != loading) {
					// showingResults is l5.f_2.V checked against SUCCESS_SHOW_RESULTS and
					// SUCCESS_HIDE_RESULTS. Only those two states route to pollResultSection.
					boolean showingResults = l5.f_2.V(pollState, new PollState[]{PollState.SUCCESS_SHOW_RESULTS, PollState.SUCCESS_HIDE_RESULTS});
					ContentBlock.PollBlock.PollOption selectedOption = viewState.selectedOption;
					if (showingResults) {
						composerImpl.a0(-613548669);
						ContentBlock.PollBlock resultPoll = viewState.poll;
						PollState resultState = viewState.state;
						// pollResultSection needs the voted option to look up its message. When
						// none is selected, the method closes the open groups, stores
						// PollResultsRestartLambda and returns, so nothing further is drawn and
						// the trailing 24 spacer is skipped.
						if (selectedOption == null) {
							// Close the groups opened since the restart group before returning early.
							if (restartDepth < 0) {
								int targetDepth = -restartDepth;
								z2_2 writer = composerImpl.G;
								// Loops until the writer's depth G.s is no deeper than the
								// recorded -restartDepth, passing writer.u(currentDepth) to t on
								// each step.
								while (true) {
									int currentDepth = writer.s;
									if (currentDepth <= targetDepth) {
										break;
									}
									composerImpl.t(writer.u(currentDepth));
								}
							} else {
								// When M is still set on a non-negative restartDepth, the writer
								// side is closed first until M clears, and then the reader loop
								// runs.
								if (composerImpl.M) {
									z2_2 writer = composerImpl.G;
									while (composerImpl.M) {
										composerImpl.t(writer.u(writer.s));
									}
								}
								// Steps the reader back toward restartDepth, passing
								// r7.a_2.h(reader.b, currentDepth) to t at each depth.
								v2_2 reader = composerImpl.E;
								while (true) {
									int currentDepth = reader.i;
									if (currentDepth <= restartDepth) {
										break;
									}
									composerImpl.t(r7.a_2.h(reader.b, currentDepth));
								}
							}
							// The restart lambda keeps the same viewState and callbacks, so a
							// later run takes the same branch until the state or selection
							// changes.
							c2_2 scope = composerImpl.v();
							if (scope != null) {
								scope.d = new PollResultsRestartLambda(contentModifier, viewState, onButtonClick, onOptionSelected, changed, defaults);
							}
							return;
						}
						// A null modifier with defaults = 1 makes pollResultSection use its own
						// empty modifier. The mask moves caller bits up by 6: changed = 0x380
						// gives 0xE000, ORed with 0x1040 to give 0xF040.
						pollResultSection(null, resultPoll, resultState, selectedOption, onButtonClick, composerImpl,
								changed << 6 & 0xe000 | 0x1040, 1);
						composerImpl.t(false);
						break content;
					}
					composerImpl.a0(-613548356);
					// The hero image URL is cached and refreshed when f(heroMedia) reports a
					// change to the hero block.
					ContentBlock.HeroBlock heroMedia = poll.getHeroMedia();
					composerImpl.a0(-613548292);
					boolean heroChanged = composerImpl.f(heroMedia);
					Object rememberedImage = composerImpl.E();
					io.sentry.hints.i_2 empty = l0.l_2.A;
					// The URL order is video thumbnail, then thumbnail URL, then image URL. With
					// no hero block the result is null. A hero with all three null also yields
					// null, and a hero with only an image URL yields that URL.
					if (heroChanged || rememberedImage == empty) {
						ContentBlock.HeroBlock imageHero = poll.getHeroMedia();
						String heroImage;
						if (imageHero == null || (heroImage = imageHero.getVideoThumbnail()) == null) {
							ContentBlock.HeroBlock thumbnailHero = poll.getHeroMedia();
							if (thumbnailHero != null) {
								heroImage = thumbnailHero.getThumbnailUrl();
							} else {
								heroImage = null;
							}
							if (heroImage == null) {
								ContentBlock.HeroBlock fallbackHero = poll.getHeroMedia();
								if (fallbackHero == null) {
									rememberedImage = null;
								} else {
									heroImage = fallbackHero.getImageUrl();
									rememberedImage = heroImage;
								}
							} else {
								rememberedImage = heroImage;
							}
						} else {
							rememberedImage = heroImage;
						}
						composerImpl.m0(rememberedImage);
					}
					String heroImageUrl = (String) rememberedImage;
					composerImpl.t(false);
					ContentBlock.HeroBlock clickHero = poll.getHeroMedia();
					composerImpl.a0(-613548123);
					boolean clickHeroChanged = composerImpl.f(clickHero);
					Object rememberedClick = composerImpl.E();
					// The click action is cached and rebuilt when the hero block changes. A
					// destination from HeroBlockMapper gives w4.f_2(destination, 11).
					if (clickHeroChanged || rememberedClick == empty) {
						ContentBlock.HeroBlock destinationHero = poll.getHeroMedia();
						HeroDestination destination;
						if (destinationHero != null && (destination = HeroBlockMapper.destination(destinationHero)) != null) {
							rememberedClick = new w4.f_2(destination, 11);
						} else {
							rememberedClick = null;
						}
						heroAction: {
							// Without a destination, a non-null link or deep link gives
							// PollHeroClickAction(poll). With neither, the hero has no click
							// action.
							if (rememberedClick == null) {
								ContentBlock.HeroBlock linkHero = poll.getHeroMedia();
								if ((linkHero != null ? linkHero.getLink() : null) == null) {
									ContentBlock.HeroBlock deepLinkHero = poll.getHeroMedia();
									if ((deepLinkHero != null ? deepLinkHero.getDeepLink() : null) == null) {
										rememberedClick = null;
										break heroAction;
									}
								}
								rememberedClick = new PollHeroClickAction(poll);
							}
						}
						composerImpl.m0(rememberedClick);
					}
					wg.a_2 heroClick = (wg.a_2) rememberedClick;
					composerImpl.t(false);
					composerImpl.a0(-613547525);
					// Only null skips the hero box; an empty string still reaches remoteImage.
					if (heroImageUrl != null) {
						composerImpl.a0(733328855);
						h0_2 boxPolicy = z.u_2.c(w0.a_2.A, false, composerImpl);
						composerImpl.a0(-1323940314);
						int boxKey = composerImpl.N;
						w1_2 boxLocals = composerImpl.o();
						s0.b_2 boxContent = androidx.compose.ui.layout.a_2.l(emptyModifier);
						if (!validApplier) {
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
						i0_2.s0(composerImpl, boxLocals, setLocals);
						if (composerImpl.M || !jg.c_2.l(composerImpl.E(), boxKey)) {
							g0_2.m(boxKey, composerImpl, boxKey, setCompositeKey);
						}
						g0_2.n(0, boxContent, new u2_2(composerImpl), composerImpl, 2058660585);
						androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
						// The hero spans the full width at 16:9. Its click is enabled exactly when
						// heroClick exists, and NoOpAction.INSTANCE is passed in the callback slot
						// when heroClick is null.
						BridgeUiUtils.remoteImage(androidx.compose.foundation.a_2.i(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.d(emptyModifier,
								1.0F), 1.7777778F, false), heroClick != null, heroClick == null ? NoOpAction.INSTANCE : heroClick, 6), null, heroImageUrl, null,
								null, false, true, new ImageParameters(null, null, null, 30), null, composerImpl, 1572864, 314);
						composerImpl.a0(-613546937);
						ContentBlock.HeroBlock videoHero = poll.getHeroMedia();
						// For video heroes a play drawable tinted b1.q_2.h is placed with
						// boxScope.a using the centre alignment shared with the loading box.
						if (videoHero != null && videoHero.isVideoHero()) {
							w0.o_2 playModifier = boxScope.a(emptyModifier, center);
							p2_2.a(r7.a_2.W0(R.drawable.bridge_ui_compose_ic_play, composerImpl), null, playModifier, b1.q_2.h, composerImpl, 3128,
									0);
						}
						g0_2.q(composerImpl, false, false, true, false);
						composerImpl.t(false);
					}
					composerImpl.t(false);
					composerImpl.a0(-613546424);
					String sponsorImageUrl = poll.getSponsorImageUrl();
					// The sponsor banner appears only for a non-empty URL and spans the full width
					// at a 6:1 aspect ratio.
					if (sponsorImageUrl != null && sponsorImageUrl.length() != 0) {
						BridgeUiUtils.remoteImage(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.d(emptyModifier,
								1.0F), 6.0F, false), null, poll.getSponsorImageUrl(), null, null, false, true,
								new ImageParameters(null, null, null, 30), null, composerImpl, 1572870, 314);
					}
					composerImpl.t(false);
					float spacing = 16;
					androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(emptyModifier, spacing), composerImpl, 6);
					composerImpl.a0(-613545937);
					String label = poll.getLabel();
					// The title is shown only for a non-empty label. Its font and colour come from
					// uiConfig.theme, and each falls back independently when a level of the chain
					// is null.
					if (label != null && label.length() != 0) {
						BridgePollUiConfig uiConfig = poll.getUiConfig();
						BridgePollTheme theme;
						BridgeThemeFont titleFont;
						if (uiConfig != null && (theme = uiConfig.getTheme()) != null) {
							titleFont = theme.getTitleFont();
						} else {
							titleFont = null;
						}
						BridgePollUiConfig colorConfig = poll.getUiConfig();
						BridgePollTheme colorTheme;
						String titleFontColor;
						b1.q_2 parsedColor;
						if (colorConfig != null && (colorTheme = colorConfig.getTheme()) != null
								&& (titleFontColor = colorTheme.getTitleFontColor()) != null) {
							parsedColor = BridgeUiUtils.parseColor(titleFontColor);
						} else {
							parsedColor = null;
						}
						composerImpl.a0(-613545803);
						long titleColor;
						// parseColor can return null for a present string, so an unparseable
						// titleFontColor also falls back to PollColors.text() from
						// AppTheme.colors.
						if (parsedColor == null) {
							composerImpl.a0(-725001686);
							PollColors colors = (PollColors) composerImpl.l(AppTheme.colors);
							composerImpl.t(false);
							titleColor = colors.text();
						} else {
							titleColor = parsedColor.a;
						}
						composerImpl.t(false);
						w0.o_2 titleModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.d(emptyModifier,
								1.0F), spacing, 0.0F, 2);
						String pollLabel = poll.getLabel();
						String titleText = pollLabel == null ? "" : pollLabel;
						l6_2.b(titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
								BridgeUiUtils.textStyle(titleFont, titleColor, composerImpl), composerImpl, 48, 0, 65532);
						// An 8 spacer follows the title only when a title is shown, so the caption
						// sits directly under the images when there is no label.
						androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(emptyModifier, 8), composerImpl, 6);
					}
					composerImpl.t(false);
					composerImpl.a0(-613545341);
					// The caption is rebuilt when the poll or the state changes. caption.length()
					// is called without a null check, so PollTextFormatter.caption must return a
					// non-null string; an empty one hides the caption.
					boolean captionChanged = composerImpl.f(viewState.poll) | composerImpl.f(pollState);
					Object rememberedCaption = composerImpl.E();
					if (captionChanged || rememberedCaption == empty) {
						jg.c_2.q(resources);
						rememberedCaption = PollTextFormatter.caption(resources, poll, pollState);
						composerImpl.m0(rememberedCaption);
					}
					String caption = (String) rememberedCaption;
					composerImpl.t(false);
					composerImpl.a0(-613545140);
					if (caption.length() > 0) {
						BridgePollUiConfig uiConfig = poll.getUiConfig();
						BridgePollTheme theme;
						BridgeThemeFont captionFont;
						if (uiConfig != null && (theme = uiConfig.getTheme()) != null) {
							captionFont = theme.getCaptionFont();
						} else {
							captionFont = null;
						}
						BridgePollUiConfig colorConfig = poll.getUiConfig();
						BridgePollTheme colorTheme;
						String captionFontColor;
						b1.q_2 parsedColor;
						if (colorConfig != null && (colorTheme = colorConfig.getTheme()) != null
								&& (captionFontColor = colorTheme.getCaptionFontColor()) != null) {
							parsedColor = BridgeUiUtils.parseColor(captionFontColor);
						} else {
							parsedColor = null;
						}
						composerImpl.a0(-613545006);
						long captionColor;
						if (parsedColor == null) {
							composerImpl.a0(-725001686);
							PollColors colors = (PollColors) composerImpl.l(AppTheme.colors);
							composerImpl.t(false);
							captionColor = colors.text();
						} else {
							captionColor = parsedColor.a;
						}
						composerImpl.t(false);
						l6_2.b(caption,
								androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.d(emptyModifier,
								1.0F), spacing, 0.0F, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
								BridgeUiUtils.textStyle(captionFont, captionColor, composerImpl), composerImpl, 48, 0, 65532);
					}
					composerImpl.t(false);
					// The option styling comes from l3_2.O0 using the poll's uiConfig and the
					// current state, so styling such as showResults can differ per state.
					PollOptionConfig optionConfig = l3_2.O0(poll.getUiConfig(), pollState, composerImpl);
					List<ContentBlock.PollBlock.PollOption> options = poll.getOptions();
					// A null option list is replaced by kg.w_2.A. Since scopeFlags is always 6,
					// the mask is 0x9206 plus the caller's bits shifted left by 9 and kept within
					// 0x380000.
					pollOptions(columnScope, null, options == null ? kg.w_2.A : options, optionConfig, viewState.selectedOption, viewState.optionsEnabled, onOptionSelected, composerImpl,
							0x9200 | scopeFlags & 0xe | changed << 9 & 0x380000, 1);
					BridgePollUiConfig buttonConfig = poll.getUiConfig();
					BridgePollTheme buttonTheme;
					String buttonBackgroundColor;
					b1.q_2 parsedButtonColor;
					// The button fill comes from the theme's buttonBackgroundColor when it parses,
					// otherwise from PollColors.primary(). The same value is the fallback for an
					// unparseable border colour.
					if (buttonConfig != null && (buttonTheme = buttonConfig.getTheme()) != null
							&& (buttonBackgroundColor = buttonTheme.getButtonBackgroundColor()) != null) {
						parsedButtonColor = BridgeUiUtils.parseColor(buttonBackgroundColor);
					} else {
						parsedButtonColor = null;
					}
					composerImpl.a0(-613544090);
					long buttonColor;
					if (parsedButtonColor == null) {
						composerImpl.a0(-725001686);
						PollColors colors = (PollColors) composerImpl.l(AppTheme.colors);
						composerImpl.t(false);
						buttonColor = colors.primary();
					} else {
						buttonColor = parsedButtonColor.a;
					}
					composerImpl.t(false);
					BridgePollUiConfig radiusConfig = poll.getUiConfig();
					BridgePollTheme radiusTheme;
					BridgeThemeRadius buttonRadius;
					if (radiusConfig != null && (radiusTheme = radiusConfig.getTheme()) != null) {
						buttonRadius = radiusTheme.getButtonRadius();
					} else {
						buttonRadius = null;
					}
					int radiusIndex;
					if (buttonRadius == null) {
						radiusIndex = -1;
					} else {
						radiusIndex = ThemeRadiusMappings.$SwitchMap$com$cysanix$bridge$core$domain$models$BridgeThemeRadius[buttonRadius.ordinal()];
					}
					// The switch-map index picks the shape. Index 1 gives e0.f_2.a(4), index 2
					// gives e0.f_2.a, and -1 (no radius) or any other index gives the rectangle
					// f0_2.a.
					k0_2 buttonShape = radiusIndex != 1 ? radiusIndex != 2 ? f0_2.a : e0.f_2.a : e0.f_2.a(4);
					BridgePollUiConfig borderConfig = poll.getUiConfig();
					BridgePollTheme borderTheme;
					String buttonBorderColor;
					w.w_2 buttonBorder;
					// A border appears only when the theme names a buttonBorderColor; it is 1
					// wide. If that string does not parse, the border reuses buttonColor, so the
					// border matches the fill instead of disappearing.
					if (borderConfig != null && (borderTheme = borderConfig.getTheme()) != null
							&& (buttonBorderColor = borderTheme.getButtonBorderColor()) != null) {
						b1.q_2 parsedBorderColor = BridgeUiUtils.parseColor(buttonBorderColor);
						long borderColor = parsedBorderColor != null ? parsedBorderColor.a : buttonColor;
						buttonBorder = new w.w_2(1, new n0_2(borderColor));
					} else {
						buttonBorder = null;
					}
					composerImpl.a0(-613543491);
					// The label is cached and rebuilt when the poll, the state or the selected
					// option changes. A null label, as for ordinals 0 and 3, removes the button
					// entirely.
					boolean buttonTextChanged = composerImpl.f(poll) | composerImpl.f(pollState) | composerImpl.f(selectedOption);
					Object rememberedButtonText = composerImpl.E();
					if (buttonTextChanged || rememberedButtonText == empty) {
						String text;
						// The state's ordinal maps to a label. Ordinals 1 and 2 show see-results
						// and see-vote, and 4 and 5 show vote. Ordinals 6–7 and 8–11 show
						// share-poll or share-results when getShowShareButton matches
						// Boolean.TRUE, otherwise finish.
						switch (pollState.ordinal()) {
							case 0:
							case 3:
								text = null;
								break;
							case 1:
								text = resources.getString(R.string.bridge_ui_compose_poll_fragment_button_see_results);
								break;
							case 2:
								text = resources.getString(R.string.bridge_ui_compose_poll_fragment_button_see_vote);
								break;
							case 4:
							case 5:
								text = resources.getString(R.string.bridge_ui_compose_poll_fragment_button_vote);
								break;
							case 6:
							case 7:
								if (jg.c_2.l(poll.getShowShareButton(), Boolean.TRUE)) {
									text = resources.getString(R.string.bridge_ui_compose_poll_fragment_button_share_poll);
									break;
								}
								text = resources.getString(R.string.bridge_ui_compose_poll_fragment_button_finish);
								break;
							case 8:
							case 9:
							case 10:
							case 11:
								if (jg.c_2.l(poll.getShowShareButton(), Boolean.TRUE)) {
									text = resources.getString(R.string.bridge_ui_compose_poll_fragment_button_share_results);
									break;
								}
								text = resources.getString(R.string.bridge_ui_compose_poll_fragment_button_finish);
								break;
							// Any ordinal outside 0–11 throws c4.v_2(9), so every new PollState
							// constant needs a case here.
							default:
								throw new c4.v_2(9);
						}
						composerImpl.m0(text);
						rememberedButtonText = text;
					}
					String buttonText = (String) rememberedButtonText;
					composerImpl.t(false);
					composerImpl.a0(-613541697);
					boolean buttonEnabledChanged = composerImpl.f(poll) | composerImpl.f(pollState) | composerImpl.f(selectedOption);
					Object rememberedEnabled = composerImpl.E();
					// The button is disabled for ordinals 0 and 3, and enabled for 4 and 5 only
					// when an option is selected. For 10 and 11 it is disabled when the share
					// button flag matches TRUE, and enabled for every other ordinal. Example:
					// ordinal 4 with no selection gives false.
					if (buttonEnabledChanged || rememberedEnabled == empty) {
						int ordinal = pollState.ordinal();
						rememberedEnabled = ordinal != 0 && ordinal != 3 && (ordinal != 4 && ordinal != 5
								? ordinal != 10 && ordinal != 11 || !jg.c_2.l(poll.getShowShareButton(), Boolean.TRUE)
								: selectedOption != null);
						composerImpl.m0(rememberedEnabled);
					}
					boolean buttonEnabled = (Boolean) rememberedEnabled;
					composerImpl.t(false);
					// The button is 48 high and full width with 16 horizontal padding. Its second
					// colour is buttonColor passed through b1.q_2.b with 0.38, and its content is
					// a PollButtonContent built from the poll and the label.
					if (buttonText != null && buttonText.length() != 0) {
						w0.o_2 buttonModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.f(emptyModifier,
								48, Float.NaN), 1.0F), spacing, 0.0F, 2);
						z0_2 contentPadding = i0.i0_2.a;
						// changed >> 6 & 0xe carries the caller's bits for onButtonClick into the
						// first slot of the mask.
						i0.f1_2.c(onButtonClick, buttonModifier, buttonEnabled, null, null, buttonShape, buttonBorder,
								i0.i0_2.a(buttonColor, b1.q_2.b(buttonColor, 0.38F), composerImpl, 0, 10), null,
								i0_2.S(composerImpl, -170704902, new PollButtonContent(poll, buttonText)), composerImpl, changed >> 6 & 0xe | 0x30000030, 280);
					}
					composerImpl.t(false);
					break content;
				}
			}
			// Reached when poll is null or the state is LOADING. A full-width box with 24 padding
			// centres an indicator coloured with PollColors.primary().
			composerImpl.a0(-613549004);
			w0.o_2 loadingModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F), 24);
			composerImpl.a0(733328855);
			h0_2 loadingPolicy = z.u_2.c(center, false, composerImpl);
			composerImpl.a0(-1323940314);
			int loadingKey = composerImpl.N;
			w1_2 loadingLocals = composerImpl.o();
			s0.b_2 loadingContent = androidx.compose.ui.layout.a_2.l(loadingModifier);
			if (!validApplier) {
				i0_2.l0();
				throw null;
			}
			composerImpl.d0();
			if (composerImpl.M) {
				composerImpl.n(nodeFactory);
			} else {
				composerImpl.o0();
			}
			i0_2.s0(composerImpl, loadingPolicy, setMeasurePolicy);
			i0_2.s0(composerImpl, loadingLocals, setLocals);
			if (composerImpl.M || !jg.c_2.l(composerImpl.E(), loadingKey)) {
				g0_2.m(loadingKey, composerImpl, loadingKey, setCompositeKey);
			}
			g0_2.n(0, loadingContent, new u2_2(composerImpl), composerImpl, 2058660585);
			composerImpl.a0(-725001686);
			PollColors colors = (PollColors) composerImpl.l(AppTheme.colors);
			composerImpl.t(false);
			u3_2.a(null, colors.primary(), 0.0F, 0L, 0, composerImpl, 0, 29);
			g0_2.q(composerImpl, false, true, false, false);
			composerImpl.t(false);
		}
		// The trailing 24 spacer and the restart lambda are shared by the loading, voting and
		// non-empty results paths; only the early return skips them.
		g0_2.r(emptyModifier, 24, composerImpl, 6, false);
		c2_2 scope = g0.f_2.q(composerImpl, false, true, false, false);
		if (scope != null) {
			scope.d = new PollContentRestartLambda(contentModifier, viewState, onButtonClick, onOptionSelected, changed, defaults);
		}
	}

	/**
	 * Lays out the option tiles either in a horizontally scrolling row of verticalPollOption tiles
	 * or, when config.horizontalOptions is false, through PollOptionsListBuilder inside the given
	 * column scope. Both layouts use 16 spacing.
	 */
	public static final void pollOptions(z.b0_2 columnScope, w0.o_2 modifier, List options, PollOptionConfig config, ContentBlock.PollBlock.PollOption selectedOption,
			boolean enabled, wg.k_2 onOptionSelected, l0.m_2 composer, int changed, int defaults)
	{
		l0.b0_2 composerImpl = (l0.b0_2) composer;
		composerImpl.b0(-1226132757);
		w0.l_2 emptyModifier = w0.l_2.c;
		w0.o_2 contentModifier;
		if ((defaults & 1) != 0) {
			contentModifier = emptyModifier;
		} else {
			contentModifier = modifier;
		}
		// The row branch scrolls horizontally with a state from androidx.compose.foundation.a_2.k.
		// The row is padded by 16, and its items are spaced by 16 through z.m_2.g.
		if (config.horizontalOptions) {
			composerImpl.a0(1517404097);
			w0.o_2 scrollModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.j(contentModifier,
					androidx.compose.foundation.a_2.k(composerImpl)));
			float spacing = 16;
			w0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(scrollModifier, spacing);
			z.h_2 arrangement = z.m_2.g(spacing);
			composerImpl.a0(693286680);
			h0_2 rowPolicy = z.f1_2.a(arrangement, w0.a_2.J, composerImpl);
			composerImpl.a0(-1323940314);
			int rowKey = composerImpl.N;
			w1_2 rowLocals = composerImpl.o();
			q1.m_2.v_3.getClass();
			q1.k_2 nodeFactory = q1.l_2.b;
			s0.b_2 rowContent = androidx.compose.ui.layout.a_2.l(rowModifier);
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
			q1.j_2 setCompositeKey = q1.l_2.f;
			if (composerImpl.M || !jg.c_2.l(composerImpl.E(), rowKey)) {
				g0_2.m(rowKey, composerImpl, rowKey, setCompositeKey);
			}
			g0_2.n(0, rowContent, new u2_2(composerImpl), composerImpl, 2058660585);
			composerImpl.a0(1517404375);
			for (ContentBlock.PollBlock.PollOption option : (List<ContentBlock.PollBlock.PollOption>) options) {
				// A tile counts as selected when jg.c_2.l matches its id against the selected
				// option's id, or against null when nothing is selected. Each tile gets its own
				// PollOptionVoteAction pairing onOptionSelected with that option.
				verticalPollOption(androidx.compose.foundation.layout.c_2.b(emptyModifier), option, config,
						jg.c_2.l(option.getId(), selectedOption != null ? selectedOption.getId() : null), enabled, new PollOptionVoteAction(onOptionSelected, option),
						composerImpl, changed >> 3 & 0xe000 | 0x246, 0);
			}
			g0_2.q(composerImpl, false, false, true, false);
			composerImpl.t(false);
			composerImpl.t(false);
		} else {
			// The list branch needs columnScope to be a z.c0_2; any other type fails the cast with
			// a ClassCastException. pollContent always passes z.c0_2.a.
			composerImpl.a0(1517404792);
			w0.o_2 listModifier = ((z.c0_2) columnScope).c(contentModifier, false);
			float spacing = 16;
			z.h_2 arrangement = z.m_2.g(spacing);
			// The list has 16 padding on all four sides and 16 item spacing, and
			// PollOptionsListBuilder receives the same options, config, selection, enabled flag
			// and callback as the row branch.
			i0_2.s(listModifier, null, new z0_2(spacing, spacing, spacing, spacing), false, arrangement, null, null, false,
					new PollOptionsListBuilder(options, config, selectedOption, enabled, onOptionSelected), composerImpl, 24960, 234);
			composerImpl.t(false);
		}
		// PollOptionsComposable stores every argument, including columnScope and the resolved
		// modifier, for later runs.
		c2_2 scope = composerImpl.v();
		if (scope != null) {
			scope.d = new PollOptionsComposable(columnScope, contentModifier, options, config, selectedOption, enabled, onOptionSelected, changed, defaults);
		}
	}

	/**
	 * Shows what follows a vote: content and text from the voted option's post-vote message, the
	 * sponsor image, an optional styled link and a full-width button. The button label depends on
	 * whether state is SUCCESS_SHOW_RESULTS.
	 */
	public static final void pollResultSection(w0.o_2 modifier, ContentBlock.PollBlock block, PollState state,
			ContentBlock.PollBlock.PollOption option, wg.a_2 onButtonClick, l0.m_2 composer, int changed, int defaults)
	{
		l0.b0_2 composerImpl = (l0.b0_2) composer;
		composerImpl.b0(-1769921387);
		w0.l_2 emptyModifier = w0.l_2.c;
		w0.o_2 contentModifier;
		if ((defaults & 1) != 0) {
			contentModifier = emptyModifier;
		} else {
			contentModifier = modifier;
		}
		composerImpl.a0(-757149962);
		// The message is cached and refreshed when the block changes; a change to option alone
		// does not refresh it.
		boolean blockChanged = composerImpl.f(block);
		Object rememberedMessage = composerImpl.E();
		if (blockChanged || rememberedMessage == l0.l_2.A) {
			// Scans block.getOptions() for the first entry whose id matches option's id. No match
			// or a null list gives a null message. option itself must be non-null because getId()
			// is called on it, which pollContent ensures before calling.
			Iterable options = block.getOptions();
			if (options != null) {
				Iterator iterator = options.iterator();
				Object candidate;
				do {
					if (!iterator.hasNext()) {
						candidate = null;
						break;
					}
					candidate = iterator.next();
				} while (!jg.c_2.l(((ContentBlock.PollBlock.PollOption) candidate).getId(), option.getId()));
				ContentBlock.PollBlock.PollOption votedOption = (ContentBlock.PollBlock.PollOption) candidate;
				if (votedOption != null) {
					rememberedMessage = votedOption.getPostVoteMessage();
				} else {
					rememberedMessage = null;
				}
			} else {
				rememberedMessage = null;
			}
			composerImpl.m0(rememberedMessage);
		}
		ContentBlock.PollBlock.PollMessage message = (ContentBlock.PollBlock.PollMessage) rememberedMessage;
		composerImpl.t(false);
		composerImpl.a0(-483455358);
		h0_2 columnPolicy = z.a0_2.a(z.m_2.c, w0.a_2.M, composerImpl);
		composerImpl.a0(-1323940314);
		int columnKey = composerImpl.N;
		w1_2 columnLocals = composerImpl.o();
		q1.m_2.v_3.getClass();
		q1.k_2 nodeFactory = q1.l_2.b;
		s0.b_2 columnContent = androidx.compose.ui.layout.a_2.l(contentModifier);
		// As in pollContent, the shifted bits never reach 0x1c00, so columnFlags is always 6 and
		// the g0_2.n call receives 0.
		int columnFlags = ((changed & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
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
		q1.j_2 setCompositeKey = q1.l_2.f;
		if (composerImpl.M || !jg.c_2.l(composerImpl.E(), columnKey)) {
			g0_2.m(columnKey, composerImpl, columnKey, setCompositeKey);
		}
		g0_2.n(columnFlags >> 3 & 0x70, columnContent, new u2_2(composerImpl), composerImpl, 2058660585);
		ContentBlock messageContent;
		if (message != null) {
			messageContent = message.getContent();
		} else {
			messageContent = null;
		}
		composerImpl.a0(-1198570176);
		// Rich content from the message is drawn full width with zero padding through the
		// ContentRenderer found under AppTheme.contentRenderer.
		if (messageContent != null) {
			w0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F);
			ContentRenderer renderer = (ContentRenderer) composerImpl.l(AppTheme.contentRenderer);
			float noPadding = 0;
			SharedSupport.contentBlock(renderer, messageContent, fillWidth, new z0_2(noPadding, noPadding, noPadding, noPadding), false, composerImpl, 3520, 16);
		}
		composerImpl.t(false);
		String sponsorImageUrl = block.getSponsorImageUrl();
		composerImpl.a0(-1198569837);
		// Unlike the voting layout, only null hides this sponsor image, and it uses scale o1.k_2.d
		// with no aspect ratio.
		if (sponsorImageUrl != null) {
			BridgeUiUtils.remoteImage(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F), null, sponsorImageUrl, null, null, false, true,
					new ImageParameters(null, null, o1.k_2.d, 26), null, composerImpl, 1572870, 314);
		}
		composerImpl.t(false);
		String messageText;
		if (message != null) {
			messageText = message.getMessage();
		} else {
			messageText = null;
		}
		composerImpl.a0(-1198569462);
		w.w_2 buttonBorder;
		// buttonBorder starts null on both paths and is assigned only by the theme check before
		// the button.
		if (messageText == null) {
			buttonBorder = null;
		} else {
			BridgePollUiConfig uiConfig = block.getUiConfig();
			BridgePollTheme theme;
			BridgeThemeFont titleFont;
			if (uiConfig != null && (theme = uiConfig.getTheme()) != null) {
				titleFont = theme.getTitleFont();
			} else {
				titleFont = null;
			}
			BridgePollUiConfig colorConfig = block.getUiConfig();
			BridgePollTheme colorTheme;
			String titleFontColor;
			b1.q_2 parsedColor;
			if (colorConfig != null && (colorTheme = colorConfig.getTheme()) != null
					&& (titleFontColor = colorTheme.getTitleFontColor()) != null) {
				parsedColor = BridgeUiUtils.parseColor(titleFontColor);
			} else {
				parsedColor = null;
			}
			composerImpl.a0(-1198569358);
			long messageColor;
			if (parsedColor == null) {
				composerImpl.a0(-725001686);
				PollColors colors = (PollColors) composerImpl.l(AppTheme.colors);
				composerImpl.t(false);
				messageColor = colors.text();
			} else {
				messageColor = parsedColor.a;
			}
			composerImpl.t(false);
			float spacing = 16;
			androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(emptyModifier, spacing), composerImpl, 6);
			w0.o_2 messageModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F), spacing,
					0.0F, 2);
			w1.a0_2 messageStyle = BridgeUiUtils.textStyle(titleFont, messageColor, composerImpl);
			// The message text uses the title font and title colour, with the same
			// PollColors.text() fallback as the voting title.
			buttonBorder = null;
			l6_2.b(messageText, messageModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composerImpl, 48, 0,
					65532);
		}
		composerImpl.t(false);
		composerImpl.a0(-1198568963);
		String link;
		if (message != null) {
			link = message.getLink();
		} else {
			link = null;
		}
		// The link row appears only for a non-empty link and uses the title font and colour.
		if (link != null && link.length() != 0) {
			BridgePollUiConfig uiConfig = block.getUiConfig();
			BridgePollTheme theme;
			BridgeThemeFont titleFont;
			if (uiConfig != null && (theme = uiConfig.getTheme()) != null) {
				titleFont = theme.getTitleFont();
			} else {
				titleFont = null;
			}
			BridgePollUiConfig colorConfig = block.getUiConfig();
			BridgePollTheme colorTheme;
			String titleFontColor;
			b1.q_2 parsedColor;
			if (colorConfig != null && (colorTheme = colorConfig.getTheme()) != null
					&& (titleFontColor = colorTheme.getTitleFontColor()) != null) {
				parsedColor = BridgeUiUtils.parseColor(titleFontColor);
			} else {
				parsedColor = null;
			}
			composerImpl.a0(-1198568834);
			long linkColor;
			if (parsedColor == null) {
				composerImpl.a0(-725001686);
				PollColors colors = (PollColors) composerImpl.l(AppTheme.colors);
				composerImpl.t(false);
				linkColor = colors.text();
			} else {
				linkColor = parsedColor.a;
			}
			composerImpl.t(false);
			// The builder receives the URL through c before the visible text is added. The shown
			// text is linkText, else the link itself, else "". For example, a null linkText and a
			// link "x" display "x".
			w1.c_2 builder = new w1.c_2();
			String linkUrl;
			if (message != null) {
				linkUrl = message.getLink();
			} else {
				linkUrl = null;
			}
			String linkText = "";
			builder.c(linkUrl == null ? "" : linkUrl);
			int styleIndex = builder.d(new w1.v_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, h2.l_2.c, null,
					61439));
			// The finally block makes b(styleIndex) run after d even if building the text throws.
			try {
				String messageLinkText;
				if (message == null || (messageLinkText = message.getLinkText()) == null) {
					if (message != null) {
						messageLinkText = message.getLink();
					} else {
						messageLinkText = null;
					}
					if (messageLinkText != null) {
						linkText = messageLinkText;
					}
				} else {
					linkText = messageLinkText;
				}
				builder.a(linkText);
			} finally {
				builder.b(styleIndex);
			}
			w1.e_2 annotatedLink = builder.e();
			float spacing = 16;
			androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(emptyModifier, spacing), composerImpl, 6);
			// The annotated text is drawn full width with 16 horizontal padding, and taps go to a
			// PollLinkClickHandler holding the message.
			r7.a_2.a(annotatedLink,
					androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F), spacing,
					0.0F, 2), BridgeUiUtils.textStyle(titleFont, linkColor, composerImpl), false, 0, 0, null, new PollLinkClickHandler(message), composerImpl, 48, 120);
		}
		composerImpl.t(false);
		androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(emptyModifier, 24), composerImpl, 6);
		// SUCCESS_SHOW_RESULTS gives the block's see-results string; any other state, including
		// SUCCESS_HIDE_RESULTS, gives see-vote.
		String buttonText = BridgeUiUtils.stringResource(state == PollState.SUCCESS_SHOW_RESULTS
				? R.string.bridge_ui_compose_poll_block_button_see_results
				: R.string.bridge_ui_compose_poll_block_button_see_vote, composerImpl);
		BridgePollUiConfig buttonConfig = block.getUiConfig();
		BridgePollTheme buttonTheme;
		String buttonBackgroundColor;
		b1.q_2 parsedButtonColor;
		if (buttonConfig != null && (buttonTheme = buttonConfig.getTheme()) != null
				&& (buttonBackgroundColor = buttonTheme.getButtonBackgroundColor()) != null) {
			parsedButtonColor = BridgeUiUtils.parseColor(buttonBackgroundColor);
		} else {
			parsedButtonColor = null;
		}
		composerImpl.a0(-1198567601);
		long buttonColor;
		if (parsedButtonColor == null) {
			composerImpl.a0(-725001686);
			PollColors colors = (PollColors) composerImpl.l(AppTheme.colors);
			composerImpl.t(false);
			buttonColor = colors.primary();
		} else {
			buttonColor = parsedButtonColor.a;
		}
		composerImpl.t(false);
		BridgePollUiConfig radiusConfig = block.getUiConfig();
		BridgePollTheme radiusTheme;
		BridgeThemeRadius buttonRadius;
		if (radiusConfig != null && (radiusTheme = radiusConfig.getTheme()) != null) {
			buttonRadius = radiusTheme.getButtonRadius();
		} else {
			buttonRadius = null;
		}
		int radiusIndex;
		if (buttonRadius == null) {
			radiusIndex = -1;
		} else {
			radiusIndex = ThemeRadiusMappings.$SwitchMap$com$cysanix$bridge$core$domain$models$BridgeThemeRadius[buttonRadius.ordinal()];
		}
		// The shape and colour rules match pollContent's button: index 1 gives e0.f_2.a(4), index
		// 2 gives e0.f_2.a, and anything else gives f0_2.a.
		k0_2 buttonShape = radiusIndex != 1 ? radiusIndex != 2 ? f0_2.a : e0.f_2.a : e0.f_2.a(4);
		// The border follows the same rule as in pollContent: width 1, with the button colour used
		// when the border string does not parse.
		BridgePollUiConfig borderConfig = block.getUiConfig();
		if (borderConfig != null) {
			BridgePollTheme borderTheme = borderConfig.getTheme();
			if (borderTheme != null) {
				String buttonBorderColor = borderTheme.getButtonBorderColor();
				if (buttonBorderColor != null) {
					b1.q_2 parsedBorderColor = BridgeUiUtils.parseColor(buttonBorderColor);
					long borderColor = parsedBorderColor != null ? parsedBorderColor.a : buttonColor;
					buttonBorder = new w.w_2(1, new n0_2(borderColor));
				}
			}
		}
		// changed >> 12 & 0xe moves the caller's onButtonClick bits into the first slot; changed =
		// 0xE000 gives 0xE.
		i0.f1_2.c(onButtonClick,
				androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F), 16, 0.0F, 2),
				false, null, null, buttonShape, buttonBorder, i0.i0_2.a(buttonColor, 0L, composerImpl, 0, 14), null,
				i0_2.S(composerImpl, -506075525, new PollSheetComposable(block, buttonText)), composerImpl, changed >> 12 & 0xe | 0x30000030, 284);
		// PollBlockOptionContent keeps block, state, option and the callback so later runs show
		// the same message.
		c2_2 scope = g0.f_2.q(composerImpl, false, true, false, false);
		if (scope != null) {
			scope.d = new PollBlockOptionContent(contentModifier, block, state, option, onButtonClick, changed, defaults);
		}
	}

	/**
	 * Builds a tile with a horizontal layout, all items vertically centred with w0.a_2.K: optional
	 * image, 16 spacer, a label weighted to take the remaining width, 16 spacer, then a percentage
	 * or indicator and a final 16 spacer. Caching, colours and clicks follow verticalPollOption,
	 * but only the 48 minimum size is applied, with no fixed width.
	 */
	public static final void horizontalPollOption(w0.o_2 modifier, ContentBlock.PollBlock.PollOption option, PollOptionConfig config,
			boolean selected, boolean enabled, wg.a_2 onClick, l0.m_2 composer, int changed, int defaults)
	{
		l0.b0_2 composerImpl = (l0.b0_2) composer;
		composerImpl.b0(-167387524);
		w0.l_2 emptyModifier = w0.l_2.c;
		w0.o_2 contentModifier;
		if ((defaults & 1) != 0) {
			contentModifier = emptyModifier;
		} else {
			contentModifier = modifier;
		}
		// The same one-fraction-digit formatter and percentage caching as the vertical tile are
		// used, under different group keys.
		composerImpl.a0(-400872273);
		Object rememberedFormat = composerImpl.E();
		io.sentry.hints.i_2 empty = l0.l_2.A;
		if (rememberedFormat == empty) {
			NumberFormat numberInstance = NumberFormat.getNumberInstance();
			rememberedFormat = numberInstance;
			numberInstance.setMaximumFractionDigits(1);
			numberInstance.setMinimumFractionDigits(1);
			composerImpl.m0(rememberedFormat);
		}
		Format format = (NumberFormat) rememberedFormat;
		composerImpl.t(false);
		composerImpl.a0(-400872087);
		boolean optionChanged = composerImpl.f(option);
		Object rememberedPercentage = composerImpl.E();
		// The percentage text is rebuilt when f(option) reports a change or the slot still holds
		// the sentinel. A null votes percentage gives null, which is shown as "".
		if (optionChanged || rememberedPercentage == empty) {
			Float votesPercentage = option.getVotesPercentage();
			if (votesPercentage != null) {
				votesPercentage.floatValue();
				rememberedPercentage = ac.c_2.i(format.format(option.getVotesPercentage()), "%");
			} else {
				rememberedPercentage = null;
			}
			composerImpl.m0(rememberedPercentage);
		}
		String percentage = (String) rememberedPercentage;
		composerImpl.t(false);
		r3_2 backgroundColor = f1_2.a(selected ? config.selectedBackgroundColor : config.backgroundColor, composerImpl);
		r3_2 borderColor = f1_2.a(selected ? config.selectedBorderColor : config.borderColor, composerImpl);
		r3_2 textColor = f1_2.a(selected ? config.selectedTextColor : config.textColor, composerImpl);
		r3_2 indicatorColor = f1_2.a(selected ? config.selectedIndicatorColor : config.backgroundColor, composerImpl);
		composerImpl.a0(-400871587);
		boolean configChanged = composerImpl.f(config) | ((changed & 0x1c00 ^ 0xc00) > 2048 && composerImpl.g(selected) || (changed & 0xc00) == 2048);
		Object rememberedBorder = composerImpl.E();
		if (configChanged || rememberedBorder == empty) {
			rememberedBorder = new b1.q_2(config.indicatorBorderColor);
			composerImpl.m0(rememberedBorder);
		}
		long indicatorBorderColor = ((b1.q_2) rememberedBorder).a;
		composerImpl.t(false);
		float minSize = 48;
		// Only the 48 minimum size is set here, so the row's width comes from contentModifier or
		// from the row's content.
		w0.o_2 sizedModifier = androidx.compose.foundation.layout.c_2.k(contentModifier, minSize, minSize, Float.NaN, Float.NaN);
		k0_2 shape = config.shape;
		w0.o_2 clippedModifier = androidx.compose.ui.draw.a_2.b(sizedModifier, shape);
		long background = ((b1.q_2) backgroundColor.getValue()).a;
		e0_2 rectangle = f0_2.a;
		w0.o_2 backgroundModifier = androidx.compose.foundation.a_2.d(clippedModifier, background, rectangle);
		float borderWidth = 1;
		w0.o_2 cardModifier = androidx.compose.foundation.a_2.i(androidx.compose.foundation.a_2.e(backgroundModifier, borderWidth,
				((b1.q_2) borderColor.getValue()).a, shape), enabled, onClick, 6);
		w0.f_2 centerVertically = w0.a_2.K;
		composerImpl.a0(693286680);
		h0_2 rowPolicy = z.f1_2.a(z.m_2.a, centerVertically, composerImpl);
		composerImpl.a0(-1323940314);
		int rowKey = composerImpl.N;
		w1_2 rowLocals = composerImpl.o();
		q1.m_2.v_3.getClass();
		q1.k_2 nodeFactory = q1.l_2.b;
		s0.b_2 rowContent = androidx.compose.ui.layout.a_2.l(cardModifier);
		boolean validApplier = composerImpl.a instanceof l0.e_2;
		if (!validApplier) {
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
		i0_2.s0(composerImpl, rowPolicy, setMeasurePolicy);
		q1.j_2 setLocals = q1.l_2.d;
		i0_2.s0(composerImpl, rowLocals, setLocals);
		q1.j_2 setCompositeKey = q1.l_2.f;
		if (composerImpl.M || !jg.c_2.l(composerImpl.E(), rowKey)) {
			g0_2.m(rowKey, composerImpl, rowKey, setCompositeKey);
		}
		g0_2.n(0, rowContent, new u2_2(composerImpl), composerImpl, 2058660585);
		h1_2 rowScope = h1_2.a;
		composerImpl.a0(1248752969);
		String imageUrl = option.getImageUrl();
		if (imageUrl != null && imageUrl.length() != 0) {
			boolean portraitImages = config.portraitImages;
			w0.o_2 imageModifier;
			// In this tile the image width is fixed, 120 at 3:4 for portrait or 144 at 16:9
			// otherwise, and the ImageParameters use tag 26 with no explicit alignment.
			if (portraitImages) {
				imageModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.l(emptyModifier, 120), 0.75F,
						false);
			} else {
				imageModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.l(emptyModifier, 144),
						1.7777778F, false);
			}
			zj.u_2 contentScale = portraitImages ? o1.k_2.c : o1.k_2.d;
			BridgeUiUtils.remoteImage(imageModifier, null, option.getImageUrl(), null, null, false, true, new ImageParameters(null, null, contentScale, 26), null,
					composerImpl, 1572864, 314);
		}
		composerImpl.t(false);
		float spacing = 16;
		androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.l(emptyModifier, spacing), composerImpl, 6);
		// g1_2.a applies the 1.0 factor through rowScope to the label, which also gets 8 vertical
		// padding, so the label takes the space between image and trailing content.
		w0.o_2 labelModifier = androidx.compose.foundation.layout.a_2.o(g1_2.a(rowScope, emptyModifier, 1.0F), 0.0F, 8, 1);
		String label = option.getLabel();
		String labelText = label == null ? "" : label;
		long labelColor = ((b1.q_2) textColor.getValue()).a;
		BridgeThemeFont font = config.font;
		l6_2.b(labelText, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
				BridgeUiUtils.textStyle(font, labelColor, composerImpl), composerImpl, 0, 0, 65532);
		androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.l(emptyModifier, spacing), composerImpl, 6);
		// The trailing slot follows the vertical tile: percentage text when config.showResults is
		// set, otherwise a 20-sized circular indicator with a check icon only when selected.
		if (config.showResults) {
			composerImpl.a0(1248753940);
			l6_2.b(percentage == null ? "" : percentage, null, ((b1.q_2) textColor.getValue()).a, 0L, null, null, null, 0L, null,
					null, 0L, 0, false, 0, 0, null, BridgeUiUtils.textStyle(font, ((b1.q_2) textColor.getValue()).a, composerImpl),
					composerImpl, 0, 0, 65530);
			composerImpl.t(false);
		} else {
			composerImpl.a0(1248754143);
			w0.o_2 indicatorSize = androidx.compose.foundation.layout.c_2.i(emptyModifier, 20);
			e0.e_2 circle = e0.f_2.a;
			w0.o_2 indicatorModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.d(androidx.compose.ui.draw.a_2.b(indicatorSize,
					circle), ((b1.q_2) indicatorColor.getValue()).a, rectangle), borderWidth, indicatorBorderColor, circle), borderWidth);
			composerImpl.a0(733328855);
			h0_2 boxPolicy = z.u_2.c(w0.a_2.A, false, composerImpl);
			composerImpl.a0(-1323940314);
			int boxKey = composerImpl.N;
			w1_2 boxLocals = composerImpl.o();
			s0.b_2 boxContent = androidx.compose.ui.layout.a_2.l(indicatorModifier);
			if (!validApplier) {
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
			i0_2.s0(composerImpl, boxLocals, setLocals);
			if (composerImpl.M || !jg.c_2.l(composerImpl.E(), boxKey)) {
				g0_2.m(boxKey, composerImpl, boxKey, setCompositeKey);
			}
			g0_2.n(0, boxContent, new u2_2(composerImpl), composerImpl, 2058660585);
			composerImpl.a0(1248754473);
			if (selected) {
				p2_2.b(BridgeUiUtils.checkIcon(), null, ((b1.q_2) backgroundColor.getValue()).a, composerImpl, 48, 4);
			}
			g0_2.q(composerImpl, false, false, true, false);
			composerImpl.t(false);
			composerImpl.t(false);
		}
		// A final 16 spacer keeps the trailing content off the right edge. The closing calls after
		// it must match the row and the groups opened above.
		androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.l(emptyModifier, spacing), composerImpl, 6);
		composerImpl.t(false);
		composerImpl.t(true);
		composerImpl.t(false);
		composerImpl.t(false);
		// PollOptionCardLambda stores the resolved modifier and the original masks for later runs
		// of this tile.
		c2_2 scope = composerImpl.v();
		if (scope != null) {
			scope.d = new PollOptionCardLambda(contentModifier, option, config, selected, enabled, onClick, changed, defaults);
		}
	}
}
