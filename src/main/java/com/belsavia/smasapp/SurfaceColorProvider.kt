package com.belsavia.smasapp

import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda

object SurfaceColorProvider : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Each call makes a new state holding the hex colour string.
        return mutableStateOf("#F8FAFC", structuralEqualityPolicy())
    }
}
