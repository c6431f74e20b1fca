/*
 * Renders the edit icon for a topic, with the content description Edit topic and the shared tint
 * from adminIconTint.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.adminIconTint

object EditTopicIconContent {
    @Composable
    operator fun invoke() {
        Icon(Icons.Filled.Edit, "Edit topic", tint = adminIconTint())
    }
}
