package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Lambda

// Steps the number down by one, never below 1.
class DecrementNumberAction2(
    private val number: MutableIntState,
) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        // The value is clamped so it never drops below 1. For example, 3 becomes 2, 1 stays 1, and
        // 0 or a negative value becomes 1.
        number.intValue = ((number.intValue - 1).coerceAtLeast(1))
    }
}
