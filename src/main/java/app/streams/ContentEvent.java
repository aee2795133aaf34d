/*
 * Event that holds a three-argument function as its content. EventBus.emit wraps a two-argument
 * function into one and publishes it.
 */
package app.streams;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ContentEvent extends EventBase {
    public final Function3 content;

    public ContentEvent(Function3 content) {
        super();
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }
}
