/*
 * Click handler that reports the inverse of the stored state: checked true calls onToggle(false).
 */
package com.belsavia.smasapp.ui.admin.tos

internal class ToggleCheckedAction(private val onToggle: (Boolean) -> Unit, private val checked: Boolean) : Function0<Unit> {

    override operator fun invoke() {
        this.onToggle(!this.checked)
    }

}
