package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Deletes all responses of a tool and posts a notice with the outcome; any failure counts as not deleted.
 * Afterwards [index] goes back to 0 and [refresh] is bumped so the responses are loaded again.
 */
internal suspend fun deleteResponses(
    role: String,
    toolId: Int,
    notice: MutableState<Pair<String, Boolean>?>,
    index: MutableIntState,
    refresh: MutableIntState
) {
    val done = try {
        val api = apiFor(role)
        val res = api.deleteToolResponses(role, toolId)
        // A missing body or a missing success flag counts as failure, the same as false.
        res.body()?.success == true
    } catch (_: Throwable) {
        false
    }
    notice.value =
        if (done) "All responses deleted." to true else "Couldn't delete them." to false
    // The reset and refresh run whether or not the delete worked, so the list is always loaded
    // again from the start.
    index.intValue = 0
    refresh.intValue++
}
