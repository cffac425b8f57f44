/*
 * Builds at class initialization a table indexed by FriendlyAdObstruction.Purpose.ordinal() that
 * gives VIDEO_CONTROLS 1, CLOSE_AD 2, NOT_VISIBLE 3 and OTHER 4. Each store has its own try block,
 * so a constant absent at run time leaves only its own slot at 0, and a slot never written also
 * reads 0.
 */
package app.ads2;

import com.jwplayer.pub.api.FriendlyAdObstruction;

// Maps FriendlyAdObstruction.Purpose ordinals to switch case numbers.
public final class ObstructionPurposeSwitchMap {
   public static final int[] $SwitchMap$com$jwplayer$pub$api$FriendlyAdObstruction$Purpose = new int[FriendlyAdObstruction.Purpose.values().length];

   static {
      try {
         $SwitchMap$com$jwplayer$pub$api$FriendlyAdObstruction$Purpose[FriendlyAdObstruction.Purpose.VIDEO_CONTROLS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$jwplayer$pub$api$FriendlyAdObstruction$Purpose[FriendlyAdObstruction.Purpose.CLOSE_AD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$jwplayer$pub$api$FriendlyAdObstruction$Purpose[FriendlyAdObstruction.Purpose.NOT_VISIBLE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$jwplayer$pub$api$FriendlyAdObstruction$Purpose[FriendlyAdObstruction.Purpose.OTHER.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
   }
}
