package com.belsavia.smasapp.ui.admin

/**
 * Callback that does nothing, for slots that require a () -> Unit.
 */
private object OverviewSectionNoOp : () -> Unit {
  override fun invoke() = Unit
}
