/*
 * Empty type; GalleryActivity keeps one instance as its static Companion field.
 */
package com.cysanix.bridge.ui.compose.gallery;

public final class GalleryCompanion {
}
