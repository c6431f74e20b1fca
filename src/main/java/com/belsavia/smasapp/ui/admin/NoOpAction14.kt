/*
 * A no-argument callback that does nothing when invoked.
 */
package com.belsavia.smasapp.ui.admin

private object NoOpAction14 : () -> Unit {
    override fun invoke() {}
}
