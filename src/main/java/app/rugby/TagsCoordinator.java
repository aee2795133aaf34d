package app.rugby;

import dispatchers.CoroutineDispatchers;
import app.taltelin.TagsMediator;
import app.model.TagServiceItem;
import com.cysanix.rugby.leinster.R;
import java.util.List;
import jg.Intrinsics;
import kg.q_2;

public final class TagsCoordinator {
    public final CoroutineDispatchers dispatchers;
    public final rj.e_2 scope;
    public final TagsMediator tagsMediator;

    /**
     * Static and shared by all instances. Each entry pairs a title and description resource with
     * the key string, and every entry is built with true.
     */
    public static final List serviceTags = q_2.X(new TagServiceItem[]{new TagServiceItem(R.string.tag_service_tickets_title, R.string.tag_service_tickets_description, "tickets", true, null), new TagServiceItem(R.string.tag_service_merch_title, R.string.tag_service_merch_description, "merchandise", true, null), new TagServiceItem(R.string.tag_service_matchday_title, R.string.tag_service_matchday_description, "matchday_information", true, null), new TagServiceItem(R.string.tag_service_news_title, R.string.tag_service_news_description, "news", true, null)});

    public TagsCoordinator(TagsMediator tagsMediator, CoroutineDispatchers coroutineDispatchers) {
        Intrinsics.checkNotNullParameter(tagsMediator, "tagsMediator");
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "dispatchers");
        this.tagsMediator = tagsMediator;
        this.dispatchers = coroutineDispatchers;

        // Built after dispatchers is assigned because it reads dispatchers.io. Work launched in
        // this scope therefore runs on the io dispatcher.
        this.scope = t7.h_2.a(t7.h_2.c().h0(this.dispatchers.getIo()));
    }

    /**
     * Makes the four default service tags exist: any of them not stored yet is synced with the device's
     * tags. Blocks on the tags database, so it runs in this coordinator's scope (io).
     */
    public final void refresh() {
        this.tagsMediator.addMissingTags(serviceTags);
    }
}
