/*
 * Saves the remark with its surrounding whitespace trimmed, so "  ok " is saved as "ok". It then
 * clears remarkFor to close the remark editor.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminStudentQuizResultItem
import androidx.compose.runtime.MutableState

private fun Item(
    onSaveRemark: (AdminStudentQuizResultItem, String) -> Unit,
    result: AdminStudentQuizResultItem,
    text: MutableState<String>,
    remarkFor: MutableState<AdminStudentQuizResultItem?>,
): () -> Unit = {
    onSaveRemark(result, text.value.trim())
    remarkFor.value = null
}
