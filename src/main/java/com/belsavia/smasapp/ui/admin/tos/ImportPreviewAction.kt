/*
 * Starts an import of the previewed quiz by handing the preview's fingerprint and every passed
 * state holder to importByFingerprint inside a new coroutine.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosImportPreviewResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun importPreview(
    coroutineScope: CoroutineScope,
    preview: MutableState<TosImportPreviewResponse?>,
    tosId: Int,
    onImported: () -> Unit,
    isBusy: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    field: MutableState<String?>,
    choices: MutableState<Int?>,
    skipped: MutableState<Int?>,
    resultMessage: MutableState<Int?>,
    queuedAfterCommit: MutableState<Boolean?>
) {
    // With no preview, or a preview without a fingerprint, nothing is launched and no state is
    // touched.
    val fingerprint = preview.value?.quiz_fingerprint ?: return
    // The launch returns at once, so any outcome reaches the caller only through the state holders
    // passed along.
    coroutineScope.launch {
        importByFingerprint(
            tosId,
            fingerprint,
            onImported,
            isBusy,
            errorMessage,
            field,
            choices,
            skipped,
            resultMessage,
            queuedAfterCommit
        )
    }
}
