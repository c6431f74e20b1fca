/*
 * Callback that writes each new input string straight into the shared query state.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

private class QueryUpdater(private val query: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        query.value = value
    }
}
