/*
 * Subclasses IllegalArgumentException, so handlers that catch that type also catch this.
 */
package com.belsavia.smasapp.ui.tools

class ToolArgumentException(message: String) : IllegalArgumentException(message)
