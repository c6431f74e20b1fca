/*
 * A no-argument click handler that writes this thumbnail's URL into the shared viewingImageUrl
 * state, which recomposes whatever reads it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class AdminTaskSubmissionImageClick(
    private val viewingImageUrl: MutableState<String?>,
    private val thumbnailUrl: String,
) : () -> Unit {
    override fun invoke() {
        viewingImageUrl.value = thumbnailUrl
    }
}
