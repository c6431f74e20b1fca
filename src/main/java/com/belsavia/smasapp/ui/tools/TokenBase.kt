/*
 * Sealed root of the token types; VarNode extends it to carry a variable name.
 */
package com.belsavia.smasapp.ui.tools

sealed class TokenBase
