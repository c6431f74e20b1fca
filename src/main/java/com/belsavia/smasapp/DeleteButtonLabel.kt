/*
 * Renders a row-scoped button label from a shared deleting flag; because the flag is Compose
 * state, the label recomposes when it flips.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.RowScope

internal class DeleteButtonLabel(
    private val isDeleting: MutableState<Boolean>,

) : @Composable (RowScope) -> Unit {
    @Composable
    override operator fun invoke(scope: RowScope) {
        Text(if (isDeleting.value) "Deleting..." else "Delete")
    }
}
