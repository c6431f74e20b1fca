/*
 * Forwards the "email" action to the shapes state when invoked.
 */
package com.belsavia.smasapp.ui.tools

import kotlin.jvm.functions.Function0

class SelectEmailAction(private val state: ShapesState) : Function0<Unit> {
    override fun invoke() { state.onAction("email") }
}
