/*
 * Stores an index, as its decimal string, under the input's id in the typed-value map.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.dto.ToolFormulaInput

internal fun PutIndexedValue(typed: SnapshotStateMap<String, String>, input: ToolFormulaInput, index: Int) {
    typed.put(input.id, index.toString())
}
