/*
 * Click handler that raises a shared integer state by one, so anything reading that state sees a
 * new value on every click.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Lambda

class IncrementReloadTokenAction(
    private val studentsReloadToken: MutableIntState,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        studentsReloadToken.intValue = studentsReloadToken.intValue + 1
    }
}
