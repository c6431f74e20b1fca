/*
 * String callback that ignores its input and does nothing.
 */
package com.belsavia.smasapp.ui.admin

private data object NoOpStringHandler : (String) -> Unit {
    override fun invoke(_p1: String) = Unit
}
