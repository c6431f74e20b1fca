/*
 * Stores each new typed value under this input's id in the shared snapshot map, replacing any
 * earlier value.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.dto.ToolFormulaInput

class InputValueHandler(private val typed: SnapshotStateMap<String, String>, private val input: ToolFormulaInput) : Function1<String, Unit> {

override operator fun invoke(value: String) {
    typed[input.id] = value
}
}
