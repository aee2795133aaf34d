/*
 * Turns each emitted Resource of the home feed into a new HomeViewState and writes it into the
 * view model's state flow. The resource is mapped through three ItemAccessor values into the news,
 * videos and header resources, and standings is copied across. The refreshing flag is set only
 * when the caller asked for it and the resource is loading. The dates of the matches decide
 * whether the table is shown. The write retries with compareAndSet so that a concurrent change to
 * the state is not lost.
 */
package app.feed;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.rugby.leinster.features.home.HomeViewModel;

import app.model.FixtureItem;
import app.model.StandingsItem;
import com.cysanix.network.core.resource.Resource;
import app.ui.compose.BridgeUiUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import sorting.OrderComparator;

import java.time.LocalDateTime;
import java.util.List;

public final class HomeStateUpdater extends SuspendLambda implements Function2 {
    public Object payload;
    public final /* synthetic */ HomeViewModel viewModel;
    public final /* synthetic */ boolean refreshing;

    public HomeStateUpdater(HomeViewModel homeViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
        this.refreshing = z;
    }

    /**
     * Stores the emitted resource in payload for invokeSuspend to read. invoke makes a fresh
     * instance per emission and runs it to completion, because invokeSuspend never returns the
     * suspended marker.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeStateUpdater homeStateUpdater = new HomeStateUpdater(this.viewModel, this.refreshing, continuation);
        homeStateUpdater.payload = obj;
        return homeStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HomeStateUpdater homeStateUpdater = (HomeStateUpdater) create((Resource) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        homeStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        l3_2.c1(obj);
        Resource resource = (Resource) this.payload;
        // data may be null; in that case standings is null and the matches fall back to an empty
        // list, which keeps the table hidden.
        DataPayload dataPayload = (DataPayload) resource.data;
        MutableStateFlow mutableStateFlow = this.viewModel.state;
        while (true) {
            Object value = mutableStateFlow.getValue();
            ((HomeViewState) value).getClass();
            Resource mapResult = BridgeUiUtils.mapResult(resource, ItemAccessor.SUBTITLE_ACCESSOR);
            Resource mapResult2 = BridgeUiUtils.mapResult(resource, ItemAccessor.TEXT_ACCESSOR);
            Resource mapResult3 = BridgeUiUtils.mapResult(resource, ItemAccessor.IMAGE_ACCESSOR);
            boolean z2 = true;
            // A load started without refreshing never sets the flag, even while it is loading.
            if (!this.refreshing || !BridgeUiUtils.isLoading(resource)) {
                z2 = false;
            }
            StandingsItem standingsItem = dataPayload != null ? dataPayload.standings : null;
            List list = dataPayload != null ? dataPayload.matches : null;
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            LocalDateTime now = LocalDateTime.now();
            // Matches are sorted with OrderComparator(8), and the first and last entries give the
            // window; with an empty list both are null and the table is hidden.
            List sortedWith = CollectionsKt.sortedWith(list, new OrderComparator(8));
            FixtureItem fixtureItem = (FixtureItem) CollectionsKt.firstOrNull(sortedWith);
            FixtureItem fixtureItem2;
            if (fixtureItem != null && (fixtureItem2 = (FixtureItem) CollectionsKt.lastOrNull(sortedWith)) != null) {
                // The table shows from three days before the first match until two weeks after the last one
                LocalDateTime localDateTime = fixtureItem.dateTime;
                LocalDateTime minusDays = localDateTime != null ? localDateTime.minusDays(3L) : null;
                LocalDateTime localDateTime2 = fixtureItem2.dateTime;
                LocalDateTime plusDays = localDateTime2 != null ? localDateTime2.plusDays(14L) : null;
                // Both ends are strict and computed from each fixture's dateTime. For example,
                // with the first match at noon on day 10 and the last at noon on day 20, the table
                // shows after noon on day 7 and before noon on day 34. A missing dateTime on
                // either end hides the table.
                z = minusDays != null && plusDays != null && now.isAfter(minusDays) && now.isBefore(plusDays);
            } else {
                z = false;
            }
            HomeViewState homeViewState = new HomeViewState(mapResult, mapResult2, mapResult3, standingsItem, z2, z);
            // The new state uses the old value only as the expected value for the swap. If another
            // writer changed the state in between, the loop recomputes and tries again.
            if (mutableStateFlow.compareAndSet(value, homeViewState)) {
                return Unit.INSTANCE;
            }
        }
    }
}
