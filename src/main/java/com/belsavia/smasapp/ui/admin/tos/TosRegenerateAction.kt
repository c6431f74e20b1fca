/*
 * Confirm handler for regeneration: it hides the confirmation dialog, then launches
 * GenerateTosBlueprintTask in the given scope with the TOS id, context, generating flag, error
 * list, validation flag and detail callback, and returns without waiting for the task.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TosRegenerateAction(
    val showRegenerateConfirm: MutableState<Boolean>, 
    val coroutineScope: CoroutineScope, 
    val tosId: Int, 
    val context: Context, 
    val isGenerating: MutableState<Boolean>, 
    val generateErrors: MutableState<List<String>>, 
    val validateResult: MutableState<Boolean>, 
    val onDetailUpdated: (TosExamDetailDto?) -> Unit
) : () -> Unit {

    override fun invoke() {
        showRegenerateConfirm.value = false;
        coroutineScope.launch(
            block = GenerateTosBlueprintTask(tosId, context, isGenerating, generateErrors, validateResult, onDetailUpdated)
        );
    }

}
