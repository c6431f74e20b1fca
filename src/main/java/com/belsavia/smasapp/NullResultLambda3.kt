/*
 * A one-argument callback that ignores its input and returns null.
 */
package com.belsavia.smasapp

internal object NullResultLambda3 : (Any?) -> Any? {
    override fun invoke(responseBody: Any?): Any? {
        return null
    }
}
