/*
 * Reusable composable slot drawing the auto-mirrored back arrow, labelled "Back" for
 * accessibility, for any place that expects a no-argument composable lambda.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object BackButtonContent : @Composable () -> Unit {
    @Composable
    override fun invoke() = Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
}
