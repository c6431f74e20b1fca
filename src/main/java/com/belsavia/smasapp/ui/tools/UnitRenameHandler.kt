package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Renames a unit, keeping at most 40 characters of the name.
 */
class UnitRenameHandler(private val unit: FactorItem, private val units: SnapshotStateList<FactorItem>) : Function1<String, Unit> {

override operator fun invoke(value: String) {
    unit.name = value.take(40)
    // the key must differ from the keys of all other units
    unit.key = uniqueKey(value, "u", units.filter { it !== unit }.map { it.key }.toSet())
}
}
