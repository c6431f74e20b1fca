/*
 * No-op string callback for places that need a handler but ignore the input.
 */
package com.belsavia.smasapp.ui.admin

object EmptyStringConsumer : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
