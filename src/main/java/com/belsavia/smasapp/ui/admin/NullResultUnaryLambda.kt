/*
 * Function of one argument that ignores its input and always returns null.
 */
package com.belsavia.smasapp.ui.admin

internal object NullResultUnaryLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
