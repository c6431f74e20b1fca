/*
 * Stores each new search query and clears any validation message, so an old error goes away once
 * the text changes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SearchQueryChange(
    private val searchQuery: MutableState<String>,
    private val validationMessage: MutableState<String?>,
) : (String) -> Unit {

    override fun invoke(query: String) {
        searchQuery.value = query
        validationMessage.value = null
    }
}
