/*
 * Draws the back-arrow icon tinted with the admin primary text color. The auto-mirrored arrow
 * flips in right-to-left layouts, and the content description tells screen readers what it does.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.AdminColors

@Composable
private fun BackToListButtonContent() {
  Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack,
      contentDescription = "Back to TOS list",
      tint = AdminColors.primaryText(),
  )
}
