/*
 * Immutable snapshot of the video screen: the videos resource, which may be null, whether a
 * refresh is under way, and whether paging has reached the end. equals and hashCode cover all
 * three fields, so two snapshots with the same values compare equal. VideoPaging and VideoSelected
 * build a new instance for each update instead of changing one.
 */
package app.video;

import com.cysanix.network.core.resource.Resource;

import format.ColorStateFactory;

import hashing.ComposeLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ViewState {
    public final Resource videos;
    public final boolean isRefreshing;
    public final boolean reachedEndOfData;

    public ViewState(Resource resource, boolean isRefreshing, boolean reachedEndOfData) {
        this.videos = resource;
        this.isRefreshing = isRefreshing;
        this.reachedEndOfData = reachedEndOfData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewState)) {
            return false;
        }
        ViewState viewState = (ViewState) obj;
        return Intrinsics.areEqual(this.videos, viewState.videos) && this.isRefreshing == viewState.isRefreshing && this.reachedEndOfData == viewState.reachedEndOfData;
    }

    public final int hashCode() {
        Resource resource = this.videos;
        // A null videos resource contributes 0; otherwise its hash is multiplied by 31 and then
        // combined with the two flags.
        return Boolean.hashCode(this.reachedEndOfData) + ComposeLayout.addBooleanHash(this.isRefreshing, (resource == null ? 0 : resource.hashCode()) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ViewState(videos=");
        sb2.append(this.videos);
        sb2.append(", isRefreshing=");
        sb2.append(this.isRefreshing);
        sb2.append(", reachedEndOfData=");
        return ColorStateFactory.appendAndClose(sb2, this.reachedEndOfData, ")");
    }
}
