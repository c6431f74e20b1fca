/*
 * Callback that stores each new search text in the shared message directory search state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class ChatOverlaySearchUpdate(
    private val messageDirectorySearch: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        messageDirectorySearch.value = it
    }
}
