/*
 * Confirm action for removing a design: it closes the prompt, then asks the controller to run the
 * delete call with fixed success and error messages.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import app.dto.DocumentDesignItem

internal class RemoveDesignConfirm(
    private val controller: DocumentsController,
    private val design: DocumentDesignItem,
    private val showRemove: MutableState<Boolean>,
    private val onRemoved: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        showRemove.value = false
        val designId = design.id
        controller.launchAction(successMessage = "Design removed.",
            errorMessage = "Couldn't remove the design.",
            onSuccess = {
                onRemoved()
            },
            action = {
                controller.apiService.deleteDesign(designId)
            })
    }
}
