/*
 * Builds the confirm dialog for deleting one assessment sound. Tapping outside runs
 * ResetDeletingAction and Cancel uses DismissDeleteDialog, so both only set deleting back to null.
 * Delete also clears deleting first, then hands the server call to launchSoundAction under the
 * label "Deleting…".
 */
package com.belsavia.smasapp.ui.admin.sounds

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.AssessmentSoundItem
import com.belsavia.smasapp.network.SmasApiService
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun DeleteSoundDialog(
    deleting: MutableState<AssessmentSoundItem?>,
    api: SmasApiService,
    item: AssessmentSoundItem,
    context: Context,
    data: MutableState<SoundsLoad?>,
    online: MutableState<Boolean>,
    error: MutableState<String?>,
    scope: CoroutineScope,
    busy: MutableState<String?>,
) = AlertDialog(
    onDismissRequest = ResetDeletingAction(deleting),
    title = { DeleteConfirmText(item) },
    text = { RemoveSoundText(item.inUse) },
    confirmButton = {
        TextButton(onClick = {
            deleting.value = null
            launchSoundAction(scope, busy, error, online, "Deleting…") {
                // item is a parameter captured by this lambda, so its id is still available after
                // deleting has been cleared.
                val result = api.deleteAssessmentSound(item.id)
                applyLoadResult(
                    context, data, online, error, result, "The sound could not be deleted.",
                )
            }
        }) { Text("Delete") }
    },
    dismissButton = { DismissDeleteDialog(deleting) },
)
