/*
 * Validates an admin's class-material form when invoked, and only if every check passes does it
 * hand a built save request to the onSave callback. Checks run in a fixed order. The first failure
 * sets localError and stops, and a successful pass clears it before saving.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

import com.belsavia.smasapp.data.model.AdminClassMaterialSaveRequest

private class AdminClassMaterialSaveAction(
    private val isHtmlMaterial: Boolean,
    private val onSave: (
        request: AdminClassMaterialSaveRequest,
        attachmentUpload: AdminPendingTaskAttachment?,
        htmlContent: String?
    ) -> Unit,
    private val title: MutableState<String>,
    private val localError: MutableState<String?>,
    private val htmlContent: MutableState<String>,
    private val referenceLink: MutableState<String>,
    private val description: MutableState<String>,
    private val materialType: MutableState<String>,
    private val publishStatus: MutableState<String>,
    private val pendingAttachment: MutableState<AdminPendingTaskAttachment?>
) : () -> Unit {
    override fun invoke() {
        // Only the title is trimmed before the blank check, and the trimmed value is reused in the
        // request, so a title of only spaces fails here.
        val titleValue = title.value.trim()
        when {
            titleValue.isBlank() -> {
                localError.value = "Title is required."
            }
            // The HTML content is checked only for HTML materials, and other material types skip
            // this rule entirely.
            isHtmlMaterial && htmlContent.value.trim().isBlank() -> {
                localError.value = "HTML content is required."
            }
            // An empty or blank link passes. Otherwise the raw, untrimmed text must begin with
            // either scheme, compared case-insensitively.
            referenceLink.value.isNotBlank() && !(
                referenceLink.value.startsWith("http://", ignoreCase = true) ||
                    referenceLink.value.startsWith("https://", ignoreCase = true)
                ) -> {
                localError.value = "Reference link must start with http:// or https://."
            }
            else -> {
                // Clearing the error before saving removes any message left by an earlier failed
                // attempt.
                localError.value = null
                // HTML materials send no attachment plus their raw content. Other types send the
                // pending attachment, if any, and an empty string in place of content.
                onSave(
                    AdminClassMaterialSaveRequest(
                        title = titleValue,
                        description = description.value.trim(),
                        material_type = materialType.value,
                        reference_link = referenceLink.value.trim(),
                        publish_status = publishStatus.value
                    ),
                    pendingAttachment.value.takeIf { !isHtmlMaterial },
                    if (isHtmlMaterial) htmlContent.value else ""
                )
            }
        }
    }
}
