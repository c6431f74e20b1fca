/*
 * A shell tab callback that accepts any tab and does nothing.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.shell.ShellTab

val IgnoreShellEventCallback = { _: ShellTab -> }
