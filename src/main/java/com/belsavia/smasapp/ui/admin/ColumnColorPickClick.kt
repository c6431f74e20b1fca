/*
 * Builds a color-menu click handler that closes the menu, calls onDismiss, then applies one fixed
 * color through onSetColumnColor.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal fun ColumnColorPickClick(onDismiss: () -> Unit, onSetColumnColor: (Color) -> Unit, colorMenuExpanded: MutableState<Boolean>): () -> Unit = {







    colorMenuExpanded.value = false
    onDismiss()
    onSetColumnColor(Color(0xFFFFF8E1))
}
