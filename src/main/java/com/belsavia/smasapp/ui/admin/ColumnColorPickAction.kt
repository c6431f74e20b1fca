/*
 * Runs when a colour is picked from a column's colour menu.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class ColumnColorPickAction(
    private val onDismiss: () -> Unit,
    private val onSetColumnColor: (Color) -> Unit,
    private val colorMenuExpanded: MutableState<Boolean>,
) :
    () -> Unit {
    /**
     * The colour menu is collapsed and dismissed first, and only then is the column set to the one
     * fixed colour below.
     */
    override fun invoke() {
        colorMenuExpanded.value = false
        onDismiss()
        onSetColumnColor(Color(0xFFFFEBEE))
    }
}
