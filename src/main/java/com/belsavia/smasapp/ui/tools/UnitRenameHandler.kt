package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Renames a unit, keeping at most 40 characters of the name.
 */
class UnitRenameHandler(private val unit: FactorItem, private val units: SnapshotStateList<FactorItem>) : Function1<String, Unit> {

override operator fun invoke(value: String) {
    unit.label = value.take(40)
    // the id must differ from the ids of all other units
    unit.id = ToolUtils.makeUniqueId(value, "u", units.filter { it !== unit }.map { it.id }.toSet())
}
}
