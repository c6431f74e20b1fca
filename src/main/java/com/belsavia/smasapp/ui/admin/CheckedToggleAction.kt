/*
 * Zero-argument callback that sends the inverse of the captured checked value to onCheckedChange.
 */
package com.belsavia.smasapp.ui.admin

private class CheckedToggleAction(val onCheckedChange: (Boolean) -> Unit, val checked: Boolean) : () -> Unit {
    override fun invoke() {
        onCheckedChange(!checked)
    }
}
