/*
 * One shared function object that ignores its argument and always returns null.
 */
package com.belsavia.smasapp.ui.admin.tos

public object NullResultLambda2 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
