/*
 * A shared no-op callback for slots that need an action with no arguments.
 */
package com.belsavia.smasapp.ui.admin.tos

private object EmptyAction : () -> Unit {
    override fun invoke() {}
}
