/*
 * Declares an empty singleton object that has no members.
 */
package com.belsavia.smasapp.ui.admin

object AdminScreenDefaults
