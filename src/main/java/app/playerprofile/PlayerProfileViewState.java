/*
 * Holds the profile screen state as one nullable player Resource, with equality decided by c_2.l
 * on that resource.
 */
package app.playerprofile;

import com.cysanix.network.core.resource.Resource;

import jg.c_2;

public final class PlayerProfileViewState {
   public final Resource player;

   public PlayerProfileViewState(Resource player) {
      this.player = player;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlayerProfileViewState)) {
         return false;
      } else {
         PlayerProfileViewState state = (PlayerProfileViewState)other;
         return c_2.l(this.player, state.player);
      }
   }

   /**
    * A null resource hashes to 0. Otherwise the resource's own hash is returned unchanged, so two
    * states holding the same resource hash alike.
    */
   public int hashCode() {
      Resource player = this.player;
      int hash;
      if (player == null) {
         hash = 0;
      } else {
         hash = player.hashCode();
      }

      return hash;
   }

   public String toString() {
      return "ViewState(player=" + this.player + ")";
   }
}
