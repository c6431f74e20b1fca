/*
 * Supplies the fixed confirmation text for a dialog that ends a live session.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object EndSessionDialogContent {

    @Composable
    operator fun invoke() {
        Text(text = "End this live session?")
    }
}
