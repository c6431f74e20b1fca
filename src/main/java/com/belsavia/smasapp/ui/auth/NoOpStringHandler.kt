/*
 * A single shared string callback that ignores every value it receives.
 */
package com.belsavia.smasapp.ui.auth

object NoOpStringHandler : (String) -> Unit {
    override fun invoke(text: String) {
    }
}
