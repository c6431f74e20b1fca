/*
 * Token pairing a name with a list, both kept as raw strings.
 */
package com.belsavia.smasapp.ui.tools

data class ListCall(val name: String, val list: String) : TokenBase()
