/*
 * A shared no-argument callback whose invocation has no effect at all.
 */
package com.belsavia.smasapp.ui.admin

private object NoOpAction13 : () -> Unit {
    override fun invoke() {}
}
