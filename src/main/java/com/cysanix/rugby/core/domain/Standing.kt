/*
 * Declares a standing entry in which imageUrl is the only nullable field.
 */
package com.cysanix.rugby.core.domain

interface Standing {

    val teamId: Long

    val name: String

    val position: Int

    val points: Int

    val imageUrl: String?
}
