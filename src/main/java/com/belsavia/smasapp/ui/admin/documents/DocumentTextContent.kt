package com.belsavia.smasapp.ui.admin.documents

import com.belsavia.smasapp.ui.admin.SectionHeader

import androidx.compose.runtime.Composable

/**
 * Renders the given text as a section header.
 */
@Composable
internal fun DocumentTextContent(text: String) {
    SectionHeader(text)
}
