/*
 * Wraps a single viewModel.loadPlayer(playerId) call as a two-argument suspendable lambda built on
 * i_2. invoke first calls create, which builds a fresh copy bound to the given completion and
 * ignores its first argument. invoke then runs invokeSuspend on that copy with z_2.a.
 * invokeSuspend hands its incoming result to l3_2.c1 before loading the player, and returns z_2.a.
 */
package app.playerprofile;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.rugby.leinster.features.squad.playerProfile.PlayerProfileViewModel;

import jg.z_2;

import ng.e_2;

import og.a_2;

import pg.i_2;

import wg.n_2;

public final class LoadPlayerLambda extends i_2 implements n_2 {
   public final PlayerProfileViewModel viewModel;
   public final String playerId;

   public LoadPlayerLambda(PlayerProfileViewModel viewModel, String playerId, e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.playerId = playerId;
   }

   @Override
   public final e_2 create(Object value, e_2 completion) {
      return new LoadPlayerLambda(this.viewModel, this.playerId, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadPlayerLambda)this.create(scope, (e_2)completion)).invokeSuspend(z_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = a_2.COROUTINE_SUSPENDED;
      l3_2.c1(result);
      PlayerProfileViewModel viewModel = this.viewModel;
      viewModel.loadPlayer(this.playerId);
      return z_2.a;
   }
}
