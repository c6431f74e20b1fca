/*
 * Text-change callback that copies each edited value straight into the shared search query state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SearchQueryChangeListener(
    private val searchQuery: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        searchQuery.value = it
    }
}
