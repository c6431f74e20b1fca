/*
 * Maps the editor tab the user picks to an action. Preview, review steps and compliance call their
 * callbacks directly; edit runs in a coroutine.
 */
package com.belsavia.smasapp.ui.admin.tos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

private class TosActionHandler(
    private val onOpenPreview: () -> Unit,
    private val onOpenWizard: () -> Unit,
    private val onOpenCompliance: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val onRefreshClasses: suspend () -> Unit,
    private val showEditDialog: MutableState<Boolean>
) : (EditorTab) -> Unit {
    override fun invoke(action: EditorTab) {
        // Any tab not listed below is ignored.
        when (action) {
            EditorTab.PREVIEW -> onOpenPreview()
            EditorTab.REVIEW_STEPS -> onOpenWizard()
            EditorTab.COMPLIANCE -> onOpenCompliance()
            // Classes are refreshed first. The edit dialog opens only after onRefreshClasses
            // returns, so if that call throws, the dialog stays closed.
            EditorTab.EDIT -> coroutineScope.launch { onRefreshClasses(); showEditDialog.value = true }
            else -> Unit
        }
    }
}
