package app.gallery2

import com.bumptech.glide.d_2

suspend fun ShowOnceResetLambda() {
    d_2.A0().h("showOnceInSession", false)
}
