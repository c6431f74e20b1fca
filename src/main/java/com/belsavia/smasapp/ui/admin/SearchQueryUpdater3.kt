/*
 * Writes each new query string straight into the shared searchQuery state, replacing the previous
 * value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class SearchQueryUpdater3(
    private val searchQuery: MutableState<String>,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(query: String) {
        searchQuery.value = query
    }
}
