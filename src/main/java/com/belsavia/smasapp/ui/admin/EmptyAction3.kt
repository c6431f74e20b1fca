/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package com.belsavia.smasapp.ui.admin

object EmptyAction3 : () -> Unit {
    override fun invoke() {}
}
