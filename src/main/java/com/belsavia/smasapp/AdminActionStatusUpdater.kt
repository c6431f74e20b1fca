/*
 * Reports the outcome of an admin action by writing the message, error flag and title into shared
 * Compose state and playing a matching sound.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.common.SoundEffect
import com.belsavia.smasapp.ui.common.SoundPlayer

internal class AdminActionStatusUpdater(
    private val activity: MainActivity,
    private val undoState: MutableState<Any?>,
    private val messageState: MutableState<String>,
    private val isErrorState: MutableState<Boolean>,
    private val titleState: MutableState<String?>
) : Function3<String, Boolean, String?, Unit> {
    override fun invoke(
        message: String,
        isError: Boolean,
        title: String?
    ) {
        // Clearing the undo state first means a new status never carries an earlier undo offer.
        undoState.value = null
        messageState.value = message
        isErrorState.value = isError
        // A null title falls back by outcome, e.g. isError = true gives "Action Failed".
        titleState.value = title ?: if (isError) "Action Failed" else "Success"
        SoundPlayer.play(activity, if (isError) SoundEffect.Error else SoundEffect.Confirm)
    }
}
