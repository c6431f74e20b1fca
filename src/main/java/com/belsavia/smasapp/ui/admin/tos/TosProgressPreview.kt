/*
 * Shows a school icon with no content description, so accessibility services skip it.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.Icons

@Composable
fun TosProgressPreview() {
    Icon(Icons.Filled.School, contentDescription = null)
}
