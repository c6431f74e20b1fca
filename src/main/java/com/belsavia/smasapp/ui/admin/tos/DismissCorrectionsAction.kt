/*
 * Builds a click handler that hides the corrections view by setting its flag to false.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

fun DismissCorrectionsAction(showCorrections: MutableState<Boolean>): () -> Unit = { showCorrections.value = false }
