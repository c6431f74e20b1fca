/*
 * Draws the auto-mirrored back arrow icon as a reusable composable lambda, labelled "Back" for
 * accessibility.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

class BackButtonContent2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back",)
    }
}
