/*
 * Forwards the mode and visuals unchanged to NoticeBanner for display.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composable
import app.avatar.NoticeBanner

@Composable
fun NoticeBannerContent(mode: String, visuals: LiveVisuals) {
    NoticeBanner(mode, visuals)
}
