/*
 * Callback that does nothing, for slots that require an action but have none.
 */
package com.belsavia.smasapp.ui.admin

private object NoOpAction3 : () -> Unit {
    override fun invoke() = Unit
}
