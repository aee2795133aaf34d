/*
 * Provides a composable wrapper that makes a scroll connection available to its content through a
 * composition local. The caller's connection is wrapped and provided while the content runs. The
 * function also registers itself so Compose can rerun it with the same arguments.
 */
package app.rugby;

import app.main.ContentLambda;
import app.ui.ScreenContentLambda;
import d5.i0_2;
import jg.Intrinsics;
import l0.ComposerImpl;
import l0.Composer;
import l0.ProvidableCompositionLocal;
import l0.ProvidedValue;
import l0.c2_2;
import app.work.store.f_2;
import wg.Function2;

public abstract class ExitUntilCollapsedKt {

    public static final ProvidableCompositionLocal LocalExitUntilCollapsedConnection = f_2.A(DefaultConnectionProvider.Default);

    public static final void ExitUntilCollapsedToolbar(ScrollConnection scrollConnection, Function2 content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(scrollConnection, "exitUntilCollapsedNestedScrollConnection");
        Intrinsics.checkNotNullParameter(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1911718769);
        // When the caller's change bits for scrollConnection are unset, the composer is asked
        // instead: 4 marks it changed and 2 marks it unchanged.
        if ((changed & 14) == 0) {
            if (composerImpl.changed(scrollConnection)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // Likewise for content, 32 marks it changed and 16 marks it unchanged.
        if ((changed & 112) == 0) {
            if (composerImpl.changedInstance(content)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        // Mask 91 keeps both parameters' bits, and 18 (2 plus 16) means both are unchanged. The
        // body is skipped only in that case, and only when the composer allows skipping.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ProvidedValue[] providerValues = new ProvidedValue[1];

            // A new wrapper is made on each run, but wrappers compare by their connection, so the
            // same connection gives equal provided values.
            providerValues[0] = LocalExitUntilCollapsedConnection.provides(new ScrollConnectionWrapper(scrollConnection));
            f_2.b(providerValues, i0_2.S(composerImpl, -679090127, new ContentLambda(3, content)), composerImpl, 56);
        }
        c2_2 endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets Compose rerun this function later with the same connection, content and change
            // flags.
            endRestartGroup.d = new ScreenContentLambda(scrollConnection, content, changed, 29);
        }
    }
}
