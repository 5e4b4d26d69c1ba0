package taldanex;

public final class Pair {
      public Entry first;
      /**
       * The constructor always replaces this initial Entry with its first argument.
       */
      public Entry second = new Entry();

      // i parametri vengono assegnati in ordine inverso: second riceve il primo, first il secondo
      public Pair(Entry first,
                  Entry second) {
            this.first = new Entry();
            this.second = first;
            this.first = second;
      }
}
