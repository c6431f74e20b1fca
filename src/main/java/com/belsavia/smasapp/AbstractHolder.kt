/*
 * Empty sealed base class; any subclass must be declared in this package and module.
 */
package com.belsavia.smasapp

sealed class AbstractHolder
