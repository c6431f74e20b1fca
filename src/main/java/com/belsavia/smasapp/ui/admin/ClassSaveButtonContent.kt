/*
 * Renders the save button for a class finalize check. A click hands the caller's scope, context,
 * class id and callbacks to SaveClassAction.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.FinalizeCheckResponse
import kotlinx.coroutines.CoroutineScope

@Composable
fun ClassSaveButtonContent(
    check: MutableState<FinalizeCheckResponse?>,
    saving: MutableState<Boolean>,
    scope: CoroutineScope,
    context: Context,
    onDone: () -> Unit,
    classId: String,
    error: MutableState<String?>
) {
    // Enabled only when check holds a response and saving is false; a null check keeps it disabled
    // even when not saving.
    Button(
        enabled = check.value != null && !saving.value,
        onClick = SaveClassAction(scope, saving, context, onDone, classId, error),
        content = { SaveButtonContent(saving, check) }
    )
}
