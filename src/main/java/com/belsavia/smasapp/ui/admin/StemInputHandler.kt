/*
 * Text-change handler that stores the new stem text and clears any local error, so an old
 * validation message disappears as soon as the user edits.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class StemInputHandler(
    private val stem: MutableState<String>,
    private val localError: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        stem.value = it
        localError.value = null
    }
}
