/*
 * String callback that accepts any value and discards it.
 */
package com.belsavia.smasapp.ui.admin

private object NoOpStringConsumer2 : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
