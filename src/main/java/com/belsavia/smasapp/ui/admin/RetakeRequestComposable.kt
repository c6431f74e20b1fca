/*
 * Renders one retake request as an AdminColors.RetakeRequestCard and passes the approve and reject
 * callbacks through unchanged, so the card can report the request.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

class RetakeRequestComposable(
    private val request: app.dto.AdminRetakeRequestItem,
    private val onApproveRetake: (app.dto.AdminRetakeRequestItem) -> Unit,
    private val onRejectRetake: (app.dto.AdminRetakeRequestItem) -> Unit
) {
    @Composable
    operator fun invoke() {
        AdminColors.RetakeRequestCard(this.request, this.onApproveRetake, this.onRejectRetake)
    }
}
