package com.belsavia.smasapp.ui.tools

/**
 * Ignores its argument and always yields null.
 */
private val NullResultFunction:
    (Any?) -> Any? = {
  null
}
