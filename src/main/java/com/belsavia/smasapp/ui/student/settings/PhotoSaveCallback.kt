/*
 * Saves a chosen banner photo with a focus point and publishes the outcome. Invoked with focus
 * coordinates and a completion callback, it launches a coroutine that stores the photo through
 * BannerStore, then hands success to commitSelection with a saved message, or on failure shows the
 * error's text, bumps the refresh counter and calls onChanged.
 */
package com.belsavia.smasapp.ui.student.settings

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.avatar.commitSelection
import com.belsavia.smasapp.ui.student.home.BannerStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PhotoSaveCallback(
    private val scope: CoroutineScope,
    private val context: Context,
    private val username: String,
    private val uri: Uri,
    private val pendingUri: MutableState<Uri?>,
    private val onChanged: () -> Unit,
    private val message: MutableState<String?>,
    private val messageIsError: MutableState<Boolean>,
    private val refresh: MutableIntState,
) : (Float, Float, () -> Unit) -> Unit {
    override fun invoke(focusX: Float, focusY: Float, onDone: () -> Unit) {
        scope.launch {
            val result = BannerStore.saveBannerPhoto(context, username, uri, focusX, focusY)
            // onDone and clearing the pending URI happen before the result is checked, so both run
            // on success and failure alike.
            onDone()
            pendingUri.value = null
            result.onSuccess {
                commitSelection(onChanged, message, messageIsError, refresh, "Your Home banner photo was saved.")
            }.onFailure { err ->
                message.value = err.message
                    ?: "Couldn't use that photo. Please try another."
                messageIsError.value = true
                refresh.intValue++
                onChanged()
            }
        }
    }
}
