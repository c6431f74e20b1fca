/*
 * Sets the held projector flag to false; repeated calls leave it false.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

internal fun projectorresetaction(projector: MutableState<Boolean>) {
    projector.value = false
}
