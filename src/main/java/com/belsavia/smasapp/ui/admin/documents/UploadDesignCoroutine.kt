package com.belsavia.smasapp.ui.admin.documents

import app.dto.DocumentDesignsResponse

/** Uploads [file] as a new design named [name] and assigned to [reportTypes], going through the controller's temporary-file handling. */
internal class UploadDesignCoroutine(
    private val controller: DocumentsController,
    private val file: PickedFile,
    private val name: String,
    private val reportTypes: List<String>,
) {
    /**
     * The upload runs inside [DocumentsController.runWithTempFile], so the picked file's temporary
     * copy only exists during the request.
     */
    suspend operator fun invoke(): DocumentDesignsResponse =
        controller.runWithTempFile(file, UploadFileCoroutine(controller, name, reportTypes))
}
