/*
 * Applies an initially requested class group: it selects the group, clears any chosen recipient
 * and leaves broadcast mode. A null or blank id changes nothing.
 */
package com.belsavia.smasapp.ui.admin

private suspend fun InitialClassGroupEffect(
    initialClassGroupId: String?,
    onInitialClassGroupConsumed: () -> Unit,
    selectedClassGroupId: androidx.compose.runtime.MutableState<String?>,
    selectedRecipient: androidx.compose.runtime.MutableState<LearnmeetChatRecipientDto?>,
    isBroadcastMode: androidx.compose.runtime.MutableState<Boolean>,
) {
    if (initialClassGroupId.isNullOrBlank()) return
    selectedClassGroupId.value = initialClassGroupId
    selectedRecipient.value = null
    isBroadcastMode.value = false
    // The caller is told the request was consumed only after all three states are set.
    onInitialClassGroupConsumed()
}
