/*
 * Composable wrapper that hands the controller and content slot straight to DesignPayloadContent.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.Composable
import components.DesignPayloadContent

@Composable
fun DocumentScreenContent(
    controller: DocumentsController, content: @Composable (Any) -> Unit
) {
    DesignPayloadContent(controller, content)
}
