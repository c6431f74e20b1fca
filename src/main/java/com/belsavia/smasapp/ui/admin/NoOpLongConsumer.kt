/*
 * A Long callback that ignores its argument and does nothing.
 */
package com.belsavia.smasapp.ui.admin

private object NoOpLongConsumer : (Long) -> Unit {
    override fun invoke(value: Long) {}
}
