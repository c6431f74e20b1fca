/*
 * Composable navigation icon: an icon button that runs the supplied back callback when tapped and
 * draws the shared back-arrow content.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer

internal class BackNavigationBar3(
    private val onBack: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
          onClick = onBack,
          content = LambdaRegistry.backArrowIcon,
        )
    }
}
