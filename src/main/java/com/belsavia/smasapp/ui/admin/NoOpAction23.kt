/*
 * Zero-argument callback that does nothing when invoked and returns Unit.
 */
package com.belsavia.smasapp.ui.admin

private object NoOpAction23 : () -> Unit {
    override fun invoke() = Unit
}
