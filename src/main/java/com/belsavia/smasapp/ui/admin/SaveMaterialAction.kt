package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminClassMaterialSaveRequest

internal class SaveMaterialAction(
    private val isHtmlMaterial: Boolean,
    private val onSave: (AdminClassMaterialSaveRequest, PendingTaskAttachment?, String) -> Unit,
    private val title: MutableState<String>,
    private val localError: MutableState<String?>,
    private val htmlContent: MutableState<String>,
    private val referenceLink: MutableState<String>,
    private val description: MutableState<String>,
    private val materialType: MutableState<String>,
    private val publishStatus: MutableState<String>,
    private val pendingAttachment: MutableState<PendingTaskAttachment?>,
) : () -> Unit {
    override fun invoke() {
        // The trimmed title is reused in the request, so "  Unit 1 " is saved as "Unit 1".
        val trim = title.value.trim().toString()
        val titleBlank =
            trim.isBlank()

        if (titleBlank) {
            localError.value = "Title is required."
        } else if (isHtmlMaterial && htmlContent.value.trim()
                .toString().isBlank()
        ) {
            localError.value = "HTML content is required."
        } else if (referenceLink.value.isNotBlank() && !referenceLink.value.startsWith(
                "http://",
                ignoreCase = true
            ) && !referenceLink.value.startsWith("https://", ignoreCase = true)
        ) {
            localError.value = "Reference link must start with http:// or https://."
        } else {
            // Clearing the error before saving removes any message left over from an earlier
            // failed attempt.
            localError.value = null
            val request = AdminClassMaterialSaveRequest(
                title = trim,
                description = description.value.trim().toString(),
                material_type = materialType.value,
                reference_link = referenceLink.value.trim().toString(),
                publish_status = publishStatus.value
            )
            val onSave = onSave
            // HTML materials carry their body inline instead of an attachment
            val attachment =
                if (isHtmlMaterial) null else pendingAttachment.value
            // Non-HTML materials always send an empty string here.
            val html =
                if (isHtmlMaterial) htmlContent.value else ""
            onSave(request, attachment, html)
        }
    }
}
