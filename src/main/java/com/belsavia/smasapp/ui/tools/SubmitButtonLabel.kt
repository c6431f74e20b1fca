/*
 * Picks the button label: Saving… while busy, otherwise Publish for form templates, otherwise Send
 * for review; the busy state always takes precedence.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
fun RowScope.SubmitButtonLabel(template: String, busy: State<Boolean>) {
    Text(when { busy.value -> "Saving…"; template == "form" -> "Publish"; else -> "Send for review" })
}
