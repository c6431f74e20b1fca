/*
 * Final IOException subtype with no members; only the implicit no-argument constructor exists, so
 * instances start without a message.
 */
package com.belsavia.smasapp.ui.common;

import java.io.IOException;

public final class UiIoException extends IOException {

}
