/*
 * Shows the splash content inside an animated-visibility scope.
 */
package com.belsavia.smasapp

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Composable
private fun AnimatedVisibilityScope.AnimatedVisibilityContent() {
    splashContent()
}
