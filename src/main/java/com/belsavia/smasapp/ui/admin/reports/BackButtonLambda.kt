/*
 * Holds a composable that draws the back arrow icon, tinted with the admin primary text colour and
 * labelled "Back" for accessibility.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.AdminColors
import icons.BackIconProvider

private object BackButtonLambda {
    val content: @Composable () -> Unit = {
        Icon(painter = BackIconProvider.painter, contentDescription = "Back", tint = AdminColors.textPrimary())
    }
}
