/*
 * Empties the shared search query state when invoked, for example by a clear button.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ClearSearchQueryAction(private val searchQuery: MutableState<String>) : () -> Unit {
    override fun invoke() {
        searchQuery.value = ""
    }
}
