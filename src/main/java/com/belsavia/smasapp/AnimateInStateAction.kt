/*
 * Sets the shared animateIn flag to false and then to true each time it is invoked.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class AnimateInStateAction (
    private val animateIn: MutableState<Boolean>
) {
    suspend operator fun invoke () {
        animateIn.value = false
        animateIn.value = true
    }
}
