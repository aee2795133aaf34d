/*
 * A coroutine body that checks the client and form ids and then launches BridgeFormHtmlLoader in
 * the form view model's scope on its main dispatcher. It returns without waiting for that job to
 * finish. create builds a new instance from the captured view model and ids, and the scope passed
 * to invoke is ignored.
 */
package bridge.web;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormViewModel;

import coroutines.CoroutineBuilders;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import lifecycle.ViewModelScopes;

public final class FormSubmitLambda extends SuspendLambda implements Function2 {
    public final /* synthetic */ BridgeFormViewModel viewModel;
    public final /* synthetic */ String clientId;
    public final /* synthetic */ String formId;

    public FormSubmitLambda(BridgeFormViewModel viewModel, String clientId, String formId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.clientId = clientId;
        this.formId = formId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FormSubmitLambda(this.viewModel, this.clientId, this.formId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FormSubmitLambda formSubmitLambda = (FormSubmitLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        formSubmitLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        l3_2.c1(obj);
        BridgeFormViewModel bridgeFormViewModel = this.viewModel;
        // Dereferences the view model first, so a null view model fails before the id checks.
        bridgeFormViewModel.getClass();
        String str = this.clientId;
        // A null id throws a NullPointerException naming the parameter, so nothing is launched.
        Intrinsics.checkNotNullParameter(str, "clientId");
        String str2 = this.formId;
        Intrinsics.checkNotNullParameter(str2, "formId");
        // The loader takes formId before clientId, so keep that order if the signature changes.
        // The job belongs to the view model's scope rather than to this coroutine, so it continues
        // after this body returns.
        CoroutineBuilders.launch$default(ViewModelScopes.scopeOf(bridgeFormViewModel), bridgeFormViewModel.dispatchers.main, 0, new BridgeFormHtmlLoader(bridgeFormViewModel, str2, str, null), 2);
        return Unit.INSTANCE;
    }
}
