/*
 * Renders one FactorItem as a label text field and a factor number field, each wired to a callback
 * object kept by composer.cache, which returns the stored object across recompositions and
 * rebuilds it only when its inputs change.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.snapshots.SnapshotStateList

class UnitFactorEditor(
    val unit: FactorItem,
    val units: SnapshotStateList<FactorItem>
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        val label = unit.label
        // Each cache sits in its own replaceable group; start and end calls must stay paired or
        // later slots shift.
        composer.startReplaceableGroup(-1096548273)
        // The label callback is rebuilt when unit or the units list changes.
        val it = composer.cache(composer.changed(unit) or composer.changed(units)) {
            UnitLabelCallback(unit, units)
        }
        composer.endReplaceableGroup()
        LabeledTextField(
            value = label,
            onChange = it,
            label = "Unit, e.g. milligram (mg)",
            null,
            false,
            false,
            null,
            false)
        val factor = unit.factor
        composer.startReplaceableGroup(-1096540745)
        // The factor callback depends only on unit.
        val onFactorChange = composer.cache(composer.changed(unit)) {
            ForwardToUnitCallback(
                unitCallback = unit
            )
        }
        composer.endReplaceableGroup()
        LabeledNumberField(
            value = factor,
            onChange = onFactorChange,
            label = "Factor (base units per one)",
            null,
            null,
            null)
    }
}
