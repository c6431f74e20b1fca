/*
 * Draws the filled back-arrow icon in the admin primary text color, labeled "Back" for
 * accessibility. It has no click handling of its own.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.AdminColors

@Composable
fun BackButton() {
    Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = "Back",
        tint = AdminColors.primaryText()
    )
}
