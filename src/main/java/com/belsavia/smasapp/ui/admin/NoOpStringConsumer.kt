/*
 * Accepts a string and ignores it, for places that need a callback.
 */
package com.belsavia.smasapp.ui.admin

object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
