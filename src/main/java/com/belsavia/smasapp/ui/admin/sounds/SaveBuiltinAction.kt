/*
 * Click handler that sets one slot to the built-in sound. It closes the menu and then starts a
 * background save through launchSoundAction, which is handed the busy, error and online states.
 */
package com.belsavia.smasapp.ui.admin.sounds

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.SmasApiService
import kotlinx.coroutines.CoroutineScope

class SaveBuiltinAction(
    private val menuSlot: MutableState<String?>,
    private val slot: String,
    private val api: SmasApiService,
    private val data: MutableState<*>,
    private val context: Context,
    private val online: MutableState<*>,
    private val error: MutableState<*>,
    private val scope: CoroutineScope,
    private val busy: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        // Cleared synchronously, before the coroutine is launched, so the menu closes whatever the
        // save's outcome.
        menuSlot.value = null
        scope.launchSoundAction(busy, error, online, "Saving\u2026") {
            saveBuiltinSound(slot, api, data, context, online, error)
        }
    }
}
