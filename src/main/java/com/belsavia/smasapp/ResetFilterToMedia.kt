/*
 * Callback that sets the shared filter selection to "media" when invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ResetFilterToMedia(
    private val selectedFilter: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        selectedFilter.value = "media"
    }
}
