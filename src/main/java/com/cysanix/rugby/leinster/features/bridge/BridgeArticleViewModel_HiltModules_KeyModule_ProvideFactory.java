package com.cysanix.rugby.leinster.features.bridge;

/** The view-model map key of BridgeArticleViewModel (Hilt's generated key module). */
public final class BridgeArticleViewModel_HiltModules_KeyModule_ProvideFactory {
    public static String provide() {
        return "com.cysanix.rugby.leinster.features.bridge.BridgeArticleViewModel";
    }
}
