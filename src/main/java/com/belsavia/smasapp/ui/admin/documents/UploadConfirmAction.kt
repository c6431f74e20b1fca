package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import app.dto.DocumentDesignsResponse

/** A `() -> Unit` that asks for takeover confirmation when [takeovers] is not empty, otherwise uploads the picked file under [validName]. */
internal class UploadConfirmAction(
    private val takeovers: List<String>,
    private val confirmTakeover: MutableState<Boolean>,
    private val file: MutableState<PickedFile?>,
    private val validName: String?,
    private val controller: DocumentsController,
    private val payloadTypes: List<String>,
    private val onDone: (DocumentDesignsResponse) -> Unit,
) : () -> Unit {
    /**
     * A non-empty [takeovers] list always opens the prompt instead of uploading, so the upload
     * waits for the user to confirm.
     */
    override fun invoke() {
        if (takeovers.isNotEmpty()) {
            confirmTakeover.value = true
        } else {
            // Does nothing when no file is picked or [validName] is null.
            file.value?.let { picked -> validName?.let { name -> controller.uploadDesign(picked, name, payloadTypes, onDone) } }
        }
    }
}
