/*
 * Copies each search query change into the shared query state without filtering or trimming.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class SearchQueryChangeHandler2(
    private val searchQuery: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(query: String) {
        searchQuery.value = query
    }
}
