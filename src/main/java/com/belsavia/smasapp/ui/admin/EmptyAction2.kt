/*
 * A no-op callback for slots that require a () -> Unit.
 */
package com.belsavia.smasapp.ui.admin

object EmptyAction2 : () -> Unit {
    override fun invoke() {
    }
}
