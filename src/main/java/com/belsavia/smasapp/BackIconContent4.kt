/*
 * Supplies a fixed composable that draws the auto-mirrored back arrow icon, labeled "Back" for
 * accessibility services.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

object BackIconContent4 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Color.Unspecified applies no tint, so the icon keeps the vector's own colors.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = Color.Unspecified,
        )
    }
}
