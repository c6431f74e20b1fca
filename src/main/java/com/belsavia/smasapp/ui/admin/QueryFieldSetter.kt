/*
 * Callback that stores each string it receives in the query state, replacing the old value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class QueryFieldSetter(
    private val query: MutableState<String>
) : (String) -> Unit {
    override fun invoke(
        it: String
    ) {
        query.value = it
    }
}
