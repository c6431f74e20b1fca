/*
 * Fetches the whole TOS list into caller-owned state and reports loading through both a state
 * holder and a callback.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosSummaryItem
import com.belsavia.smasapp.network.AdminRetrofitClient

/**
 * The TOS list load, on its state holders. Errors go to [errorMessage] and are never thrown; the
 * old list is kept on failure. [hasLoadedOnce] is set even on failure.
 */
internal suspend fun loadTosList(
    onLoadingChanged: (Boolean) -> Unit,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    tosList: MutableState<List<TosSummaryItem>>,
    hasLoadedOnce: MutableState<Boolean>,
) {
    isLoading.value = true
    // The callback mirrors `isLoading` for a caller outside this state, and is called with true
    // and then false in the same order.
    onLoadingChanged(true)
    errorMessage.value = null
    try {
        val response = AdminRetrofitClient.instance.getTosList()
        val body = response.body()
        if (response.isSuccessful && body != null && body.success) {
            // The whole list is replaced, not merged; an empty list from the server empties the
            // screen.
            tosList.value = body.tos_list
        } else {
            errorMessage.value = body?.message?.takeIf { it.isNotBlank() }
                ?: "Could not load your TOS documents (${response.code()})."
        }
    } catch (e: Exception) {
        errorMessage.value = e.message?.takeIf { it.isNotBlank() }
            ?: "Could not load your TOS documents."
    } finally {
        isLoading.value = false
        onLoadingChanged(false)
        // This is set in `finally`, so screens can tell "never tried" apart from "tried and got
        // nothing or an error".
        hasLoadedOnce.value = true
    }
}
