/*
 * A callback that does nothing, for places that require a no-argument action.
 */
package com.belsavia.smasapp.ui.admin

internal object AdminClassesSectionNoOp : () -> Unit { override fun invoke() {} }
