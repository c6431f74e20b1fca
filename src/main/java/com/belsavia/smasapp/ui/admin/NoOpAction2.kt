/*
 * A shared action that does nothing; it can be used wherever a click handler is required.
 */
package com.belsavia.smasapp.ui.admin

internal object NoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
