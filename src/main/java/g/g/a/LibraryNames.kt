package g.g.a

/** Picasso's OkHttp downloader under its obfuscated name. */
typealias a = com.squareup.picasso.OkHttp3Downloader
