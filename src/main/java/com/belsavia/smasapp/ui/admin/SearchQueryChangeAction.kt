/*
 * Stores new search text from the field and clears any validation message, so old errors vanish as
 * typing continues.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class SearchQueryChangeAction(
    private val searchQuery: MutableState<String>,
    private val validationMessage: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(it: String) {
        searchQuery.value = it
        validationMessage.value = null
    }
}
