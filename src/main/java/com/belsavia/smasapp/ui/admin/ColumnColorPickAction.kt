package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/**
 * Picks one fixed column colour from the menu.
 */
internal class ColumnColorPickAction(
    private val onDismiss: Action0,
    private val onSetColumnColor: Picker1<Color>,
    private val colorMenuExpanded: MutableState<Boolean>,
) :
    Action0 {
    override fun invoke() {
        // The menu is collapsed and the dialog dismissed before the colour is applied.
        colorMenuExpanded.value = false
        onDismiss()
        onSetColumnColor(Color(0xFFFFEBEE))
    }
}
