/*
 * A callback that writes each new search text straight into the shared search query state.
 */
package com.belsavia.smasapp.ui.admin.tos

import kotlin.jvm.functions.Function1
import androidx.compose.runtime.MutableState

internal class SearchQueryUpdater(
    private val searchQuery: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        searchQuery.value = it
    }
}
