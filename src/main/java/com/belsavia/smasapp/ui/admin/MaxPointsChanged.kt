/*
 * Stores the maximum-points text as typed, with no parsing or validation here.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class MaxPointsChanged(
    private val maxPoints: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) { maxPoints.value = it }
}
