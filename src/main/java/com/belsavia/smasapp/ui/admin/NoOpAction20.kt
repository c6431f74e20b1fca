/*
 * Does nothing when invoked. It serves where a handler is required but no action is wanted.
 */
package com.belsavia.smasapp.ui.admin

internal object NoOpAction20 : () -> Unit {
    override fun invoke() {}
}
