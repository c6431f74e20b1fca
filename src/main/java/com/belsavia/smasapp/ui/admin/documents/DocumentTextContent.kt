/*
 * Renders the given text through SectionHeader without changing it.
 */
package com.belsavia.smasapp.ui.admin.documents

import app.encoders.SectionHeader

import androidx.compose.runtime.Composable

@Composable
internal fun DocumentTextContent(text: String) {
    SectionHeader(text)
}
