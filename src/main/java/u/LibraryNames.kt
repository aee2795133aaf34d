package u

typealias r_2 = androidx.compose.animation.AnimatedContentScope

/** Enter and exit transitions: d = fadeIn(), e = fadeOut(). */
object t0_2 {
    @JvmStatic fun d(): androidx.compose.animation.EnterTransition = androidx.compose.animation.fadeIn()
    @JvmStatic fun e(): androidx.compose.animation.ExitTransition = androidx.compose.animation.fadeOut()
}
