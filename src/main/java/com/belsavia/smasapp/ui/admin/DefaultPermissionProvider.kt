/*
 * Supplies a Compose state holder whose value starts as null; each invocation builds a new holder,
 * so callers never share one through this object.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Creates the initial, empty state holder. */
object DefaultPermissionProvider: Function0<MutableState<Any?>> {
    public override fun invoke(): MutableState<Any?> =
            mutableStateOf(null)
}
