/*
 * Callback object that resets a value by passing defaultValue to onValueChange.
 */
package com.belsavia.smasapp.ui.common

internal class ResetValueAction(
    private val onValueChange: (Float) -> Unit,
    private val defaultValue: Float
) : () -> Unit {
    override fun invoke() = onValueChange(defaultValue)
}
