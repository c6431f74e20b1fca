/*
 * Stores the subject text cut to its first 40 characters, so a 50-character entry keeps 40.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

class SubjectTextHandler(private val subjectDelegate: MutableState<String>) : (String) -> Unit { override fun invoke(value: String) { subjectDelegate.value = value.take(40) } }
