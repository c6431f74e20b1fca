/*
 * Loads the sounds list once: it calls the list endpoint and hands the response to
 * applyLoadResult. It marks the screen offline when nothing was applied or the call threw, and
 * always clears the busy text when done.
 */
package com.belsavia.smasapp.ui.admin.sounds

import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.SmasApiService
import app.dto.AssessmentSoundsResponse
import kotlin.coroutines.cancellation.CancellationException

class LoadSoundsSuspend(
    private val api: SmasApiService,
    private val context: Context,
    private val data: MutableState<AssessmentSoundsResponse?>,
    private val online: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val busy: MutableState<String?>
) {
    suspend operator fun invoke() { try {
        if (applyLoadResult(context, data, online, error, api.listAssessmentSounds(), "Sounds could not be loaded.") == null) {
            // applyLoadResult never clears the online flag on rejection, so it is cleared here.
            online.value = false
        }
    } catch (e: CancellationException) {
        // Rethrown so that leaving the composition stops the load instead of being counted as a
        // network failure.
        throw e
    } catch (_: Exception) {
        online.value = false
    } finally {
        busy.value = null
    } }
}
