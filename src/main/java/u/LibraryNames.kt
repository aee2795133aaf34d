package u

typealias r_2 = androidx.compose.animation.AnimatedContentScope
