/*
 * Converts any value to its string form.
 */
package com.belsavia.smasapp

object ToStringMapper : (Any?) -> String{

    override fun invoke(value: Any?): String {
        // A null value gives the text "null", not an empty string.
        return value.toString()
    }

}
