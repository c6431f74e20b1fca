/*
 * Holds one gradebook step that can be undone: a label plus its undo and redo callbacks.
 */
package com.belsavia.smasapp.ui.admin

data class GradebookHistoryAction(
    val label: String,
    val undo: () -> Unit,
    val redo: () -> Unit,
)
