/*
 * A function object that ignores its argument and always returns null.
 */
package com.belsavia.smasapp

private object NullResultLambda : (Any?) -> Any? {
    override fun invoke(ignored: Any?): Any? {
        return null
    }
}
