/*
 * Callable that clears the selected message recipient and class held in Compose state, resets the
 * filter and reopens the message directory when invoked; the caller owns each MutableState passed
 * in.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ResetMessageDirectoryState(
    val selectedMessageRecipientUsername: MutableState<String?>,
    val selectedMessageRecipientName: MutableState<String?>,
    val selectedMessageRecipientAvatarUrl: MutableState<String?>,
    val selectedMessageClassId: MutableState<String?>,
    val selectedMessageClassName: MutableState<String?>,
    val selectedFilter: MutableState<String?>,
    val showMessageDirectory: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectedMessageRecipientUsername.value = null
        selectedMessageRecipientName.value = null
        selectedMessageRecipientAvatarUrl.value = null
        selectedMessageClassId.value = null
        selectedMessageClassName.value = null
        // The filter goes back to the string "all" rather than null, unlike the selection fields
        // above.
        selectedFilter.value = "all"
        showMessageDirectory.value = true
    }
}
