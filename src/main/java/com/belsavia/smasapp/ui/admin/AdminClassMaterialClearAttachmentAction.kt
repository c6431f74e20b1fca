/*
 * Drops the file picked in this session by setting the shared pending attachment to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class AdminClassMaterialClearAttachmentAction(private val pendingAttachment: MutableState<AdminPendingTaskAttachment?>) : () -> Unit {
    override fun invoke() {
        pendingAttachment.value = null
    }
}
