/*
 * Writes each edited direct-message draft text unchanged into its shared state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class DraftMessageChanged(
    private val draftMessage: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) { draftMessage.value = value }
}
