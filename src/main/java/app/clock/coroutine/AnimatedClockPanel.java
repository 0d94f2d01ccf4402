/*
 * Draws a padded, centered row of three 32-unit buttons inside an animated-visibility block. The
 * captured state, callbacks and $$dirty flags come in through the constructor, and invoke supplies
 * the scope, the composer and a changed value. The row node is started, created or reused, and
 * given its measure policy, locals, key hash and modifier. The action, night-mode and panel
 * buttons are then composed as its children, and the node is closed. Every button is tinted with
 * the current theme's text color.
 */
package app.clock.coroutine;

import composition.Applier;

import composition.Composer;

import composition.ComposerImpl;

import composition.CompositionLocalMap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import uicore.Alignment;

import uicore.Alignments;

import uicore.Modifier;

import uicore.ModifierCompanion;

import ui.AnimatedVisibilityScope;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.foundation.layout.SizeKt;

import layout.Arrangements;

import layout.HorizontalArrangement;

import layout.RowMeasurePolicies;

import layout.RowMeasurePolicy;

import layout.SpacedArrangement;

import nodes.NodeBlock;

import nodes.NodeFactory;

import nodes.NodeOperations;

import runtime.ComposeRuntime;

import recomposition.RecomposeHelpers;

import common.LayoutHelpers;

import composables.ClockComposables;

import app.clock.ui.ClockUiUtils;

import clockstate.ClockUiState;

import clock.theme.Theme;

import kotlin.Unit;

public final class AnimatedClockPanel extends Lambda implements Function3 {
    public final ClockUiState $state;
    public final Function0 $onClick;
    public final int $$dirty;
    public final Function0 $onItemClick;
    public final Function0 $onDismiss;

    public AnimatedClockPanel(ClockUiState state, Function0 onClick, int dirty, Function0 onItemClick, Function0 onDismiss) {
        super(3);
        this.$state = state;
        this.$onClick = onClick;
        this.$$dirty = dirty;
        this.$onItemClick = onItemClick;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scope;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        // Only the scope's null check is done here; none of its members are used in the body.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        Modifier paddedModifier = PaddingKt.padding(modifierCompanion, 24);
        Alignment alignment = Alignments.Center;
        HorizontalArrangement defaultArrangement = Arrangements.DEFAULT;
        // The row spaces its children 12 units apart and centers them, using the Center alignment
        // chosen above.
        RowMeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(new SpacedArrangement(12), alignment, composer, 54);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The key hash and the composition locals are read before startReusableNode, and both are
        // written into the row node below.
        int compoundKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap compositionLocalMap = composerImpl.currentCompositionLocalMap();
        Modifier materializedModifier = LayoutHelpers.materializeModifier(composer, paddedModifier);
        NodeFactory nodeFactory = NodeOperations.constructor;
        // The row node can only be emitted through the expected applier.
        if (!(composerImpl.applier instanceof Applier)) {
            ComposeRuntime.invalidApplier();
            throw null;
        }
        // This must be paired with the end(true) call after the three buttons, or the buttons
        // would not be nested as children of this row.
        composerImpl.startReusableNode();
        // On first composition a fresh node is built from the factory; on recomposition the node
        // already in place is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeRuntime.setNodeValue(composer, measurePolicy, NodeOperations.setMeasurePolicy);
        ComposeRuntime.setNodeValue(composer, compositionLocalMap, NodeOperations.setCompositionLocalMap);
        NodeBlock setCompositeKeyHash = NodeOperations.setCompositeKeyHash;
        // The key hash is written only when inserting or when the remembered value differs, so an
        // unchanged hash triggers no update.
        if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
            RecomposeHelpers.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
        }
        ComposeRuntime.setNodeValue(composer, materializedModifier, NodeOperations.setModifier);
        float buttonSize = 32;
        Modifier firstButtonModifier = SizeKt.size(modifierCompanion, buttonSize);
        ClockUiState clockUiState = this.$state;
        long color = clockUiState.theme.getTextColor();
        int dirty = this.$$dirty;
        // In dirty >> 9 & 0x380, bits 16–18 of $$dirty land in bits 7–9, and | 6 then sets bits 1
        // and 2 of the flags passed on.
        ClockUiUtils.actionButton(firstButtonModifier, color, this.$onClick, composer, dirty >> 9 & 0x380 | 6);
        Modifier secondButtonModifier = SizeKt.size(modifierCompanion, buttonSize);
        Theme theme = clockUiState.theme;
        long themeColor = theme.getTextColor();
        // In dirty >> 3 & 0x1c00, bits 13–15 of $$dirty move to bits 10–12, and | 6 again sets
        // bits 1 and 2.
        ClockUiUtils.nightModeButton(secondButtonModifier, clockUiState.isNightMode, themeColor, this.$onItemClick, composer, dirty >> 3 & 0x1c00 | 6);
        // In dirty >> 12 & 0x380, bits 19–21 of $$dirty move to bits 7–9 before | 6 is applied.
        ClockComposables.panelButton(SizeKt.size(modifierCompanion, buttonSize), theme.getTextColor(), this.$onDismiss, composer, dirty >> 12 & 0x380 | 6);
        composerImpl.end(true);
        return Unit.INSTANCE;
    }
}
