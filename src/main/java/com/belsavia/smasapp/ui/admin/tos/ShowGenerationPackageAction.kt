/*
 * Builds a callback that sets the showGenerationPackage flag to true.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private fun showGenerationPackageAction(showGenerationPackage: MutableState<Boolean>): () -> Unit = {
    showGenerationPackage.value = true
}
