/*
 * Keeps five KeyedLambda wrappers in public static fields, four typed Function2 and one Function3.
 * The static block assigns them once, when the class is first used.
 */
package com.belsavia.smasapp.ui.tools;

import functions.Function2;
import functions.Function3;
import lambdas.KeyedLambda;

// Holds the keyed composable lambdas of the forms screen
public final class ToolLambdaRegistryC {
   public static final ToolLambdaRegistryC INSTANCE = new ToolLambdaRegistryC();
   public static Function2 tileFactory1;
   public static Function2 tileFactory2;
   public static Function2 tileFactory3;
   public static Function2 tileFactory4;
   public static Function3 tileFactory5;

   static {
      // Each line pairs another class's INSTANCE with a fixed integer and false. There are no
      // getters, so readers use these fields directly.
      tileFactory1 = new KeyedLambda(EmptyContent.INSTANCE, false, -405952739);
      tileFactory2 = new KeyedLambda(BackButtonContent.INSTANCE, false, -1466231889);
      tileFactory3 = new KeyedLambda(EmptyContent2.INSTANCE, false, 529565010);
      tileFactory4 = new KeyedLambda(BackButtonLabel.INSTANCE, false, -1402601216);
      tileFactory5 = new KeyedLambda(NewFormButtonContent.INSTANCE, false, 1981865125);
   }
}
