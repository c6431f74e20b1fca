/*
 * Lays out the Sounds admin screen from the current response and the saved-sound list. From top to
 * bottom it shows a header, an offline notice, one row per event slot, the saved sounds with their
 * per-sound actions, an upload button, the phone-only banner, and the busy and error lines. The
 * screen's state holders are passed in and handed on to SoundSlotRow, PhoneOnlyBanner and the
 * action objects. This function itself only reads online, busy, error and phoneOnly to decide what
 * to show. Each slot row finds its assigned sound by matching the slot's setting against sound ids
 * compared as strings.
 */
package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.activity.result.ActivityResultLauncher
import android.content.Context
import com.belsavia.smasapp.network.SmasApiService
import com.belsavia.smasapp.ui.admin.AdminColors
import com.belsavia.smasapp.ui.admin.offline.OfflineSoundStore
import com.belsavia.smasapp.ui.common.AssessmentSoundPlayer
import app.dto.AssessmentSoundItem
import app.dto.AssessmentSoundsResponse
import kotlinx.coroutines.CoroutineScope

// The Sounds screen body: slot assignment, saved-sound management, notices.
@Composable
internal fun SoundsScreenContent(
    current: AssessmentSoundsResponse?,
    sounds: List<AssessmentSoundItem>,
    maxSounds: Int,
    canEdit: Boolean,
    online: MutableState<Boolean>,
    busy: MutableState<String?>,
    menuSlot: MutableState<String?>,
    api: SmasApiService,
    data: MutableState<AssessmentSoundsResponse?>,
    context: Context,
    error: MutableState<String?>,
    scope: CoroutineScope,
    picker: ActivityResultLauncher<String>,
    pickForSlot: MutableState<String?>,
    renaming: MutableState<String?>,
    deleting: MutableState<String?>,
    phoneOnly: State<Map<String, String>>,
    phoneOnlyStore: OfflineSoundStore
) {
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            text = "Assessment sounds",
            color = AdminColors.titleColor(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = "Play a sound when a student leaves or comes back, and after submitting " +
                "(above, exactly or below 75%). For all your assessments: in the app, on " +
                "Student Web and in offline HTML exams. Students' phones keep a copy, so " +
                "the sounds play offline too.",
            color = AdminColors.bodyColor(),
            fontSize = 13.sp
        )
        // The notice appears only while offline and not busy, so it never sits beside the progress
        // line. Without a saved response it asks the user to connect; otherwise it says the last
        // saved sounds are shown.
        if (!online.value && busy.value == null) {
            Text(
                text = if (current == null)
                    "Connect to the internet to set up sounds."
                else
                    "Offline: showing your last saved sounds. Connect to change them.",
                color = Color(0xFFB26A00),
                fontSize = 13.sp
            )
        }

        // One row per event
        for (slot in AssessmentSoundPlayer.SLOTS) {
            // getValue throws if a slot in AssessmentSoundPlayer.SLOTS has no entry in
            // SLOT_LABELS. The pair holds the row name first and the hint second.
            val meta = SLOT_LABELS.getValue(slot)
            val name = meta.first
            val hint = meta.second
            // With no response yet, or no setting for this slot, the slot counts as "builtin".
            val assigned = current?.settings?.get(slot) ?: "builtin"
            // Settings hold ids as strings, so a value of "12" matches the sound whose id is 12.
            // "builtin", or an id no longer in the list, leaves pickedItem null.
            val pickedItem = sounds.firstOrNull { it.id.toString() == assigned }
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.colorScheme.surface
            ) {
                SoundSlotRow(
                    name, hint, assigned, pickedItem, slot, canEdit, menuSlot,
                    sounds, maxSounds, api, data, context, online, error, scope, busy,
                    picker, pickForSlot
                )
            }
        }

        HorizontalDivider()

        // Uploaded library
        Text(
            text = "My sounds (${sounds.size} of $maxSounds)",
            color = AdminColors.titleColor(),
            fontWeight = FontWeight.SemiBold
        )
        Text(
            text = "MP3, WAV, OGG, M4A, AAC or WebM, up to 2 MB each. Short clips work best.",
            color = AdminColors.bodyColor(),
            fontSize = 12.sp
        )
        // Each saved sound gets one row with its name cut to a single line, followed by save,
        // choose and delete buttons.
        for (item in sounds) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.name,
                    modifier = Modifier.weight(1f),
                    color = AdminColors.titleColor(),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Unlike the next two buttons, save is not gated by canEdit. A new
                // SaveSoundAction3 is built on every recomposition.
                TextButton(
                    onClick = SaveSoundAction3(item, scope, context, error),
                    content = SoundsScreenLambdas.saveLabel
                )
                // remember(item) keeps one action object per sound across recompositions and
                // builds a new one only when the item changes.
                TextButton(
                    onClick = remember(item) { SetPickedItemAction(item, renaming) },
                    enabled = canEdit,
                    content = SoundsScreenLambdas.chooseLabel
                )
                // The label composable also receives canEdit, alongside the button's own enabled
                // flag.
                TextButton(
                    onClick = remember(item) { SetDeletingItemAction(item, deleting) },
                    enabled = canEdit,
                    content = { DeleteButtonLabel(canEdit) }
                )
            }
        }

        // Upload needs edit rights and a free place in the list. With maxSounds 5 and 5 saved
        // sounds, 5 < 5 is false and the button is disabled.
        Button(
            onClick = PickSoundAction2(picker, error, pickForSlot),
            enabled = canEdit && sounds.size < maxSounds,
            content = SoundsScreenLambdas.uploadLabel
        )

        // Phone-only sounds notice, shown only while online.
        if (phoneOnly.value.isNotEmpty() && online.value) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.colorScheme.primaryContainer
            ) {
                PhoneOnlyBanner(
                    canEdit, phoneOnly, maxSounds, phoneOnlyStore, data, api, context, online,
                    error, scope, busy
                )
            }
        }

        // While busy holds a message, a small spinner is shown with that text; a null value hides
        // the whole row.
        busy.value?.let {
            Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = it, color = AdminColors.bodyColor(), fontSize = 13.sp)
            }
        }
        // Error text is shown in red whenever error is non-null, below any busy line.
        error.value?.let {
            Text(text = it, color = Color(0xFFB3261E), fontSize = 13.sp)
        }
    }
}
