/*
 * Stateless singleton; the private constructor means INSTANCE is its only object.
 */
package com.belsavia.smasapp.ui.tools;

public final class ComposableSpacerHolder {
   public static final int $stable = 0;
   public static final ComposableSpacerHolder INSTANCE = new ComposableSpacerHolder();

   private ComposableSpacerHolder() {
   }
}
