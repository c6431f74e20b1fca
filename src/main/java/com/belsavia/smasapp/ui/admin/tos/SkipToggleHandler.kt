/*
 * Adapts a checkbox callback to onToggleSkip, ignoring the new checked value.
 */
package com.belsavia.smasapp.ui.admin.tos

internal class SkipToggleHandler(private val onToggleSkip: () -> Unit) : Function1<Boolean, Unit> {

    override operator fun invoke(checked: Boolean) {
        this.onToggleSkip()
    }

}
