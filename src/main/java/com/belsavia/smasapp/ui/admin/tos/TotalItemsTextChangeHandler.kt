/*
 * Stores each edit of the total items text and clears any earlier error message for that field.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class TotalItemsTextChangeHandler(
    private val totalItemsText: MutableState<String>,
    private val totalItemsError: MutableState<String?>
) : Function1<String, Unit> {
    override fun invoke(s: String) {
        totalItemsText.value = s
        totalItemsError.value = null
    }
}
