/*
 * Copies each new directory search text into the shared search state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class MessageSearchChanged(private val messageDirectorySearch: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(it: String) {
        messageDirectorySearch.value = it
    }
}
