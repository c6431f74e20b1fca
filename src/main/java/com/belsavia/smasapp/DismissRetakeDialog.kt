/*
 * Builds a callback that hides the retake dialog by setting its state to false.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

fun onDismissRetakeDialog(showRetakeDialog: MutableState<Boolean>): () -> Unit = {
    showRetakeDialog.value = false
}
