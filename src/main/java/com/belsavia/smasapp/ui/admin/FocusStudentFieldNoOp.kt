/*
 * A callback that accepts a Long and ignores it, doing nothing.
 */
package com.belsavia.smasapp.ui.admin

internal object FocusStudentFieldNoOp : Function1<Long, Unit> {
    override fun invoke(it: Long) {
    }
}
