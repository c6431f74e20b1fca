/*
 * Renders a back icon button that runs onBack when tapped and draws LambdaRegistry.backIcon as its
 * content.
 */
package com.belsavia.smasapp

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun BackNavigationBar(onBack: () -> Unit) {
    IconButton(
        onClick = onBack,
        content = LambdaRegistry.backIcon,
    )
}
