package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class AdminClassMaterialTypeChange(
    private val materialType: MutableState<String>,
    private val pendingAttachment: MutableState<AdminPendingTaskAttachment?>
) : (String) -> Unit {
    /**
     * The type is stored as given, and only "HTML" in any letter case clears the attachment.
     */
    override fun invoke(value: String) {
        materialType.value = value
        // HTML materials carry no file, so a picked attachment is dropped.
        if (value.equals("HTML", ignoreCase = true)) {
            pendingAttachment.value = null
        }
    }
}
