/*
 * Turns a call to pick into a no-argument function that passes the nine captured values to pick in
 * constructor order.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import kotlin.jvm.internal.FunctionReferenceImpl
import app.dto.PickerResponse
import app.dto.PickerStudent

/**
 * The FunctionReferenceImpl constructor is given arity 0, the name "pick" and a signature string.
 * Each invoke calls pick again with the same captured values.
 */
class StudentPickAction(private val view: PickerResponse, private val pool: List<PickerStudent>, private val drawing: R.Z_2<Any?>, private val context: Context, private val students: List<PickerStudent>, private val drawPool: R.Z_2<Any?>, private val target: R.Z_2<Any?>, private val current: R.Z_2<Any?>, private val drawToken: R.X_2) : FunctionReferenceImpl(0, kotlin.jvm.internal.j::class.java, "pick", "StudentPickerPage\$pick(Lcom/belsavia/smasapp/data/model/PickerResponse;Ljava/util/List;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Ljava/util/List;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)V", 0), () -> Unit { override fun invoke() { pick(view, pool, drawing, context, students, drawPool, target, current, drawToken) } }
