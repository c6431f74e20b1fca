/*
 * Toggle handler that copies each new checked value straight into the shared boolean state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class IncludeInCalculationsChange(
    private val includeInCalculationsState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        includeInCalculationsState.value = it
    }
}
