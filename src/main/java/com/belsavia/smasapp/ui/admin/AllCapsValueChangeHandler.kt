/*
 * Forwards each value to onValueChange, uppercased first when allCaps is true, otherwise
 * unchanged.
 */
package com.belsavia.smasapp.ui.admin

import java.util.Locale

internal class AllCapsValueChangeHandler(
    private val onValueChange: (String) -> Unit,
    private val allCaps: Boolean,
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        onValueChange(if (allCaps) value.uppercase() else value)
    }
}
