/*
 * Text-change callback that copies each new query string into the shared domain query state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class DomainQuerySetter(
    private val domainQuery: MutableState<String>
) : ((String) -> Unit) {
    override fun invoke(
        query: String
    ) {
        domainQuery.value = query
    }
}
