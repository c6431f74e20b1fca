/*
 * Hands the undo and redo flags and callbacks unchanged to AdminColors.UndoRedoButtons.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

@Composable
fun UndoRedoBar(
    canUndo: Boolean,
    canRedo: Boolean,
    onUndo: () -> Unit,
    onRedo: () -> Unit
) { AdminColors.UndoRedoButtons(canUndo, canRedo, onUndo, onRedo) }
