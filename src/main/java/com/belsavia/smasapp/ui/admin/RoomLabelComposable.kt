/*
 * Renders the fixed text label Room when invoked as a composable.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object RoomLabelComposable {
    @Composable
    operator fun invoke() {
        Text("Room")
    }
}
