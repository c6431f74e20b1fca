/*
 * Composable that passes the units list, mode and editable flag, with their change callbacks,
 * unchanged to UnitModeEditor.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

@Composable
private fun UnitModeContent(
    units: SnapshotStateList<String>,
    mode: String?,
    onMode: (String) -> Unit,
    editable: Boolean,
    onEditable: (Boolean) -> Unit,
) {
    UnitModeEditor(units, mode, onMode, editable, onEditable)
}
