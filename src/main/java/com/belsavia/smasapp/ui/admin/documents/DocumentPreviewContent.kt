/*
 * Draws the icon from DocumentPreviewStrings with a null content description.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import encoders.DocumentPreviewStrings

@Composable
internal fun DocumentPreviewContent() {
    Icon(DocumentPreviewStrings.text(), null)
}
