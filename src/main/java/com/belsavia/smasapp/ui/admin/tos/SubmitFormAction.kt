/*
 * Wraps TOS creation in a form-submit callback. Each submitted set of form values launches
 * createTosCoroutine in the given scope. That call receives the screen's shared state for saving,
 * dialogs, loading, errors, the TOS list and the detail and wizard ids.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun submitFormAction(
    coroutineScope: CoroutineScope,
    context: Context,
    isSaving: MutableState<Boolean>,
    showCreateDialog: MutableState<Boolean>,
    createInitialAssessmentType: MutableState<String>,
    createInitialClassId: MutableState<Int?>,
    onLoadingChanged: (Boolean) -> Unit,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    tosList: MutableState<List<TosSummary>>,
    hasLoadedOnce: MutableState<Boolean>,
    detailTosId: MutableState<Int?>,
    wizardTosId: MutableState<Int?>
): (TosFormValues) -> Unit {
    // Launching returns immediately, so each submit starts its own coroutine and the returned
    // callback itself never suspends.
    val onCreate: (TosFormValues) -> Unit = { values ->
        coroutineScope.launch {
            createTosCoroutine(
                values,
                context,
                isSaving,
                showCreateDialog,
                createInitialAssessmentType,
                createInitialClassId,
                onLoadingChanged,
                isLoading,
                errorMessage,
                tosList,
                hasLoadedOnce,
                detailTosId,
                wizardTosId
            )
        }
    }
    return onCreate
}
