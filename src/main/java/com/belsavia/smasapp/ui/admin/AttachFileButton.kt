/*
 * Draws a document icon tinted with the secondary text colour, with "Attach file" as its
 * accessibility description.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object AttachFileButton {
    @Composable
    operator fun invoke() {
        Icon(painter = DocumentIcon.painter(), contentDescription = "Attach file", tint = secondaryTextColor())
    }
}
