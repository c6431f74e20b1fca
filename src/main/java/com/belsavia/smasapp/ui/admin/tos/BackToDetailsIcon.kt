/*
 * Draws the outlined back-arrow icon with AdminColors.iconTint, described as "Back to TOS details"
 * for accessibility services.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.AdminColors

@Composable
private fun BackToDetailsIcon(){
// The AutoMirrored variant flips the arrow in right-to-left layouts, so it always points back.
Icon(Icons.AutoMirrored.Outlined.ArrowBack,contentDescription="Back to TOS details",tint=AdminColors.iconTint())
}
