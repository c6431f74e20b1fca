package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * This one is public, unlike the other labels, which are internal.
 */
val FooterLineTwo: @Composable () -> Unit = {
    Text(text = "Footer Line 2")
}
