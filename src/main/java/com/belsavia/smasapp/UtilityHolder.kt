/*
 * Declares an empty class whose private constructor stops any outside code from creating it.
 */
package com.belsavia.smasapp

class UtilityHolder private constructor()
