/*
 * Holds the chosen class filter, where null means none. rememberSaveable keeps it across
 * recomposition and configuration changes, separately at each call site.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable

internal val studentAllAttendanceSelectedClassFilter: MutableState<String?>
    @Composable get() {
    return rememberSaveable {
        mutableStateOf<String?>(null)
    }
}
