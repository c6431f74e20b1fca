/*
 * Value-change callback that writes each new string, untrimmed and unchanged, into the shared
 * search query state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SearchQueryUpdater2(
    private val searchQuery: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        searchQuery.value = value
    }
}
