/*
 * Dismiss handler for the column color menu: it collapses the menu, calls onDismiss, and then sets
 * the column color to one fixed value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

class ColumnColorMenuDismissAction(
    private val onDismiss: () -> Unit,
    private val onSetColumnColor: (Color) -> Unit,
    private val colorMenuExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        colorMenuExpanded.value = false
        onDismiss()
        onSetColumnColor(Color(0xFFE8F5E9))
    }
}
