/*
 * Builds a callback that switches the selection scope and clears any error message currently
 * shown.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal fun SetModeAction(
    mode: MutableState<SelectionScope>,
    errorMessage: MutableState<String?>,
): (SelectionScope) -> Unit = {
    mode.value = it
    errorMessage.value = null
}
