package com.belsavia.smasapp

import androidx.compose.runtime.mutableStateOf

// Produces a fresh mutable state holding an empty string
object EmptyStringDefaultFactory : Function0<Any?> {
            /**
             * Each call returns a new state object, so callers never share one instance.
             */
            override fun invoke(): Any? {
                return mutableStateOf("")
            }
        }
