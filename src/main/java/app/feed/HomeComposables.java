/*
 * Creates the composable lambda instances for the home screen once, when the class loads. Each is
 * built from a numeric key and a content constant taken from HomeListItem, ItemsPlaceholder or
 * HomeExtraContent. The public fields are static, so every caller shares the same instance.
 */
package app.feed;

import compose.ComposeLambdaFactory;
import s0.b_2;

public abstract class HomeComposables {
    /**
     * What each field holds is the content constant passed in, which does not follow from the
     * field's name. Keep each key distinct when adding or changing a field.
     */
    public static final b_2 emptyStateSection = ComposeLambdaFactory.composableLambdaInstance(1068587012, ItemsPlaceholder.SPACER_ROW_LARGE, false);
    public static final b_2 headlineSection = ComposeLambdaFactory.composableLambdaInstance(-1992328378, HomeListItem.LATEST_NEWS_TITLE, false);
    public static final b_2 matchesSection = ComposeLambdaFactory.composableLambdaInstance(729937604, HomeListItem.SPACER_ITEM, false);
    public static final b_2 newsSection = ComposeLambdaFactory.composableLambdaInstance(-2025441204, HomeListItem.ERROR_ITEM, false);
    public static final b_2 nextFixtureSection = ComposeLambdaFactory.composableLambdaInstance(-293460431, HomeListItem.DIVIDER_ITEM, false);
    public static final b_2 refreshSection = ComposeLambdaFactory.composableLambdaInstance(-2070201048, HomeListItem.PARTNERS_ITEM, false);
    public static final b_2 standingsSection = ComposeLambdaFactory.composableLambdaInstance(-809854515, ItemsPlaceholder.SPACER_ROW, false);
    public static final b_2 tableSection = ComposeLambdaFactory.composableLambdaInstance(116164525, ItemsPlaceholder.LOADING_IMAGE, false);
    public static final b_2 videosSection = ComposeLambdaFactory.composableLambdaInstance(-56413053, HomeListItem.EMPTY_ITEM, false);

    static {
        // These two results are not stored, so nothing in this class can reach these instances
        // afterwards.
        ComposeLambdaFactory.composableLambdaInstance(-1185179201, HomeExtraContent.PRIMARY, false);
        ComposeLambdaFactory.composableLambdaInstance(-651170415, HomeExtraContent.SECONDARY, false);
    }
}
