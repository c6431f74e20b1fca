/*
 * Text-change callback that stores each new string verbatim in the duration state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class DurationTextChange(
    private val durationText: MutableState<String>
) : (String) -> Unit {

    override fun invoke(it: String) {
        durationText.value = it
    }
}
