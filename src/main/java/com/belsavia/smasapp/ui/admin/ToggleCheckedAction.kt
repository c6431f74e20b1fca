/*
 * A click action that reports the opposite of the checked value captured when it was built; if
 * checked was true, it sends false.
 */
package com.belsavia.smasapp.ui.admin

private class ToggleCheckedAction(
    private val onCheckedChange: (Boolean) -> Unit,
    private val checked: Boolean,
) : () -> Unit {

    override fun invoke() {
        onCheckedChange(!checked)
    }
}
