/*
 * Confirm action for replacing a design's file: it clears the pending file, then asks the
 * controller to upload that file through runWithTempFile and replaceDesignFile.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import app.dto.DocumentDesignItem

internal class ReplaceFileConfirm(
    private val controller: DocumentsController,
    private val design: DocumentDesignItem,
    private val file: PickedFile,
    private val replaceFileState: MutableState<PickedFile?>
) : Function0<Unit> {
    override fun invoke() {
        // Clearing the state first ends the pending choice; the file field captured at
        // construction still supplies the upload.
        replaceFileState.value = null
        val designId = design.id
        controller.launchAction(
            successMessage = "Document replaced. Your report assignments were kept.",
            errorMessage = "Couldn't replace the document.",
            onSuccess = {},
            action = {
                controller.runWithTempFile(file) { upload -> controller.apiService.replaceDesignFile(designId, upload)
                }
            })
    }
}
