/*
 * A callback that does nothing; invoking it has no effect.
 */
package com.belsavia.smasapp.ui.admin

private object AdminClassStudentsTabNoOpFirst : () -> Unit {
    override fun invoke() {
    }
}
