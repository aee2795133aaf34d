/*
 * Makes deeplink.DeepLinkParser reachable under the same name from this package.
 */
package parser

typealias DeepLinkParser = deeplink.DeepLinkParser
