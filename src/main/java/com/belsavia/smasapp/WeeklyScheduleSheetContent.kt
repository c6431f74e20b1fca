/*
 * Renders a sheet listing classes for the whole week. A full-size padded column holds a header row
 * with a bold title and a close button, then a divider, then a lazy list that takes the remaining
 * height. The week map and the current, next and today identifiers go unchanged to
 * WeeklyScheduleLazyColumnLambda, which builds the list items. onDismiss is wired only to the
 * close button. The column and row nodes follow the same steps: create on first composition, reuse
 * afterwards, then set the measure policy, locals and key hash.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo
import kotlin.jvm.internal.Lambda

/**
 * Lambda helper class that renders the weekly schedule sheet.
 */
class WeeklyScheduleSheetContent(
    private val visuals: AppPalette,
    private val onDismiss: () -> Unit,
    private val weekly: Map<String, List<ScheduleClassInfo>>,
    private val currentScheduleId: String,
    private val nextScheduleId: String,
    private val todayDayCode: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Fills the whole available size with 18 units of padding.
        val modifier = padding(SizeKt.FillWholeMaxSize, 18)
        // 12 units between the column's children.
        val topArrangement = Arrangement3.spacedBy(12)
        val start = Alignment.Start2
        val visuals2 = this.visuals
        val onDismiss = this.onDismiss
        val weekly = this.weekly
        val currentScheduleId = this.currentScheduleId
        val nextScheduleId = this.nextScheduleId
        val todayDayCode = this.todayDayCode
        // Outer group for the column; each start below must be matched by an end on every path.
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnKt.columnPolicy(topArrangement, start, composer)
        composer.startReplaceableGroup(-1323940314)
        val compoundKeyHash = composer.compoundKeyHash
        val currentCompositionLocalScope = composer.currentCompositionLocalMap
        val factory = ComposeNodeKt.Constructor
        val materialized = LayoutKt.materialize(modifier)
        composer.startNode()
        // A new node is built only while inserting; otherwise the existing node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposerKt.setValue(ComposeNodeKt.SetMeasurePolicy, composer, columnPolicy)
        ComposerKt.setValue(ComposeNodeKt.SetDensity, composer, currentCompositionLocalScope)
        val setCompositeKeyHash = ComposeNodeKt.SetCompositeKeyHash
        // The key hash is rewritten only for a new node or when the remembered value differs.
        if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
            HashCombiner.updateNode(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
        }
        val endSection = 2058660585
        HashCombiner.setContent(0, materialized, ComposerScope(composer), composer, endSection)
        // Header row with the title and the close button
        val rowModifier = SizeKt.fillMaxWidth(Modifier, 1.0f)
        // The title and the close button are pushed to opposite ends of the row and centred
        // vertically.
        val rowArrangement = Arrangement3.SpaceBetween
        val rowAlignment = Alignment.CenterVertically2
        composer.startReplaceableGroup(693286680)
        val rowPolicy = RowKt.rowPolicy(rowArrangement, rowAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocalScope = composer.currentCompositionLocalMap
        val rowMaterialized = LayoutKt.materialize(rowModifier)
        composer.startNode()
        if (composer.inserting) {
            // The row uses the same node factory as the column.
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposerKt.setValue(ComposeNodeKt.SetMeasurePolicy, composer, rowPolicy)
        ComposerKt.setValue(ComposeNodeKt.SetDensity, composer, rowLocalScope)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            HashCombiner.updateNode(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
        }
        HashCombiner.setContent(0, rowMaterialized, ComposerScope(composer), composer, endSection)
        val modifier2 = null
        val outlineVariant = (composer.consume(LocalTypography) as Typography).g
        val cachedConfiguration = FontWeight2.Bold
        // Bold title using a palette colour and a typography style from the current composition.
        TextKt.Text("Weekly Class Schedule", modifier2, visuals2.h(), 0L, null, cachedConfiguration, null, 0L, null, null, 0L, 0, false, 0, 0, null, outlineVariant, composer, 196614, 0, 65498)
        val onClick = onDismiss
        // The close button calls onDismiss directly; its label content is CloseButtonContent3,
        // built from the palette.
        ButtonKt.TextButton(onClick, null, false, null, null, ComposableLambdaFactory.composableLambda(composer, 459128277, true, CloseButtonContent3(visuals2)), composer, 196608, 30)
        // Ends the row section here, so the divider and the list become children of the column
        // rather than the row.
        HashCombiner.endSection(composer, false, true, false, false)
        // Divider between the header and the list, coloured from the palette.
        ButtonKt.HorizontalDivider(null, 0.0f, visuals2.f(), composer, 0, 3)
        // The weight makes the list take whatever height remains after the header and the divider.
        val modifier3 = ColumnScopeInstance.weight(Modifier, true)
        val flingBehavior = null
        // 20 units between schedule entries.
        val arrangementSpaced = Arrangement3.spacedBy(20)
        val vertical = null
        val horizontalAlignment2 = null
        // userScrollEnabled is false, so the list does not respond to user drags.
        val userScrollEnabled = false
        // The item builder receives everything needed to build the entries; this sheet never reads
        // the map itself.
        val weeklyLambda = WeeklyScheduleLazyColumnLambda(visuals2, weekly, currentScheduleId, nextScheduleId, todayDayCode)
        LazyColumn(modifier3, null, vertical, false, arrangementSpaced, horizontalAlignment2, flingBehavior, userScrollEnabled, weeklyLambda, composer, 24576, 238)
        // Closes the column section opened at the start.
        HashCombiner.endSection(composer, false, true, false, false)
    }
}
