/*
 * The busy flag is captured when this object is built, so invoke calls onDismiss only if busy was
 * false at that time.
 */
package com.belsavia.smasapp.ui.admin

import kotlin.jvm.functions.Function0

private class DismissUnlessBusyAction(
    private val busy: Boolean,
    private val onDismiss: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        if (!busy) onDismiss.invoke()
    }
}
