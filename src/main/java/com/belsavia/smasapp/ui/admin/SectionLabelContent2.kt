/*
 * Returns composable content that renders only the section's label through StyledText.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal fun SectionLabelContent2(
    section: AdminSection,
): @Composable () -> Unit = {
    app.avatar.StyledText(
        text = section.label,
    )
}
