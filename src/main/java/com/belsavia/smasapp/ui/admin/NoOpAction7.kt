/*
 * A zero-argument callback that does nothing when invoked.
 */
package com.belsavia.smasapp.ui.admin

internal object NoOpAction7 : () -> Unit {
    override fun invoke() = Unit
}
