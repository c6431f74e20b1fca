/*
 * Clears the pending copy note, then passes the shared id to the controller's addToMyDesigns with
 * an empty trailing lambda, so nothing more runs here.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class AddToMyDesignsHandler(
    private val controller: DocumentsController,
    private val sharedId: String,
    private val pendingCopy: MutableState<String?>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        pendingCopy.value = null
        controller.addToMyDesigns(sharedId) { }
    }
}
