/*
 * Builds a callback that closes the color menu, calls onDismiss, then applies one fixed color to
 * the column.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal fun SetColumnColorAction(
    onDismiss: (() -> Unit),
    onSetColumnColor: ((Color) -> Unit),
    colorMenuExpanded: MutableState<Boolean>
) = {
    colorMenuExpanded.value = false
    onDismiss()
    onSetColumnColor(Color(0xFFE3F2FD))
}
