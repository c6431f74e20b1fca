/*
 * Singleton Int callback that accepts any value and ignores it.
 */
package com.belsavia.smasapp.ui.admin.tos

private object IgnoreIntCallback : Function1<Int, Unit> {
    override fun invoke(value: Int) = Unit
}
