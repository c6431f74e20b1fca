/*
 * A function object that starts the import check for one TOS on the given coroutine scope, passing
 * its shared Compose states to checkImportCoroutine.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lambda that launches the TOS check.
 */
private class StartTosCheckAction(
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val isBusy: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val field: MutableState<String>,
    private val choices: MutableState<List<TosCellChoice>>,
    private val skipped: MutableState<Set<Int>>,
    private val preview: MutableState<TosImportCheckResponse?>,
    private val changedSinceCheck: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The launched job is not kept, so invoke returns at once. The check can only be stopped
        // by cancelling the scope.
        coroutineScope.launch {
            checkImportCoroutine(
                tosId,
                isBusy,
                errorMessage,
                field,
                choices,
                skipped,
                preview,
                changedSinceCheck,
            )
        }
    }
}
