/*
 * Stores a card's title, subtitle, icon, accent colour and click callback, and when invoked inside
 * composition hands all five unchanged to authCard.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

internal class AuthCardContent(
    private val title: String,
    private val subtitle: String,
    private val icon: Painter,
    private val accentColor: Color,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        authCard(title, subtitle, icon, accentColor, onClick)
    }
}
