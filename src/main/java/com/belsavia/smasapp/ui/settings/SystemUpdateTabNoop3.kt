/*
 * A no-argument callback that does nothing, for slots that need some action.
 */
package com.belsavia.smasapp.ui.settings

private object SystemUpdateTabNoop3 : () -> Unit {
    override fun invoke() = Unit
}
