package taldanex;

public final class DelayedInterrupter implements Runnable {
   private Message message;

   public final void run() {
      try {
         // An interrupt during the 20 second wait is swallowed, so the pending check then runs
         // early.
         Thread.sleep(20000L);
      } catch (InterruptedException ignored) {
         ;
      }

      try {
         // Interrupt the waiting thread only while the message is still pending
         if(this.message.pending) {
            Verifier.resolve(this.message.code).interrupt();
         }
      } catch (Exception ignored) {
      }

   }

   DelayedInterrupter(Message message) {
      this.message = message;
   }
}
