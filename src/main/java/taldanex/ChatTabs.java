/*
 * A single shared set of chat tabs, each an Entry holding texts, with a cursor on the current tab
 * and a separate list of distinct strings. The constructor adds four fixed tabs from Texts, each
 * with starter text. addEntry creates a tab on the first use of a key and files later texts under
 * it. The cursor moves back and forward with wrap-around, and current() reads the tab under it. A
 * static table of small numbers, filled before any instance exists, supplies the indices and
 * steps.
 */
package taldanex;

import main.GameCanvas;

public final class ChatTabs
{
    public static boolean ready;
    public static boolean enabled;
    public static boolean initFlag;
    public static boolean active;

    private static ChatTabs instance;
    private static int[] numbers;
    /**
     * Distinct strings: addString skips values already present and removeString drops the one
     * copy.
     */
    public SyncVector strings;
    /**
     * The tabs in creation order; the cursor indexes this list.
     */
    public SyncVector items = new SyncVector();
    /**
     * Set by the static initializer, which runs before any instance exists, so the cursor starts
     * at 0.
     */
    public int cursor = ChatTabs.numbers[1];

    static
    {
        initNumbers();
    }

    public ChatTabs()
    {
        this.strings = new SyncVector();

        // Fixed tabs in order: the first main, menu, setting and extra labels, with codes 0, 1, 3
        // and 4; tabs made later by createEntry get 2.
        this.items.addElement(new Entry(Texts.mainLabels[numbers[1]], numbers[1]));
        this.items.addElement(new Entry(Texts.menuLabels[numbers[1]], numbers[0]));
        this.items.addElement(new Entry(Texts.settingLabels[numbers[1]], numbers[2]));
        this.items.addElement(new Entry(Texts.extraLabels[numbers[1]], numbers[3]));

        // Each lookup finds an entry added just above; if two labels are equal, the first one gets
        // the text.
        Entry entry;
        (entry = this.findItem(Texts.settingLabels[numbers[1]]))
                .addText(new StringBuffer(StringDecoder.decode("0B4D")).append(Texts.settingLabels[numbers[0]]).toString());
        // With the text added just above, the settings tab holds settingLabels[1], [2] and [3],
        // each after the same decoded prefix.
        entry.addText(new StringBuffer(StringDecoder.decode("0B4D")).append(Texts.settingLabels[numbers[4]]).toString());
        entry.addText(new StringBuffer(StringDecoder.decode("0B4D")).append(Texts.settingLabels[numbers[2]]).toString());
        // The menu, extra and main tabs each get one starter text, entry 1 of their label array.
        this.findItem(Texts.menuLabels[numbers[1]])
                .addText(new StringBuffer(StringDecoder.decode("0B4D")).append(Texts.menuLabels[numbers[0]]).toString());
        this.findItem(Texts.extraLabels[numbers[1]])
                .addText(new StringBuffer(StringDecoder.decode("0B4D")).append(Texts.extraLabels[numbers[0]]).toString());
        this.findItem(Texts.mainLabels[numbers[1]])
                .addText(new StringBuffer(StringDecoder.decode("0B4D")).append(Texts.mainLabels[numbers[0]]).toString());
    }

    private static void initNumbers()
    {
        (numbers = new int[5])[0] = 1;
        // Any value ANDed with its own complement is 0, so this is always 0.
        numbers[1] = 0x57 & (0x57 ^ -1);
        numbers[2] = 3;
        numbers[3] = 4;
        numbers[4] = 2;
    }

    public static ChatTabs getInstance()
    {
        if (instance == null)
        {
            // Built lazily with no locking; reset() makes the next call rebuild the table.
            return instance = new ChatTabs();
        }
        return instance;
    }

    public static void reset()
    {
        // Dropping the instance discards its tabs, texts, strings and cursor; the next getInstance
        // starts over from Texts.
        instance = null;
    }

    public final void setCursor(int index)
    {
        this.cursor = index;
    }

    public final void setCursorTo(Entry target)
    {
        // indexOf gives -1 for an entry not in the list, which leaves the cursor at -1.
        this.cursor = this.items.indexOf(target);
    }

    public final void moveBack()
    {
        // From 0 with 4 tabs, the cursor goes to -1 and wraps to 3.
        this.cursor -= numbers[0];
        if (this.cursor < 0)
        {
            // Wraps from the first entry to the last; with no items the cursor becomes -1.
            this.cursor = this.items.size() - numbers[0];
        }
    }

    public final void moveForward()
    {
        this.cursor += numbers[0];
        // Wraps past the last index to 0; with 4 items, 3 moves to 0.
        if (this.cursor > this.items.size() - numbers[0])
        {
            this.cursor = numbers[1];
        }
    }

    public final void moveToEnd()
    {
        // With no tabs the cursor becomes -1.
        this.cursor = this.items.size() - numbers[0];
    }

    public final boolean containsString(String string)
    {
        for (int i = numbers[1]; i < this.strings.size(); i++)
        {
            if (((String) this.strings.elementAt(i)).equals(string))
            {
                // This is true; the final return is false.
                return numbers[0] != 0;
            }
        }
        return numbers[1] != 0;
    }

    public final void addString(String string)
    {
        for (int i = numbers[1]; i < this.strings.size(); i++)
        {
            if (((String) this.strings.elementAt(i)).equals(string))
            {
                return;
            }
        }
        // Duplicates are ignored, so removeString's single removal empties a value completely.
        this.strings.addElement(string);
    }

    public final Entry findItem(String string)
    {
        for (int i = numbers[1]; i < this.items.size(); i++)
        {
            Entry entry;
            // Labels compare with equals and the first match in list order wins; a miss returns
            // null.
            if ((entry = (Entry) this.items.elementAt(i)).label.equals(string))
            {
                return entry;
            }
        }
        return null;
    }

    public final void removeString(String string)
    {
        for (int i = numbers[1]; i < this.strings.size(); i++)
        {
            if (((String) this.strings.elementAt(i)).equals(string))
            {
                this.strings.removeElementAt(i);
                return;
            }
        }
    }

    public final Entry createEntry(String string)
    {
        // New tabs get code 2 and go after the four fixed ones.
        Entry newItem = new Entry(string, numbers[4]);
        // In compact mode new entries get no default text.
        if (!GameCanvas.compactMode)
        {
            newItem.addText(new StringBuffer(StringDecoder.decode("0B47")).append(Texts.defaultText).toString());
        }
        this.items.addElement(newItem);
        return newItem;
    }

    public final Entry current()
    {
        // The cursor is not clamped when items change, so it must still be a valid index here.
        return (Entry) this.items.elementAt(this.cursor);
    }

    public final void addEntry(String key, String from, String text)
    {
        Entry entry;
        if ((entry = this.findItem(key)) == null)
        {
            // The first use of a key creates its entry; later calls reuse it.
            entry = this.createEntry(key);
        }
        entry.put(from, text);
    }
}
