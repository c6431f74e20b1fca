/*
 * Builds an action that sets the student class page open signal back to zero.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

fun ResetStudentClassPageOpenSignal(studentClassPageOpenSignal: MutableIntState): () -> Unit {
    return {
        studentClassPageOpenSignal.intValue = 0
    }
}
