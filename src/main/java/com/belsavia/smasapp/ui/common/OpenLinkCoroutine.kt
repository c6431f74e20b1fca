/*
 * Installs a LinkClickHandler for tap gestures inside a pointer input scope, using the same
 * annotated text, layout state and context; detectTapGestures keeps running until that scope is
 * cancelled.
 */
package com.belsavia.smasapp.ui.common

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

suspend fun PointerInputScope.OpenLinkCoroutine(annotated: AnnotatedString, layout: MutableState<TextLayoutResult?>, context: Context) : Unit = detectTapGestures(onTap = LinkClickHandler(annotated, layout, context))
