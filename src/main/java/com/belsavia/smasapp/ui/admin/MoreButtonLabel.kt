/*
 * Supplies the plain "More" text as a composable label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun MoreButtonLabel() {
    Text(text = "More")
}
