package com.belsavia.smasapp

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer

/**
 * Navigation-icon slot content: an icon button that calls onBack when tapped.
 */
internal class BackNavigationBar3(
    private val onBack: () -> Unit,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        IconButton(
          onClick = onBack,
          content = LambdaRegistry.lambda102,
        )
    }
}
