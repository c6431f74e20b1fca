/*
 * A reusable Boolean callback that ignores its argument and does nothing.
 */
package com.belsavia.smasapp.ui.admin

private object NoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
