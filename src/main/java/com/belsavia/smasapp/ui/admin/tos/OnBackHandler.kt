/*
 * Wraps a back callback as a function object that forwards each call.
 */
package com.belsavia.smasapp.ui.admin.tos

private class OnBackHandler(private val onBack: () -> Unit) : () -> Unit {
    override fun invoke() = onBack.invoke()
}
