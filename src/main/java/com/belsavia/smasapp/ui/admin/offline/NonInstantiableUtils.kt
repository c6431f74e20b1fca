/*
 * Declares a class whose private constructor keeps any outside code from creating instances.
 */
package com.belsavia.smasapp.ui.admin.offline

class NonInstantiableUtils private constructor()
