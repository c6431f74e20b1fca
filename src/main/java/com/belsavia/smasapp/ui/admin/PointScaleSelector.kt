/*
 * Callback that sets the given scale state to "point" when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class PointScaleSelector(private val scale: MutableState<String>) : () -> Unit {
    override fun invoke() {
        scale.value = "point"
    }
}
