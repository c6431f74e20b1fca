/*
 * Supplies a close button's content as a composable lambda that draws the default Close icon, with
 * "Close" as the description read by accessibility services.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

private fun CloseButtonContent5(): @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Close",
    )
}
