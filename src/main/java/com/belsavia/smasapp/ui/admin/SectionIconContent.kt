/*
 * Returns composable content that draws the section's icon, using its label as the content
 * description.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

internal fun SectionIconContent(
    section: AdminSection,
): @Composable () -> Unit = {
    Icon(section.icon, section.label)
}
