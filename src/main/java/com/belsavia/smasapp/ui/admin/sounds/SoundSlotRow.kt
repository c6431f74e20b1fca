/*
 * Draws one sound slot row with a bold label, a hint, the current choice, and buttons to change or
 * play it. The Change button opens a dropdown. Its open state lives in the shared menuSlot, which
 * holds the slot key of the open menu, so at most one row's menu shows at a time. The dropdown
 * body comes from SoundDropdownContent, which receives the library list, the sound limit, the
 * network and error state, the busy flag and the picker unchanged.
 */
package com.belsavia.smasapp.ui.admin.sounds

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.activity.result.ActivityResultLauncher
import app.dto.AssessmentSoundItem
import app.dto.AssessmentSoundsResponse
import com.belsavia.smasapp.ToStringHelper
import com.belsavia.smasapp.network.SmasApiService
import com.belsavia.smasapp.ui.admin.AdminColors
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun SoundSlotRow(
    label: String,
    hint: String,
    value: String,
    clip: AssessmentSoundItem?,
    slot: String,
    canEdit: Boolean,
    menuSlot: MutableState<String?>,
    sounds: List<AssessmentSoundItem>,
    maxSounds: Int,
    api: SmasApiService,
    data: MutableState<AssessmentSoundsResponse?>,
    context: Context,
    online: MutableState<Boolean>,
    error: MutableState<String?>,
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    picker: ActivityResultLauncher<Array<String>>,
    pickForSlot: MutableState<String?>,
) {
    Column(Modifier.padding(start = 12.dp, top = 10.dp, end = 4.dp, bottom = 2.dp)) {
        Text(label, fontSize = 14.sp, fontWeight = FontWeight.Bold, color = AdminColors.labelColor())
        Text(hint, fontSize = 12.sp, color = AdminColors.hintColor())
        // A value of "none" shows No sound. Otherwise the row shows the clip's name, or Built-in
        // sound when clip is null. For example, value "x" with a null clip shows Built-in sound.
        // Bold text and the primary color depend only on clip, so a non-null clip with value
        // "none" still styles No sound that way.
        Text(
            text = if (value == "none") "No sound" else clip?.name ?: "Built-in sound",
            fontSize = 13.sp,
            fontWeight = if (clip != null) FontWeight.Bold else FontWeight.Normal,
            color = if (clip != null) MaterialTheme.colorScheme.primary else ToStringHelper.mutedColor(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column {
                // remember(slot) keeps one handler per slot key and rebuilds it only when the slot
                // changes.
                TextButton(
                    onClick = remember(slot) { SetMenuSlot(slot, menuSlot) },
                    enabled = canEdit,
                ) {
                    Text("Change")
                }
                // Only the row whose slot equals menuSlot shows its menu open. Dismissing the menu
                // calls CloseMenuAction on the shared state.
                DropdownMenu(
                    expanded = menuSlot.value == slot,
                    onDismissRequest = remember { CloseMenuAction(menuSlot) },
                ) {
                    // SoundDropdownContent returns a function, and (this) applies it to the menu's
                    // column scope.
                    SoundDropdownContent(
                        sounds, maxSounds, menuSlot, slot,
                        api, data, context, online, error, scope, busy, picker, pickForSlot,
                    )(this)
                }
            }
            // Play is hidden when the slot is set to "none". Unlike the remembered menu handlers,
            // PlaySoundAction is built anew on each recomposition.
            if (value != "none") {
                TextButton(onClick = PlaySoundAction(slot, clip, scope, context, error)) {
                    Text("Play")
                }
            }
        }
    }
}
