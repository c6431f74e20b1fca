/*
 * A click handler that holds no state and does nothing when called.
 */
package com.belsavia.smasapp.ui.admin

internal object AdminClassTasksTabNoOp : () -> Unit {
  override fun invoke() = Unit
}
