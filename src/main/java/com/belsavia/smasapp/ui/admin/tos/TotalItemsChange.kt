/*
 * Stores the total-items text exactly as typed, without parsing it, and clears its error so no
 * stale message stays.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class TotalItemsChange(
    private val totalItemsText: MutableState<String>,
    private val totalItemsError: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        totalItemsText.value = it; totalItemsError.value = null
    }
}
