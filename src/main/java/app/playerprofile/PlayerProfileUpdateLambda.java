/*
 * Turns each loaded player-list Resource into the single-player Resource shown on the profile
 * screen, then publishes it through j on the view model's state as a new PlayerProfileViewState.
 * create stores the incoming value in resource on a fresh copy, and invoke then runs invokeSuspend
 * on that copy. Because invokeSuspend reads resource, create must run before it.
 */
package app.playerprofile;

import com.google.android.gms.internal.measurement.l3_2;
import com.cysanix.rugby.leinster.features.squad.playerProfile.PlayerProfileViewModel;

import java.util.List;

import app.model.PlayerItem;

import com.cysanix.network.core.resource.Resource;

import jg.c_2;

import jg.z_2;

import kg.u_2;

import ng.e_2;

import og.a_2;

import pg.i_2;

import pj.h1_2;

import wg.n_2;

public final class PlayerProfileUpdateLambda extends i_2 implements n_2 {
   public Object resource;
   public final PlayerProfileViewModel viewModel;

   public PlayerProfileUpdateLambda(PlayerProfileViewModel viewModel, e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final e_2 create(Object value, e_2 completion) {
      PlayerProfileUpdateLambda lambda = new PlayerProfileUpdateLambda(this.viewModel, completion);
      lambda.resource = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((PlayerProfileUpdateLambda)this.create(value, (e_2)completion)).invokeSuspend(z_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      a_2 suspended = a_2.COROUTINE_SUSPENDED;
      l3_2.c1(result);
      Resource playersResource = (Resource)this.resource;
      h1_2 state = this.viewModel.state;
      PlayerProfileViewState current = (PlayerProfileViewState)this.viewModel.uiState.A.getValue();
      c_2.u(playersResource, "<this>");
      // data is cast to List, so a payload that is not a list throws ClassCastException. When data
      // is null, player stays null.
      Object data = playersResource.data;
      PlayerItem player = null;
      List players = (List)data;
      // The profile shows the first player of the loaded list
      if (players != null) {
         player = (PlayerItem)u_2.X0(players);
      }

      // The status and error of the loaded resource are kept. Only the data changes, from the list
      // to the chosen player.
      Resource updated = new Resource(playersResource.status, player, playersResource.error);
      current.getClass();
      state.j(new PlayerProfileViewState(updated));
      return z_2.a;
   }
}
