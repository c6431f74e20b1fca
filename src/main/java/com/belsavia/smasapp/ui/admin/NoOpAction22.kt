/*
 * A callback that does nothing when invoked, for slots that require one.
 */
package com.belsavia.smasapp.ui.admin

object NoOpAction22 : () -> Unit {
    override fun invoke() {
        return
    }
}
