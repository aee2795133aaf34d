@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import android.text.Spanned
import androidx.compose.animation.AnimatedContentMeasurePolicy
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.createDeferredAnimation
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import app.image.ImageLoaderParams
import app.image.ImageParameters
import app.image.adapter.ImageAdapter
import app.image.adapter.ImageResource
import app.image.adapter.NoImage
import app.image.adapter.UrlImage
import app.image.setup.ImageSetup
import app.main.HomeTab
import app.main.MatchesTab
import app.main.MoreTab
import app.main.NewsTab
import app.main.SquadTab
import app.view.ViewRef
import com.cysanix.rugby.leinster.navigation.Screen

@Composable
fun rememberCurrentView(): ViewRef {
    val current = LocalView.current
    // The ViewRef is created again only when LocalView changes.
    return remember(current) { ViewRef(current) }
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun <T> Transition<T>.animatedContent(
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<T>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() },
    contentAlignment: Alignment = Alignment.TopStart,
    contentKey: (targetState: T) -> Any? = { it },
    content: @Composable AnimatedContentScope.(targetState: T) -> Unit
) {
    val layoutDirection = LocalLayoutDirection.current
    val rootScope = remember(this) {
        AnimatedContentTransitionScopeImpl(this, contentAlignment, layoutDirection)
    }
    // A state list, so adding or removing states recomposes the Layout below.
    val keySet = remember(this) { mutableStateListOf(currentState) }
    val itemFor = remember(this) { LinkedHashMap<T, @Composable () -> Unit>() }
    // If the transition has moved to a state that is not in the list, older entries are dropped
    // and the list restarts from the current state.
    if (!keySet.contains(currentState)) {
        keySet.clear()
        keySet.add(currentState)
    }
    // Once settled, only the current state stays in the list, and alignment and layout direction
    // changes reach the scope.
    if (currentState == targetState) {
        if (keySet.size != 1 || keySet[0] != currentState) {
            keySet.clear()
            keySet.add(currentState)
        }
        if (itemFor.size != 1 || itemFor.containsKey(currentState)) {
            itemFor.clear()
        }
        rootScope.contentAlignment = contentAlignment
        rootScope.layoutDirection = layoutDirection
    }

    // The target state is kept last in the list; an entry with the same key is replaced by it.
    if (currentState != targetState && !keySet.contains(targetState)) {
        // Reusing the slot of an entry with the same content key keeps its key() group, so content
        // shared by the old and new state is not recreated.
        val baseKeyIndex = keySet.indexOfFirst { contentKey(it) == contentKey(targetState) }
        if (baseKeyIndex == -1) keySet.add(targetState) else keySet[baseKeyIndex] = targetState
    }
    // itemFor is a plain map and does not trigger recomposition, so it is rebuilt whole from
    // keySet whenever either state has no entry.
    if (!itemFor.containsKey(targetState) || !itemFor.containsKey(currentState)) {
        itemFor.clear()
        keySet.fastForEach { stateForContent ->
            itemFor[stateForContent] = {
                val specOnEnter = remember { rootScope.transitionSpec() }
                AnimatedVisibility(
                    visible = { it == stateForContent },
                    enter = specOnEnter.targetContentEnter,
                    exit = specOnEnter.initialContentExit,
                ) {
                    // Runs when this state's AnimatedVisibility leaves composition after its exit
                    // finishes, so the state drops out of keySet and is no longer laid out.
                    DisposableEffect(this) {
                        onDispose { keySet.remove(stateForContent) }
                    }
                    with(AnimatedContentScopeImpl(this)) {
                        content(stateForContent)
                    }
                }
            }
        }
    }

    // The spec is evaluated again for each new segment, so it can read the initial and target
    // states of that change.
    val contentTransform = remember(rootScope, segment) { rootScope.transitionSpec() }
    val shouldAnimateSize = remember(rootScope) { mutableStateOf(false) }
    val sizeTransform = rememberUpdatedState(contentTransform.sizeTransform)
    // Size animation is turned on only while a change is in progress and the spec gives a size
    // transform. It stays on until the states match again.
    if (currentState == targetState) {
        shouldAnimateSize.value = false
    } else if (sizeTransform.value != null) {
        shouldAnimateSize.value = true
    }
    val sizeModifier = if (shouldAnimateSize.value) {
        val sizeAnimation = createDeferredAnimation(IntSize.VectorConverter)
        remember(sizeAnimation) {
            // Content is clipped unless the size transform turns clipping off.
            val base = if (sizeTransform.value?.clip == false) Modifier else Modifier.clipToBounds()
            base.then(rootScope.SizeModifier(sizeAnimation, sizeTransform))
        }
    } else {
        Modifier
    }

    Layout(
        modifier = modifier.then(sizeModifier),
        content = {
            keySet.forEach { state ->
                key(contentKey(state)) {
                    // A state with no entry in itemFor is laid out with no content.
                    itemFor[state]?.invoke()
                }
            }
        },
        measurePolicy = remember { AnimatedContentMeasurePolicy(rootScope) }
    )
}

/**
 * Returns a copy of [array] without the two elements at [index] and [index] + 1.
 */
internal fun removeTwoAt(index: Int, array: Array<Any?>): Array<Any?> {
    // Valid only for 0 <= index <= size - 2; otherwise the array allocation or the copy throws.
    // Example: size 5, index 1 gives [a0, a3, a4].
    val result = arrayOfNulls<Any?>(array.size - 2)
    System.arraycopy(array, 0, result, 0, index)
    System.arraycopy(array, index + 2, result, index, array.size - index - 2)
    return result
}

/**
 * Helper function that replaces all elements in the [from, to) range of the source array with null
 */
fun clearRange(from: Int, to: Int, source: Array<Any?>) {
    // Does nothing when to <= from.
    for (i in from until to) { source[i] = null }
}

@Composable
fun NavigationBar(
    selectedTab: Screen?,
    onSelectTab: (Screen) -> Unit,
) {
    // Tabs appear in this order. A null selectedTab marks none as selected.
    val tabs = listOf(HomeTab, MatchesTab, NewsTab, SquadTab, MoreTab)
    BottomNavigation(
        modifier = Modifier.padding(WindowInsets.navigationBars.asPaddingValues()),
        backgroundColor = RugbyTheme.colors.surface,
        elevation = 0.dp,
    ) {
        tabs.forEach { tab ->
            BottomNavigationItem(
                selected = selectedTab == tab.screen,
                onClick = { onSelectTab(tab.screen) },
                icon = { Icon(tab.icon, contentDescription = tab.label) },
                label = { Text(tab.label) },
            )
        }
    }
}

/**
 * Returns a copy of [array] without the element at [index].
 */
internal fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
    // Valid only for 0 <= index < size. Example: [a, b, c] with index 1 gives [a, c].
    val result = arrayOfNulls<Any?>(array.size - 1)
    System.arraycopy(array, 0, result, 0, index)
    System.arraycopy(array, index + 1, result, index, array.size - index - 1)
    return result
}

fun Modifier.selectable(
    selected: Boolean,
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean,
    role: Role?,
    onClick: () -> Unit
) = inspectable(inspectorInfo = NoInspectorInfo) {
    Modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        role = role,
        onClick = onClick
    ).semantics {
        // Exposes the selected state to accessibility services alongside the click handling.
        this.selected = selected
    }
}

@Composable
fun loadImageRequest(
    modifier: Modifier = Modifier,
    imageAdapter: ImageAdapter = ImageSetup.imageAdapter,
    loaderParameters: ImageLoaderParams,
    imageParameters: ImageParameters,
    content: (@Composable () -> Unit)? = null,
) {
    imageAdapter.Image(modifier, loaderParameters, imageParameters, content)
}

/**
 * Negates both values of a two-element array and clamps each one towards the matching axis of [offset].
 */
fun IntArray.mirrorOffset(offset: Offset): Offset {
    // Any other size throws IllegalArgumentException.
    require(size == 2)
    val x = this[0] * -1f
    val y = this[1] * -1f
    // Example: [-4, 2] with offset (3, -1) gives x = 4 capped to 3 and y = -2 raised to -1, so the
    // result is (3, -1).
    return Offset(
        x = if (offset.x >= 0f) x.coerceAtMost(offset.x) else x.coerceAtLeast(offset.x),
        y = if (offset.y >= 0f) y.coerceAtMost(offset.y) else y.coerceAtLeast(offset.y)
    )
}

internal fun CharSequence.hasSpanStartAt(span: Any, start: Int) =
    this is Spanned && getSpanStart(span) == start

@Composable
fun loadImageFromUrl(
    modifier: Modifier = Modifier,
    imageAdapter: ImageAdapter = ImageSetup.imageAdapter,
    url: String?,
    placeholder: ImageResource = NoImage,
    error: ImageResource = NoImage,
    fadeIn: Boolean = true,
    useCache: Boolean,
    imageParameters: ImageParameters,
    content: (@Composable () -> Unit)? = null,
) {
    loadImageRequest(
        modifier = modifier,
        imageAdapter = imageAdapter,
        loaderParameters = ImageLoaderParams(UrlImage(url), placeholder, error, fadeIn, useCache),
        imageParameters = imageParameters,
        content = content,
    )
}
