/*
 * Emits the fixed "Return to session" label as a RowScope extension, so it can only be called
 * inside a Row scope.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object ReturnToSessionButton {
    @Composable
    fun RowScope.Content() {
        Text("Return to session")
    }
}
