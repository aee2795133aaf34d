/*
 * Creates BridgeArticleViewModel instances from three injected providers: get() pulls one value
 * from each provider, casts it and hands the three to newInstance, which calls the view model's
 * constructor. The static create() is an alternative to calling the constructor directly.
 */
package com.cysanix.rugby.leinster.features.bridge;

import dispatchers.CoroutineDispatchers;

import app.cms.CmsRepository;

import ig.a_2;

import sf.b_2;

public final class BridgeArticleViewModel_Factory implements b_2 {
  private final a_2 dispatchersProvider;

  private final a_2 loadBridgeArticleByIdUseCaseProvider;

  private final a_2 bridgeClientIdProvider;

  public BridgeArticleViewModel_Factory(a_2 dispatchersProvider,
      a_2 loadBridgeArticleByIdUseCaseProvider, a_2 bridgeClientIdProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.loadBridgeArticleByIdUseCaseProvider = loadBridgeArticleByIdUseCaseProvider;
    this.bridgeClientIdProvider = bridgeClientIdProvider;
  }

  @Override
  public BridgeArticleViewModel get() {
    // Providers are queried on every call, so each get() yields a new view model; a provider
    // returning the wrong type fails here with ClassCastException. The value from
    // loadBridgeArticleByIdUseCaseProvider is cast to CmsRepository.
    return newInstance((CoroutineDispatchers) dispatchersProvider.get(), (CmsRepository) loadBridgeArticleByIdUseCaseProvider.get(), (String) bridgeClientIdProvider.get());
  }

  public static BridgeArticleViewModel_Factory create(a_2 dispatchersProvider,
      a_2 loadBridgeArticleByIdUseCaseProvider, a_2 bridgeClientIdProvider) {
    return new BridgeArticleViewModel_Factory(dispatchersProvider, loadBridgeArticleByIdUseCaseProvider, bridgeClientIdProvider);
  }

  public static BridgeArticleViewModel newInstance(CoroutineDispatchers dispatchers,
      CmsRepository loadBridgeArticleByIdUseCase, String bridgeClientId) {
    return new BridgeArticleViewModel(dispatchers, loadBridgeArticleByIdUseCase, bridgeClientId);
  }
}
