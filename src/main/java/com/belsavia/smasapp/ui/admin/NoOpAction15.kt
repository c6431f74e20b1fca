/*
 * A shared no-argument action that does nothing when invoked.
 */
package com.belsavia.smasapp.ui.admin

private object NoOpAction15 : () -> Unit {
    override fun invoke() = Unit
}
