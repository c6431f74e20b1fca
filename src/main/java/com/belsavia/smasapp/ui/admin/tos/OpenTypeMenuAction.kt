/*
 * Builds a callback that opens the type menu by setting its flag to true.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private fun openTypeMenuAction(typeMenu: MutableState<Boolean>): () -> Unit {
    return {
        typeMenu.value = true
    }
}
