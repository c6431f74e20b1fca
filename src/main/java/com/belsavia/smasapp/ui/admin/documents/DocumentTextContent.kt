package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.Composable
import encoders.SectionHeader

/**
 * Renders the given text as a section header.
 */
@Composable
internal fun DocumentTextContent(text: String) {
    SectionHeader(text)
}
