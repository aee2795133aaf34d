package app.streams;

import jg.c_2;

import wg.o_2;

/**
 * Event that holds a single content value, stored as given.
 */
public final class ContentEvent extends EventBase {
    public final o_2 content;

    public ContentEvent(o_2 content) {
        super();
        c_2.u(content, "content");
        this.content = content;
    }
}
