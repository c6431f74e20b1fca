package com.belsavia.smasapp.ui.admin.sounds

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

// Shows the label while the block runs; any other failure is treated as being offline.
internal suspend fun runBusyTask(
    label: String,
    block: suspend () -> Unit,
    busy: MutableState<String?>,
    error: MutableState<String?>,
    online: MutableState<Boolean>,
) {
    // The label is set before the block runs and cleared in finally, so it never stays visible
    // after a failure.
    busy.value = label
    try {
        block()
    } catch (c: CancellationException) {
        // Cancellation is rethrown so the coroutine stops cleanly instead of being reported as
        // offline.
        throw c
    } catch (e: IllegalArgumentException) {
        // Argument errors show their own message and leave online unchanged.
        error.value = e.message
    } catch (e: Exception) {
        error.value = "No connection. Sounds can be changed when you're online."
        online.value = false
    } finally {
        busy.value = null
    }
}
