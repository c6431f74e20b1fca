/*
 * A callback object that does nothing, usable wherever a () -> Unit is required.
 */
package com.belsavia.smasapp.ui.student.settings

/** No-op callback. */
internal object HomeBannerPageNoOp : () -> Unit {
    override fun invoke() = Unit
}
