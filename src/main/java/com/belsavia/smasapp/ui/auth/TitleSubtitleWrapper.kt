/*
 * Exposes the shared auth header as a composable value, forwarding the title, subtitle and palette
 * unchanged to ReuseShowAuthHeader.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composable
import screens.ReuseShowAuthHeader

class TitleSubtitleWrapper(
    private val title: String,
    private val subtitle: String,
    private val palette: AuthPalette
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ReuseShowAuthHeader(
            title = title,
            subtitle = subtitle,
            palette = palette
        )
    }
}
