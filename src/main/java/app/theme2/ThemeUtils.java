/*
 * Wraps a Context in a ThemeWrapper when the given attributes name a theme overlay, then applies
 * any theme style those attributes name. Both attribute arrays are filled in at class load and
 * read by createThemedContext.
 */
package app.theme2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.theme.ThemeWrapper;

import com.cysanix.rugby.leinster.R;

public abstract class ThemeUtils {

    public static final int[] themeAttrs;
    public static final int[] overlayAttrs;
    public static Context createThemedContext(Context context,
                                              AttributeSet attrs,
                                              int defStyleAttr,
                                              int defStyleRes) {
        TypedArray overlayArray = context.obtainStyledAttributes(
                attrs,
                overlayAttrs,
                defStyleAttr,
                defStyleRes);
        int resId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        int alreadyThemed;
        // Skips wrapping when there is no overlay (id 0) or the context is already a ThemeWrapper
        // for that same overlay. In those cases the input context is returned unchanged.
        alreadyThemed = (context instanceof ThemeWrapper) && ((ThemeWrapper) context).themeResId == resId ? 1 : 0;
        if (resId != 0 && alreadyThemed == 0) {
            ThemeWrapper themedContext = new ThemeWrapper(resId, context);
            TypedArray themeArray = context.obtainStyledAttributes(attrs, themeAttrs);
            // The second array is read from the original context. Its first entry wins, and the
            // second is used only when the first is 0; for example, (0, X) applies X.
            resId = themeArray.getResourceId(0, 0);
            int fallbackResId = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            if (resId == 0) {
                resId = fallbackResId;
            }

            if (resId != 0) {
                themedContext.getTheme().applyStyle(resId, true);
            }

            return (Context) themedContext;
        } else {
            return context;
        }
    }

    static {
        themeAttrs = new int[]{16842752, R.attr.theme};
        overlayAttrs = new int[]{R.attr.materialThemeOverlay};
    }
}
