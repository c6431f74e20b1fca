package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.Alignment

/**
 * Icon content with no content description, tinted with the scheme's onPrimaryContainer and centred in
 * a Box.
 */
internal class ColorsIconButtonContent(
    private val colors: ColorScheme,
) : @Composable () -> Unit {
    @Composable
override fun invoke() {
    Box(contentAlignment = Alignment.Center) {
        Icon(
            imageVector = Icons.Filled.Groups,
            contentDescription = null,
            tint = colors.onPrimaryContainer,
        )
    }
}
}
