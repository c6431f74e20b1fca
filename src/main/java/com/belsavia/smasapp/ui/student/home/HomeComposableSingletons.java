package com.belsavia.smasapp.ui.student.home;

/**
 * Holds a single prebuilt composable lambda so every composition reuses the same instance instead
 * of allocating a new one.
 */
public final class HomeComposableSingletons {
    public static final HomeComposableSingletons INSTANCE = new HomeComposableSingletons();
    public static D6.e_2 lambda_1;

    static {
        // Wraps the home screen's composable body once so it can be reused
        HomeComposableSingletonsLambda body = HomeComposableSingletonsLambda.INSTANCE;
        // The integer is a fixed key for this lambda; changing it alters the identity the runtime
        // sees.
        lambda_1 = new Z.a_2(body, false, -475869544);
    }
    
    private HomeComposableSingletons() {
        super();
    }
}
