/*
 * Builds the body of the dropdown menu for one sound slot. The built-in and no-sound entries come
 * first, each wired to its own action class. Next comes one entry per existing clip, and last an
 * entry that opens the audio picker. The save paths run in the injected coroutine scope and share
 * the busy, error and online state with the caller.
 */
package com.belsavia.smasapp.ui.admin.sounds

import app.dto.AssessmentSoundsResponse
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextOverflow
import app.dto.AssessmentSoundItem
import com.belsavia.smasapp.network.SmasApiService
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the screen's state objects so that each menu entry's click handler can close the menu,
 * report errors and record the pending slot.
 */
class SoundDropdownContent(
    private val sounds: List<AssessmentSoundItem>,
    private val maxSounds: Int,
    private val menuSlot: MutableState<String?>,
    private val slot: String,
    private val api: SmasApiService,
    private val data: MutableState<AssessmentSoundsResponse?>,
    private val context: Context,
    private val online: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val picker: ActivityResultLauncher<Array<String>>,
    private val pickForSlot: MutableState<String?>,
) : @Composable (ColumnScope) -> Unit {
    /**
     * The parameter named scope is the ColumnScope, so the constructor's CoroutineScope has to be
     * reached as this.scope below.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
            // ── Built-in sound ─────────────────────────────────────────
            DropdownMenuItem(
                text = BuiltInSoundLabel,
                onClick = SaveBuiltinAction(menuSlot, slot, api, data, context, online, error, this.scope, busy)
            )

            // ── None ───────────────────────────────────────────────────
            DropdownMenuItem(
                text = NoSoundLabel,
                onClick = SaveNoneAction(menuSlot, slot, api, data, context, online, error, this.scope, busy)
            )

            // A divider appears here only when there are clips; with an empty list the menu shows
            // built-in, none, one divider and add, rather than two dividers stacked together.
            if (sounds.isNotEmpty()) HorizontalDivider()

            // ── Existing clips ─────────────────────────────────────────
            sounds.forEach { item ->
                DropdownMenuItem(
                    text = {
                        Text(
                            item.name,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    },
                    onClick = {
                        menuSlot.value = null
                        this.scope.launchSoundAction(busy, error, online, "Saving…") {
                            // The clip's id is sent as a string key, so a clip with id 42 maps the
                            // slot to "42". The menu is cleared before the save launches, so it
                            // closes at once while busy covers the request.
                            saveSoundMapping(
                                api = api,
                                data = data,
                                context = context,
                                online = online,
                                error = error,
                                slot = slot,
                                soundConfigKey = item.id.toString()
                            )
                        }
                    }
                )
            }

            // This divider is always drawn, so the add entry is always set apart from the entries
            // above it.
            HorizontalDivider()

            // ── Add a new sound ────────────────────────────────────────
            // Opens the audio picker for this slot.
            val atLimit = sounds.size >= maxSounds
            DropdownMenuItem(
                text = AddSoundLabel,
                onClick = {
                    menuSlot.value = null
                    error.value = null
                    pickForSlot.value = slot
                    picker.launch(arrayOf("audio/*"))
                },
                enabled = !atLimit
            )
        }
}
