/*
 * Builds fixed sample content once when the class loads: a news article, a squad player, and a
 * player media item that embeds that player. Each is stamped with a time taken at load. The three
 * public fields hold these results for any code that reads them.
 */
package app.rugby;

import app.model.FilterItem;
import app.model.FixtureItem;
import app.model.FixtureSamples;
import app.model.VideoSource;
import app.model.NewsItem;
import app.model.PlayerItem;
import app.model.Res;
import app.model.SquadPlayer;
import com.cysanix.rugby.leinster.R;
import java.time.LocalDateTime;
import java.util.Random;
import java.util.UUID;
import jg.Intrinsics;
import kg.q_2;
import kg.w_2;

public abstract class SampleData {
    public static final NewsItem sampleArticle;
    public static final PlayerItem sampleMediaItem;
    public static final SquadPlayer samplePlayer;

    static {
        // A random id means the article gets a different id each time the process starts, so
        // nothing should depend on its value.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        // Dates are relative to load time. The article is one hour old, and the player item is
        // stamped at load.
        LocalDateTime date = LocalDateTime.now().minusHours(1L);
        sampleArticle = new NewsItem(uuid, "Est pellentesque accumsan, urna mi, at quis pulvinar quisque. Viverra interdum. And some more to get to 3 lines.", "", "Category", date, "", false);

        String uuid2 = UUID.randomUUID().toString();
        LocalDateTime date2 = LocalDateTime.now().minusHours(2L);
        VideoSource source = VideoSource.YOUTUBE;
        Intrinsics.checkNotNull(uuid2);
        new Random().nextInt(20);
        new Random().nextInt(20);
        new Random().nextDouble();

        samplePlayer = new SquadPlayer("123", "First", "Last", "76", "6'0\"", "18/01/1994", "Second Row", "https://media.example/image-1.png", "https://facebook.com", "https://instagram.com", "https://twitter.com", "https://media.example/image-2.png", "TIMELINE CONSULTING");
        LocalDateTime date3 = LocalDateTime.now();
        w_2 filter = w_2.A;
        // Must come after samplePlayer is assigned, because static initializers run top to bottom
        // and the field would otherwise still be null here.
        sampleMediaItem = new PlayerItem("123", "Player Item Title", "https://media.example/image-1.png", "Category", date3, "Content description", samplePlayer, filter);

        // Only the first filter item has both flags true. Items 2 to 15 share the same label
        // resource and have both flags false.
        FilterItem selected = new FilterItem("1", new Res(R.string.home_category_1), true, true);
        q_2.X(new FilterItem[]{selected, new FilterItem("2", new Res(R.string.home_category_1), false, false), new FilterItem("3", new Res(R.string.home_category_1), false, false), new FilterItem("4", new Res(R.string.home_category_1), false, false), new FilterItem("5", new Res(R.string.home_category_1), false, false), new FilterItem("6", new Res(R.string.home_category_1), false, false), new FilterItem("7", new Res(R.string.home_category_1), false, false), new FilterItem("8", new Res(R.string.home_category_1), false, false), new FilterItem("9", new Res(R.string.home_category_1), false, false), new FilterItem("10", new Res(R.string.home_category_1), false, false), new FilterItem("11", new Res(R.string.home_category_1), false, false), new FilterItem("12", new Res(R.string.home_category_1), false, false), new FilterItem("13", new Res(R.string.home_category_1), false, false), new FilterItem("14", new Res(R.string.home_category_1), false, false), new FilterItem("15", new Res(R.string.home_category_1), false, false)});
        // The same fixture object is placed in the array three times rather than three separate
        // copies.
        FixtureItem resultSample = FixtureSamples.RESULT_SAMPLE;
        q_2.X(new FixtureItem[]{resultSample, resultSample, resultSample});
    }
}
