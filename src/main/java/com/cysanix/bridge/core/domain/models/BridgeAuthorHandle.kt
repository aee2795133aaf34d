/*
 * Lists the social providers an author handle can belong to.
 */
package com.cysanix.bridge.core.domain.models

enum class BridgeAuthorHandle {
    FACEBOOK,
    LINKEDIN,
    PINTEREST,
    REDDIT,
    TWITTER,
    WHATSAPP,
    YOUTUBE,
    TWITCH;
}
