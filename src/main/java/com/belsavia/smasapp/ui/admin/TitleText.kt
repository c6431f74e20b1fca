/*
 * Renders the fixed word "Title" as plain Compose text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun TitleText() {
    Text(
        text = "Title"
    )
}
