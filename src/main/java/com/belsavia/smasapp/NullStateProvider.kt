/*
 * Creates a new Compose state for a ClassEntity that starts as null on each invocation.
 */
package com.belsavia.smasapp

import app.dto.ClassEntity
import kotlin.jvm.functions.Function0
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object NullStateProvider : Function0<MutableState<ClassEntity?>> {

        override fun invoke(): MutableState<ClassEntity?> = mutableStateOf(null)
    }
