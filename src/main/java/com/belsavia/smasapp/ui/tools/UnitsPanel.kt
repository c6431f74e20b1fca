package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

/** Shows [UnitsEditor] for [units] with its mode and editable settings. */
@Composable
private fun UnitsPanel(
    units: SnapshotStateList<String>,
    mode: String,
    onMode: (String) -> Unit,
    editable: Boolean,
    onEditable: (Boolean) -> Unit,
) = UnitsEditor(units, mode, onMode, editable, onEditable)
