/*
 * A shared callable that does nothing, used where a click handler is required.
 */
package com.belsavia.smasapp.ui.admin.documents

object NoopAction : () -> Unit {
    override fun invoke() {
    }
}
