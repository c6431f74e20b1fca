/*
 * Handles back navigation for the documents screen in priority order: while a document header is
 * open it moves the route up one level, otherwise it clears a selected class type, and only then
 * does it leave the screen.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.DocumentDesignItem
import com.belsavia.smasapp.ui.admin.documents.DocumentDesigns

private class DocumentsBackHandler(
    private val documentsHeader: DocumentDesignItem?,
    private val documentsRoute: MutableState<String>,
    private val onBack: () -> Unit,
    private val selectedType: MutableState<ClassTypeOption?>
) : Function0<Unit> {
    override fun invoke() {
        when {
            documentsHeader != null -> {
                // A null parent route falls back to "root".
                documentsRoute.value = DocumentDesigns.parentRoute(documentsRoute.value) ?: "root"
            }
            selectedType.value != null -> selectedType.value = null
            else -> onBack()
        }
    }
}
