/*
 * Click action that stores this term-finalize class item in the shared reopen target state,
 * replacing any earlier one.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import app.dto.TermFinalizeClass

class ReopenTargetSetter(
private val item: TermFinalizeClass,
private val reopenTarget: MutableState<TermFinalizeClass?>,
) : Lambda<Unit>(0), () -> Unit {
override fun invoke() {
    reopenTarget.value = item
}
}
