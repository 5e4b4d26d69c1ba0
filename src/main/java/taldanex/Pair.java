package taldanex;

public final class Pair {
      public Entry first;
      /**
       * The constructor always replaces this initial Entry with its first argument.
       */
      public Entry second = new Entry();

      // The arguments are stored the other way round: second gets the first, first the second
      public Pair(Entry first,
                  Entry second) {
            this.first = new Entry();
            this.second = first;
            this.first = second;
      }
}
