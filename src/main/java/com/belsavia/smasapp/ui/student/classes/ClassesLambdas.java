/*
 * Three static Z.a_2 objects, each wrapping one content singleton with false and a fixed integer,
 * all typed D6.e_2.
 */
package com.belsavia.smasapp.ui.student.classes;

/**
 * Composable lambdas for the classes page.
 */
public final class ClassesLambdas {

    public static final ClassesLambdas INSTANCE = new ClassesLambdas();
    public static D6.e_2 lambda1 = new Z.a_2(ClassCodeLabelLambda.INSTANCE, false, -1253793864);
    public static D6.e_2 lambda2 = new Z.a_2(SampleClassCodeLabelLambda.INSTANCE, false, 1169311703);
    public static D6.e_2 lambda3 = new Z.a_2(EmptyContentLambda.INSTANCE, false, 317055845);
}
