/*
 * Handles value changes by writing each edit straight into the shared search query state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SearchQueryChangeHandler(
    private val searchQuery: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        searchQuery.value = it
    }
}
