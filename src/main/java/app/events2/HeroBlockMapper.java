/*
 * Maps a hero content block to a VideoSource by its source-system string. It returns null when the
 * block lacks a system or an id, or names a system it does not know.
 */
package app.events2;

import com.cysanix.bridge.core.domain.models.ContentBlock;

import jg.c_2;

public abstract class HeroBlockMapper {

    public static VideoSource fromHeroBlock(ContentBlock.HeroBlock heroBlock) {
        String sourceSystemId;
        c_2.u(heroBlock, "heroBlock");
        String sourceSystem = heroBlock.getSourceSystem();
        // Both values are read before any mapping, so a block with a system but no id yields null
        // even for systems that ignore the id.
        if (sourceSystem == null || (sourceSystemId = heroBlock.getSourceSystemId()) == null) {
            return null;
        }
        return fromSourceSystem(sourceSystem, sourceSystemId);
    }

    /**
     * Matching is exact and case-sensitive: (YOUTUBE, abc) gives a YoutubeSource with videoId abc,
     * while youtube gives null. Only the YOUTUBE branch keeps the id.
     */
    public static VideoSource fromSourceSystem(String str, String str2) {
        if (str.equals("YOUTUBE")) {
            return new YoutubeSource(str2);
        }
        if (str.equals("DICE")) {
            return new DiceSource();
        }
        if (str.equals("BRIGHTCOVE")) {
            return new BrightcoveSource();
        }
        if (str.equals("STREAM")) {
            return new StreamSource();
        }
        return null;
    }
}
