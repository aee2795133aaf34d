/*
 * Holds the settings for one stats view: a nullable integer title, two arc stat items, a list of
 * linear stats, a home flag and points stats, all compared by value. The constructor stores its
 * arguments as given, without null checks. Equals, hashCode and toString walk the fields in the
 * same order, so the three stay consistent.
 */
package app.gauge;

import java.util.List;

import jg.PointsStats;

import ac.ConcatHelper;

import q1.ComposeLayout;

import app.model.ArcStatItem;

import jg.Intrinsics;

public final class GarreMexStatsConfig {
    public final Integer arcStatsTitle;
    public final ArcStatItem arcStat1;
    public final ArcStatItem arcStat2;
    public final List linearStatsLists;
    public final boolean playingAtHome;
    public final PointsStats pointsStats;

    public GarreMexStatsConfig(Integer num, ArcStatItem arcStatItem, ArcStatItem arcStatItem2, List list, boolean playingAtHome, PointsStats pointsStats) {
        this.arcStatsTitle = num;
        this.arcStat1 = arcStatItem;
        this.arcStat2 = arcStatItem2;
        this.linearStatsLists = list;
        this.playingAtHome = playingAtHome;
        this.pointsStats = pointsStats;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GarreMexStatsConfig)) {
            return false;
        }
        GarreMexStatsConfig garreMexStatsConfig = (GarreMexStatsConfig) obj;
        // Compares the six fields in declaration order. Intrinsics.areEqual handles the nullable
        // ones, so two nulls match, while the boolean is compared with ==.
        return Intrinsics.areEqual(this.arcStatsTitle, garreMexStatsConfig.arcStatsTitle) && Intrinsics.areEqual(this.arcStat1, garreMexStatsConfig.arcStat1) && Intrinsics.areEqual(this.arcStat2, garreMexStatsConfig.arcStat2) && Intrinsics.areEqual(this.linearStatsLists, garreMexStatsConfig.linearStatsLists) && this.playingAtHome == garreMexStatsConfig.playingAtHome && Intrinsics.areEqual(this.pointsStats, garreMexStatsConfig.pointsStats);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Integer num = this.arcStatsTitle;
        // Nullable fields count as 0, so a config with no title and no arc stats still hashes. The
        // running total is multiplied by 31 before each next field is added, as in ((title*31 +
        // arc1)*31 + arc2)*31.
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        ArcStatItem arcStatItem = this.arcStat1;
        int iHashCode2 = (iHashCode + (arcStatItem == null ? 0 : arcStatItem.hashCode())) * 31;
        ArcStatItem arcStatItem2 = this.arcStat2;
        // pointsStats is dereferenced here without a null check, so hashing needs it non-null even
        // though the constructor accepts null.
        return this.pointsStats.hashCode() + ComposeLayout.hashBoolean(this.playingAtHome, ConcatHelper.hashList(this.linearStatsLists, (iHashCode2 + (arcStatItem2 != null ? arcStatItem2.hashCode() : 0)) * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "GarreMexStatsConfig(arcStatsTitle=" + this.arcStatsTitle + ", arcStat1=" + this.arcStat1 + ", arcStat2=" + this.arcStat2 + ", linearStatsLists=" + this.linearStatsLists + ", playingAtHome=" + this.playingAtHome + ", pointsStats=" + this.pointsStats + ")";
    }
}
