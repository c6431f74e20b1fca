/*
 * Callback that stores each new query in the searchQuery state, replacing the previous value,
 * including with an empty string.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

internal class SearchQuerySetter(
    private val searchQuery: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        searchQuery.value = it
    }
}
