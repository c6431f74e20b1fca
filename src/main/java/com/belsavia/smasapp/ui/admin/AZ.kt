package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Static footer text with no click handling.
 */
@Composable
internal fun FooterLine3Text() {
    Text("Footer Line 3")
}
