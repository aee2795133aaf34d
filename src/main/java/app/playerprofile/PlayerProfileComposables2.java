/*
 * Holds three composable content lambdas as static s0.b_2 values, each produced by i0_2.T from a
 * fixed numeric key and a lambda instance. Four more i0_2.T calls run once, when the class is
 * first initialised.
 */
package app.playerprofile;

import d5.i0_2;

public abstract class PlayerProfileComposables2 {
   public static final s0.b_2 playerProfileScreen = i0_2.T(2131179143, SquadItemContent.INSTANCE, false);
   public static final s0.b_2 playerStatsSection = i0_2.T(867511063, PlayerProfileComposables.BACK_ICON, false);
   public static final s0.b_2 playerBioSection = i0_2.T(380133113, PlayerProfileComposables.NAVIGATION_DRAWER, false);

   // Remaining composable lambdas are only registered, not kept
   static {
      i0_2.T(321546601, PlayerProfileComposables.SQUAD_LIST_ITEM, false);
      i0_2.T(-1949023367, PlayerProfileComposables.HEIGHT_LABEL, false);
      i0_2.T(1330710398, PlayerProfileComposables.PLAYER_CARD, false);
      i0_2.T(1881873494, PlayerProfileComposables.PROFILE_HEADER, false);
   }
}
