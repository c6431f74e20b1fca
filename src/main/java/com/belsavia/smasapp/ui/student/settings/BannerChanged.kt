/*
 * Records the outcome of a banner change in state the caller owns, then notifies the caller; it
 * keeps no state of its own.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Reports a Home banner change: shows [success] (as an error when [isError]), bumps [refresh] so
 * the page reloads the banner, then calls [onChanged].
 */
internal fun bannerChanged(
    onChanged: () -> Unit,
    message: MutableState<String?>,
    messageIsError: MutableState<Boolean>,
    refresh: MutableIntState,
    success: String?,
    isError: Boolean = false,
) {
    message.value = success
    messageIsError.value = isError
    // Incremented rather than set to a fixed value, so every call yields a new value even when two
    // changes report the same message.
    refresh.intValue = refresh.intValue + 1
    onChanged()
}
