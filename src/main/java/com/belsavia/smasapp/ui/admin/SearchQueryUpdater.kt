/*
 * Writes each new value straight into searchQuery, with no trimming or other change.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class SearchQueryUpdater(
    private val searchQuery: MutableState<String>,
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        searchQuery.value = value
    }
}
