/*
 * Fills a dropdown menu with five color choices. Each choice is a DropdownMenuItem with a small
 * label composable and a click handler, an action object built from the same color setter, dismiss
 * callback and expanded flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

@Composable
internal fun ColumnScope.ColumnColorMenuContent(
    onSetColumnColor: (Color) -> Unit,
    onDismiss: () -> Unit,
    colorMenuExpanded: MutableState<Boolean>
) {
    // Each handler is remembered against the setter and dismiss callback only. A different
    // colorMenuExpanded state therefore does not rebuild it until one of those two keys changes.
    DropdownMenuItem(text = { BlueLabel() }, onClick = remember(onSetColumnColor, onDismiss) { SetColumnColorAction( onSetColumnColor = onSetColumnColor, onDismiss = onDismiss, colorMenuExpanded = colorMenuExpanded ) },)
    DropdownMenuItem(text = { GreenLabelComposable() }, onClick = remember(onSetColumnColor, onDismiss) { ColumnColorMenuDismissAction( onSetColumnColor = onSetColumnColor, onDismiss = onDismiss, colorMenuExpanded = colorMenuExpanded ) },)
    DropdownMenuItem(text = { YellowPreviewComposable() }, onClick = remember(onSetColumnColor, onDismiss) { ColumnColorPickClick( onSetColumnColor = onSetColumnColor, onDismiss = onDismiss, colorMenuExpanded = colorMenuExpanded ) },)
    DropdownMenuItem(text = { RoseLabelContent() }, onClick = remember(onSetColumnColor, onDismiss) { ColumnColorPickAction( onSetColumnColor = onSetColumnColor, onDismiss = onDismiss, colorMenuExpanded = colorMenuExpanded ) },)
    // This item's label comes from a shared precomputed lambda rather than a named composable.
    DropdownMenuItem(text = AdminScreenComposables.lambda470, onClick = remember(onSetColumnColor, onDismiss) { DismissColorMenu( onSetColumnColor = onSetColumnColor, onDismiss = onDismiss, colorMenuExpanded = colorMenuExpanded ) },)
}
