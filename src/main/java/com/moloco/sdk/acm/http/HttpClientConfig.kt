/*
 * The builder receives ha.c_2.l twice through its a method, first with i1_2.b and then with
 * e1_2.d.
 */
package com.moloco.sdk.acm.http

import kotlin.jvm.functions.Function1

import yk.e1_2
import yk.i1_2

object HttpClientConfig : Function1<sk.d_2, Unit> {
    override fun invoke(builder: sk.d_2) {
        val configure = ha.c_2.l
        builder.a(i1_2.b, configure)
        builder.a(e1_2.d, configure)
    }
}
