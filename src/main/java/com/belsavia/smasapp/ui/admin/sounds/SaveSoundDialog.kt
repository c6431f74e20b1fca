/*
 * Builds the rename dialog for one assessment sound, with NameField editing the shared name state.
 * Tapping outside and Cancel both only clear renaming. Save is enabled only while the name has a
 * non-space character. It clears renaming first, then passes the update call to launchSoundAction
 * under the label "Saving…".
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
internal fun SaveSoundDialog(
    renaming: MutableState<AssessmentSoundItem?>,
    api: SmasApiService,
    item: AssessmentSoundItem,
    name: MutableState<String>,
    context: Context,
    data: MutableState<SoundsLoad?>,
    online: MutableState<Boolean>,
    error: MutableState<String?>,
    scope: CoroutineScope,
    busy: MutableState<String?>,
) = AlertDialog(
    onDismissRequest = { renaming.value = null },
    title = { Text("Rename sound") },
    text = { NameField(name) },
    confirmButton = {
        TextButton(
            onClick = {
                renaming.value = null
                launchSoundAction(scope, busy, error, online, "Saving…") {
                    // The name is trimmed before it is sent, so "  Bell " is saved as "Bell"; a
                    // name made only of spaces never gets here because Save is disabled.
                    val result =
                        api.updateAssessmentSoundName(item.id, name.value.trim())
                    applyLoadResult(
                        context, data, online, error, result, "The sound could not be renamed.",
                    )
                }
            },
            enabled = name.value.isNotBlank(),
        ) { Text("Save") }
    },
    dismissButton = { ResetRenamingDialog(renaming) },
)
