/*
 * Renders one ToolDoc as a composable by handing it to renderDoc.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import app.dto.ToolDoc

@Composable
private fun DocComposable(doc: ToolDoc) {
    renderDoc(doc)
}
