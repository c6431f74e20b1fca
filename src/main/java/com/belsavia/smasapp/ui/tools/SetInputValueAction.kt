/*
 * Callback that assigns its captured value to the input field's type property.
 */
package com.belsavia.smasapp.ui.tools

import kotlin.jvm.functions.Function0

internal class SetInputValueAction(
    private val input: ToolInputField,
    private val value: String,
) : Function0<Unit> {
    override fun invoke() {
        input.type = value
    }
}
