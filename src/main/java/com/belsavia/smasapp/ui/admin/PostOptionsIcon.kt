/*
 * Shows a vertical three-dot icon described as "Post options". It is supplied as a composable
 * lambda and tinted by AdminColors.iconTint(), which is called during composition.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import com.belsavia.smasapp.ui.admin.AdminColors.iconTint
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object PostOptionsIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Default.MoreVert,
            contentDescription = "Post options",
            tint = iconTint()
        )
    }
}
