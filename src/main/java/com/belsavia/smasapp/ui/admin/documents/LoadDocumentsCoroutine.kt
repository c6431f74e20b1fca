/*
 * Calls controller.load(), which launches the fetch and returns at once.
 */
package com.belsavia.smasapp.ui.admin.documents

internal class LoadDocumentsCoroutine(private val controller: DocumentsController) {
    suspend operator fun invoke() {
        controller.load()
    }
}
