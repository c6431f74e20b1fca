/*
 * Handler storing only the first 500 characters; a 600-character paste keeps 500.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal fun TextLimitHandler(
    text: MutableState<String>
): (String) -> Unit = { it -> text.value = it.take(500) }
