/*
 * Callback that does nothing when invoked, for slots that require an action.
 */
package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda

internal class NoOpAction21 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
