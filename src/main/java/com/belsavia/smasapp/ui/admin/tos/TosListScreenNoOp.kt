/*
 * Shared callback that takes no arguments and does nothing when invoked.
 */
package com.belsavia.smasapp.ui.admin.tos

private object TosListScreenNoOp : () -> Unit {
    override fun invoke() = Unit
}
