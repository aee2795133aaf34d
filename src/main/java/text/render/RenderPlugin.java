/*
 * Base plugin whose hooks all do nothing by default, so a subclass overrides only the ones it
 * uses; configureDependencies gets the PluginRegistry for calling addPlugin on plugins it relies
 * on.
 */
package text.render;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.lifecycle.i0_2;

public abstract class RenderPlugin {
    public void afterSetText(TextView textView, SpannableStringBuilder spannableStringBuilder) {
    }

    public void beforeSetText(TextView textView) {
    }

    public void configureDependencies(PluginRegistry pluginRegistry) {
    }

    public void configureLifecycle(i0_2 lifecycle) {
    }

    public void configureParser(p.j_2 parser) {
    }

    public void configureRegistry(HandlerRegistry handlerRegistry) {
    }

    public void onRenderFinished() {
    }

    public void visitNode(vf.e_2 block) {
    }
}
