/*
 * Stores new total-items text and clears its error, so a stale error disappears once the user
 * types.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private class TotalItemsChangeHandler(
    private val totalItemsText: MutableState<String>,
    private val totalItemsError: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        totalItemsText.value = value
        totalItemsError.value = null
    }
}
