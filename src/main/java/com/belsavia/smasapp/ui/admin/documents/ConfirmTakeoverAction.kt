/*
 * Confirm handler for the replace-existing-design prompt. It closes the prompt, then uploads the
 * picked file under the validated name for the chosen types, with onDone as the success callback.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.admin.documents.Design

class ConfirmTakeoverAction(
    private val confirmTakeover: MutableState<Boolean>,
    private val file: MutableState<PickedFile?>,
    private val validName: String?,
    private val controller: DocumentsController,
    private val payloadTypes: List<String>,
    private val onDone: (Design) -> Unit
) : () -> Unit {
    override fun invoke() {
        confirmTakeover.value = false

        val selectedFile = file.value
        val designName = validName

        // Nothing is uploaded if no file is picked or the name failed validation; the prompt still
        // closes, because the flag was reset first.
        if (selectedFile != null && designName != null) {
            controller.uploadDesign(
                file = selectedFile,
                name = designName,
                selectedTypes = payloadTypes,
                onSuccess = onDone
            )
        }
    }
}
