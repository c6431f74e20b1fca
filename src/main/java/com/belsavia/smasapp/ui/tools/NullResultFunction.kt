/*
 * A function value that ignores its argument and returns null.
 */
package com.belsavia.smasapp.ui.tools

internal val NullResultFunction:
    (Any?) -> Any? = {
  null
}
