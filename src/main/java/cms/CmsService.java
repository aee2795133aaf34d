/*
 * Content-management calls for single articles, paged article lists, feed articles, form and poll
 * blocks, and poll votes. Every method ends with a parameter named continuation and returns
 * Object.
 */
package cms;

import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.core.domain.models.LinkedIdsParam;
import com.cysanix.bridge.core.domain.models.Sponsor;

import java.util.List;
import java.util.Locale;

import ng.e_2;

public interface CmsService {
    Object getCmsArticle(String str, String str2, String str3, boolean flag1, boolean flag2, e_2 continuation);

    /**
     * page and pageSize are plain ints. CmsDefaults always passes 0 for page, and either 50 or 0
     * for pageSize.
     */
    Object getCmsArticles(String str, String str2, LinkedIdsParam linkedIdsParam, List list, String str3, String str4, String str5, Locale locale, List list2, Boolean bool, int page, int pageSize, String str6, e_2 continuation);

    Object getCmsArticlesFromFeed(String str, String str2, Locale locale, List list, Integer num, Integer num2, e_2 continuation);

    Object getFormBlock(String str, String str2, Sponsor sponsor, e_2 continuation);

    Object getPollBlock(String str, String str2, Locale locale, List list, e_2 continuation);

    Object voteOnPoll(String str, String str2, String str3, ContentBlock.PollBlock.PollOption pollOption, boolean flag, e_2 continuation);
}
