/*
 * Runs the dismiss callback and then the column-lock toggle, in that order, as one click handler.
 */
package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda

class DismissAndToggleLockLambda(
    private val onDismiss: Function0<Unit>,
    private val onToggleColumnLock: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onDismiss.invoke()
        onToggleColumnLock.invoke()
    }
}
