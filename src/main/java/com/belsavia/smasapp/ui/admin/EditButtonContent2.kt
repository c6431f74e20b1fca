/*
 * Draws the edit icon tinted with AdminColors.iconTint() and labelled "Edit" for accessibility
 * services.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.iconTint
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object EditButtonContent2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = editIconPainter(),
            contentDescription = "Edit",
            modifier = Modifier.size(18.dp),
            tint = iconTint()
        )
    }
}
