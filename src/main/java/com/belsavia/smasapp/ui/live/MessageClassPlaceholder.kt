/*
 * Renders the fixed placeholder text for composing a message to the class.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun MessageClassPlaceholder() {
    Text("Message the class…")
}
