/*
 * Handles the third preset color choice by collapsing the color menu and dismissing the modal,
 * then applying a fixed color to the column.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class GradebookColumnOptionsPickColor3(
    private val onDismiss: () -> Unit,
    private val onSetColumnColor: (Color?) -> Unit,
    private val colorMenuExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        colorMenuExpanded.value = false
        onDismiss()
        // The color is a hard-coded literal, not a value read from state.
        onSetColumnColor(Color(0xFFFFF8E1))
    }
}
