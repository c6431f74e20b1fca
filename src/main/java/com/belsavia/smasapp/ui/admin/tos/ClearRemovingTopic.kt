/*
 * A no-argument callback that clears the removing topic draft by setting it to null.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private class ClearRemovingTopic(
    private val removing: MutableState<TosTopicDraft?>,
) : () -> Unit {
    override fun invoke() {
        removing.value = null
    }
}
