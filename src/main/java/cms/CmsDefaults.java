/*
 * Helpers that call CmsService with default arguments. The articles helper uses a bit mask to
 * choose, for each argument, between the default and the caller's value. The feed helper always
 * passes the default locale and filters.
 */
package cms;

import com.cysanix.bridge.core.domain.models.LinkedIdsParam;

import app.bridge.CmsConstants;

import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;

public abstract class CmsDefaults {
    /**
     * With mask 2176 (128 + 2048), the call gets CmsConstants.defaultLocale, the caller's
     * articleFilter and a page size of 50. The page is 0 in every case, and the fifth and last
     * string arguments are null.
     */
    public static Object getCmsArticlesWithDefaults(CmsService cmsService, String str, String str2, LinkedIdsParam linkedIdsParam, List list, String str3, String str4, Locale locale, List articleFilter, Boolean bool, Continuation continuation, int mask) {
        // Bits set in the mask select the defaults for the locale, the filters and the page size
        return cmsService.getCmsArticles(str, str2, linkedIdsParam, list, str3, str4, null, (mask & 128) != 0 ? CmsConstants.defaultLocale : locale, (mask & 256) != 0 ? CmsConstants.defaultFilters : articleFilter, bool, 0, (mask & 2048) != 0 ? 50 : 0, null, continuation);
    }

    /**
     * The two integers pass through unchanged. Only the locale and the filters are fixed to their
     * defaults.
     */
    public static Object getCmsArticlesFromFeedWithDefaults(CmsService cmsService, String str, String str2, Integer num, Integer num2, Continuation continuation) {
        return cmsService.getCmsArticlesFromFeed(str, str2, CmsConstants.defaultLocale, CmsConstants.defaultFilters, num, num2, continuation);
    }
}
