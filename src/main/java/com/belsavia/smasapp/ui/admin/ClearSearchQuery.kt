/*
 * Empties the shared search query state when invoked as a no-argument callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearSearchQuery(
    private val searchQuery: MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        searchQuery.value = ""
    }
}
