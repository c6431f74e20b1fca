/*
 * A shared callback that does nothing when invoked.
 */
package com.belsavia.smasapp.ui.admin

object NoOpAction5 : Function0<Unit> {
    override fun invoke() {}
}
