/*
 * Suspending job that clears the picker history on the server and then resets the local draw state
 * and reloads picks, but only after a successful response. A thrown exception or a non-success
 * response shows a toast and returns early, so no delegate is touched on failure.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.SmasApiService
import kotlinx.coroutines.CoroutineScope

class DeleteHistoryCoroutine(
    private val context: Context,
    private val api: SmasApiService,
    private val id: String,
    private val currentDelegate: MutableState<Any?>,
    private val targetDelegate: MutableState<Any?>,
    private val sheetDelegate: MutableState<Any?>,
    private val owner: String,
    private val classIdDelegate: MutableState<Any?>,
    private val baseDelegate: MutableState<Any?>,
    private val loadingDelegate: MutableState<Any?>,
    private val offlineDelegate: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any throwable becomes null, so a call that never answered and a call that answered with
        // an error share the same toast.
        val response = try {
            api.clearPickerHistory(id, emptyList())
        } catch (e: Throwable) {
            null
        }
        if (response == null || !response.isSuccessful) {
            Toast.makeText(context, "Deleting history needs a connection.", Toast.LENGTH_SHORT).show()
            return
        }

        // These three are reset before clearPicks runs, so the reload starts with no leftover
        // current, target or sheet value.
        currentDelegate.value = null
        targetDelegate.value = null
        sheetDelegate.value = null

        clearPicks(context, owner, classIdDelegate, baseDelegate, loadingDelegate, api, offlineDelegate)
        Toast.makeText(context, "History deleted. Round 1 starts now.", Toast.LENGTH_SHORT).show()
    }
}
