/*
 * Accepts any value, including null, and does nothing with it.
 */
package com.belsavia.smasapp.ui.admin

private class NoOpConsumer3 : (Any?) -> Unit {
    override fun invoke(it: Any?) = Unit
}
