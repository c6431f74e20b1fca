/*
 * Callback that writes the given id into studentLiveOpen, replacing any earlier value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class StudentLiveOpenSetter(
    private val studentLiveOpen: MutableState<Int>
) : Function1<Int, Unit> {
    override fun invoke(id: Int) {
        studentLiveOpen.value = id
    }
}
