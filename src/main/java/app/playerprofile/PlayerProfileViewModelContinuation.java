/*
 * Holds the resume state for PlayerProfileViewModel.fetchArticle. invokeSuspend saves the result,
 * marks label, and calls fetchArticle again with this object and a null string argument.
 */
package app.playerprofile;

import com.cysanix.rugby.leinster.features.squad.playerProfile.PlayerProfileViewModel;

import ng.e_2;

import pg.c_2;

public final class PlayerProfileViewModelContinuation extends c_2 {
   public Object result;
   public int label;
   public final PlayerProfileViewModel viewModel;

   public PlayerProfileViewModelContinuation(PlayerProfileViewModel viewModel, e_2 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return PlayerProfileViewModel.fetchArticle(this.viewModel, (String)null, this);
   }
}
