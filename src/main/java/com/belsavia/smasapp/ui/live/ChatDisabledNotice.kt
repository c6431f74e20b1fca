/*
 * Shows a fixed notice that student chat and hand raising are now off.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val ChatDisabledNotice: @Composable () -> Unit = {
    Text("Students can no longer chat or raise hands. You can mark attendance from the summary next.")
}
