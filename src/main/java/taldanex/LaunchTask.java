/*
 * Runs as a task that loads game data for its stored index, then requests garbage collection, then
 * finishes the network client if active, then initializes the canvas and sets its running flag
 * from the static flags array.
 */
package taldanex;

import main.GameCanvas;

public final class LaunchTask implements Runnable {

   private final int index;
   private static int[] flags;

   public final void run() {
      try {
         // A failed load is only printed, and the steps below still run.
         GameData.load(this.index);
      } catch (Exception e) {
         e.printStackTrace();
      }

      System.gc();
      if(NetClient.getInstance().active) {
         NetClient.getInstance().finish();
      }

      GameCanvas.init();
      // Since flags[0] is zero, running becomes false.
      GameCanvas.running = flags[0] != 0;
   }

   LaunchTask(int index) {
      this.index = index;
   }

   private static void initFlags() {
      flags = new int[1];
      // always evaluates to 0
      flags[0] = 11 & (11 ^ -1);
   }

   static {
      initFlags();
   }
}
