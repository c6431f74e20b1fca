/*
 * Replaces the stored enumeration answers with the whole list passed in.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class SetEnumerationAnswers(private val enumerationAnswers: MutableState<List<Any?>>) : (List<Any?>) -> Unit {
    override fun invoke(answers: List<Any?>) {
        enumerationAnswers.value = answers
    }
}
