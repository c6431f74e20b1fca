/*
 * Calls onChange with the negation of the captured boolean value.
 */
package com.belsavia.smasapp.ui.tools

private class ToggleAction(val onChange: Function1<Any?, Any?>, val value: Boolean) : Function0<Unit> {
    override fun invoke() { onChange(!value) }
}
