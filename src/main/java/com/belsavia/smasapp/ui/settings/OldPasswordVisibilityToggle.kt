/*
 * Reports the negation of a visibility flag captured at construction, so it must be rebuilt after
 * each change to stay current.
 */
package com.belsavia.smasapp.ui.settings

private class OldPasswordVisibilityToggle(
    private val onOldPasswordVisibleChange: (Boolean) -> Unit,
    private val oldPasswordVisible: Boolean
) : () -> Unit {
    override fun invoke() {
        onOldPasswordVisibleChange(!oldPasswordVisible)
    }
}
