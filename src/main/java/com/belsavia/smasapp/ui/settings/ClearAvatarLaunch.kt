/*
 * Turns the clear-avatar action into a plain callback that can be passed wherever a no-argument
 * function is expected. Invoking it marks the clear as in progress, then launches a coroutine in
 * the given scope that runs a ClearAvatarRequest with the same shared state holders. The request
 * resets the busy flag when it finishes, so the flag stays true for the whole network call.
 */
package com.belsavia.smasapp.ui.settings

import android.content.Context

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ClearAvatarLaunch(
    private val scope: CoroutineScope,
    private val isClearingAvatar: MutableState<Boolean>,
    private val context: Context,
    private val username: String,
    private val onAvatarChanged: (String?, Float, Float, Float) -> Unit,
    private val currentAvatarUrl: MutableState<String?>,
    private val uploadStatus: MutableState<String>,
    private val uploadStatusIsError: MutableState<Boolean>,
    private val posX: MutableState<Float>,
    private val posY: MutableState<Float>,
    private val scale: MutableState<Float>,
    private val showClearAvatarConfirmation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
            // This is set before launching, so the busy state shows at once rather than after the
            // coroutine is dispatched.
            isClearingAvatar.value = true
            scope.launch {
                ClearAvatarRequest(
                    context,
                    username,
                    onAvatarChanged,
                    currentAvatarUrl,
                    uploadStatus,
                    uploadStatusIsError,
                    posX,
                    posY,
                    scale,
                    isClearingAvatar,
                    showClearAvatarConfirmation
                ).execute()
            }
        }
}
