/*
 * Each call returns a fresh MutableState<Any?> initialised to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.mutableStateOf

internal object AdminDefaultLambda :
    Function0<Any?> {
    override fun invoke(): Any? {

        return mutableStateOf<Any?>(
            null
        )
    }
}
