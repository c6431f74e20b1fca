/*
 * Function object that ignores its argument and always returns null.
 */
package com.belsavia.smasapp.ui.admin.tos

object NullResultLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
