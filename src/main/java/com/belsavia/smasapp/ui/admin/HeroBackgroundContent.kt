/*
 * Passes the background, owner and time-of-day colors unchanged to HeroBackgroundLayer within the
 * caller's BoxScope.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun BoxScope.HeroBackgroundContent(
    background: HeroBackground,
    owner: String,
    timeOfDay: List<Color>,
) {
    HeroBackgroundLayer(background, owner, timeOfDay)
}
