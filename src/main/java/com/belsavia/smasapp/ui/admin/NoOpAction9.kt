/*
 * A shared zero-argument callback that does nothing and returns Unit.
 */
package com.belsavia.smasapp.ui.admin

object NoOpAction9 : () -> Unit {
    override fun invoke() = Unit
}
