/*
 * Builds a handler that sets showEmptyDialog to true.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.runtime.MutableState

private fun ShowEmptyDialogAction(
    showEmptyDialog: MutableState<Boolean>,
): () -> Unit = { showEmptyDialog.value = true }
