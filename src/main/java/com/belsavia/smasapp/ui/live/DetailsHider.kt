/*
 * Builds a callback that hides details by clearing the shared visibility flag.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState

private fun hideDetails(detailsVisible: MutableState<Boolean>): () -> Unit = {
    detailsVisible.value = false
}
