/*
 * Handles the upload click. When any takeovers are listed, it only opens the confirmation.
 * Otherwise it asks the controller to create the design from the picked file, name and types.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState

internal class UploadClickAction(
    private val takeovers: List<String>,
    private val confirmTakeoverState: MutableState<Boolean>,
    private val fileState: MutableState<PickedWordFile?>,
    private val validName: String?,
    private val controller: DocumentDesignsController,
    private val payloadTypes: List<String>,
    private val onDone: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (takeovers.isNotEmpty()) {
            confirmTakeoverState.value = true
        } else {
            // Both a picked file and a valid name are required; if either is null, the click does
            // nothing.
            fileState.value?.let { file ->
                validName?.let { controller.create(file, it, payloadTypes, onDone) }
            }
        }
    }
}
