package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Sets [query] to empty string — used as an onClick for the "clear search" icon button. */
private class ClearQueryAction(private val query: MutableState<String>) : () -> Unit {
    /**
     * Resets to the empty string, never null, so the query state stays non-null.
     */
    override fun invoke() { query.value = "" }
}
