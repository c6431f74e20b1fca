/*
 * Draws a fixed prompt for sending a message to the class.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

@Composable
private fun drawMessageClassText() {
    Text(
        text = "Message the class...",
    )
}
