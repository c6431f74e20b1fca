/*
 * Builds a handler that clears the course outcome edit index by setting it to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
private fun ResetOutcomeEditIndex(courseOutcomeEditIndex: MutableState<Int?>): () -> Unit =
    {
        courseOutcomeEditIndex.value = null
    }
