/*
 * Callback that copies the id selected in the detail view into the preview id; a null id is copied
 * as null.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class PreviewSelectedTosAction(
    private val detailTosId: MutableState<Int?>,
    private val previewTosId: MutableState<Int?>,
) : () -> Unit {
    override fun invoke() {
        previewTosId.value = detailTosId.value
    }
}
