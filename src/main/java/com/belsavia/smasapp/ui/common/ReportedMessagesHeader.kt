/*
 * Plain heading text that takes no parameters and no styling.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ReportedMessagesHeader() {
    Text("Reported messages")
}
