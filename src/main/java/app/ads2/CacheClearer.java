/*
 * Empties the cache held by cacheManager.e and then reports a reason message to cacheManager; b_()
 * instead only calls cacheManager.d().
 */
package app.ads2;

import java.io.File;

import sa.n_2;
import sa.s_2;

public final class CacheClearer implements com.jwplayer.lifecycle.d_2 {
   public n_2 cacheManager;

   @Override
   public final void b_() {
      this.cacheManager.d();
   }

   public final void clearCacheWithReason(String message, int reason) {
      ta.d_2 cache = this.cacheManager.e;
      synchronized(cache) {
         // Delete all cached files and reset the cache state.
         File[] files = cache.c.d().listFiles();
         if (files != null) {
            for (File file : files) {
               file.delete();
            }
         }
         cache.a.clear();
         cache.b = 0L;
         s_2.b("Cache cleared.");
      }

      // Each "[REASON]" becomes the number, e.g. "code [REASON]" with 7 gives "code 7"; a null
      // message throws NullPointerException here, after the cache is already emptied.
      message = message.replace("[REASON]", String.valueOf(reason));
      this.cacheManager.a(com.jwplayer.b.a.d_2.a(message));
   }
}
