/*
 * Draws an 18 dp edit icon tinted with the admin accent color.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.accentColor
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

    @Composable
    private fun EditLabelButton() {
        // The "Edit" content description gives screen readers a label for this icon. The icons in
        // EmptyIconContent2 and IconComposable pass null instead.
        Icon(
            EditIconProvider.icon(),
            contentDescription = "Edit",
            modifier = Modifier.size(18.dp),
            tint = accentColor(),
        )
    }
