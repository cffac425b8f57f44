/*
 * Builds, once at class initialization, a table indexed by AdPosition.ordinal() that gives PRE 1,
 * MID 2, POST 3, API 4 and UNKNOWN 5. Each store has its own try block, so a constant absent at
 * run time leaves only its own slot at 0, and any slot never written also reads 0.
 */
package app.ads2;

import com.jwplayer.pub.api.media.ads.AdPosition;

// Maps AdPosition ordinals to switch case numbers.
public final class AdPositionSwitchMap {
   public static final int[] $SwitchMap$com$jwplayer$pub$api$media$ads$AdPosition = new int[AdPosition.values().length];

   static {
      try {
         $SwitchMap$com$jwplayer$pub$api$media$ads$AdPosition[AdPosition.PRE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$jwplayer$pub$api$media$ads$AdPosition[AdPosition.MID.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$jwplayer$pub$api$media$ads$AdPosition[AdPosition.POST.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$jwplayer$pub$api$media$ads$AdPosition[AdPosition.API.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$jwplayer$pub$api$media$ads$AdPosition[AdPosition.UNKNOWN.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
   }
}
