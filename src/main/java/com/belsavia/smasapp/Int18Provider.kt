package com.belsavia.smasapp

import androidx.compose.runtime.mutableIntStateOf


/**
 * Each call returns a new int state starting at 18.
 */
private object Int18Provider : () -> Any {
    @Override
    override fun invoke(): Any = mutableIntStateOf(18)
}
