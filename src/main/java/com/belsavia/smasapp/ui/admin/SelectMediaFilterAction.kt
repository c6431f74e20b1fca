/*
 * A no-argument callback that sets the shared selected filter to media.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class SelectMediaFilterAction(
    private val selectedFilter: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        selectedFilter.value = "media"
    }
}
