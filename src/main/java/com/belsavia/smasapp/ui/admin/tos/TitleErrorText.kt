/*
 * Composable slot that shows the current title error text and draws nothing at all while that
 * error state is null.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class TitleErrorText(
    private val titleError: MutableState<String?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        titleError.value?.let { error ->
            Text(error)
        }
    }
}
