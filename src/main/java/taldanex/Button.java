package taldanex;

import javax.microedition.lcdui.Image;

import main.GameCanvas;

public final class Button {
    public int height;
    public Object target;
    public String label;
    public int width;
    public Callback frame;
    public int index;
    public String[] labels;
    private boolean flag;
    public int count;
    public Image image;
    private static int[] table;
    /**
     * Starts at 0. Only the constructors taking a position set it, and update() ignores buttons
     * whose offset or count is not positive.
     */
    public int offset = Button.table[0];

    static {
        initTable();
    }

    public final void update() {
        if (offset > 0
                && count > 0
                && isVisible()) {
            perform();
            // Clears the shared press state, so no other button takes the same tap, and this
            // button's pressed look once the action has run.
            GameCanvas.touchPressed = GameCanvas.touchReleased = table[0] != 0;
            flag = table[0] != 0;
        }
    }

    public Button(String str, int i) {
        this.count = table[0];
        this.width = TaldaNex.buttonWidth;
        this.height = TaldaNex.buttonHeight;
        this.flag = table[0] != 0;
        this.label = str;
        this.index = i;
    }

    public Button(String str, Callback frame, int i, Object obj) {
        this.count = table[0];
        this.width = TaldaNex.buttonWidth;
        this.height = TaldaNex.buttonHeight;
        this.flag = table[0] != 0;
        this.label = str;
        this.index = i;
        this.frame = frame;
        this.target = obj;
    }

    public final void perform() {
        // An index of 0 or less means no action. A frame, when set, gets the action instead of
        // Game.
        if (this.index > 0) {
            if (this.frame != null) {
                this.frame.handle(this.index, this.target);
                return;
            }
            GameCanvas.getInstance().handle(this.index, this.target);
        }
    }

    public final void paint(GraphicsHelper g) {
        // With an image set, the button background and label are not drawn.
        if (this.image != null) {
            g.drawImage(this.image,
                    this.offset + GraphicsHelper.getImageWidth(this.image) / table[1],
                    this.count + GraphicsHelper.getImageHeight(this.image) / table[1],
                    table[2]);
            return;
        }
        if (this.label != "") {
            if (!this.flag) {
                g.drawImage(GameCanvas.buttonNormal, this.offset, this.count, table[0]);
            } else {
                g.drawImage(GameCanvas.buttonPressed, this.offset, this.count, table[0]);
            }
        }
        TextDrawer.instance.drawText(g, this.label,
                this.offset + table[3],
                this.count + table[4],
                table[1]);
    }

    public Button(String str, Callback frame, int i, int i2, int i3) {
        this.count = table[0];
        this.width = TaldaNex.buttonWidth;
        this.height = TaldaNex.buttonHeight;
        this.flag = table[0] != 0;
        this.label = str;
        this.index = i;
        this.frame = frame;
        this.target = null;
        this.offset = i2;
        this.count = i3;
        this.width = TaldaNex.buttonWidth;
        this.height = TaldaNex.buttonHeight;
    }

    public Button(String str, int i, int i2) {
        this.count = table[0];
        this.width = TaldaNex.buttonWidth;
        this.height = TaldaNex.buttonHeight;
        this.flag = table[0] != 0;
        this.label = str;
        // Index is forced to 0, so perform() never dispatches for this button. Here i and i2 are
        // only its drawing position.
        this.index = table[0];
        this.offset = i;
        this.count = i2;
    }

    private static void initTable() {
        (table = new int[6])[0] = 0x25 & (0x25 ^ -1);
        table[1] = 2;
        table[2] = 3;
        table[3] = 36;
        table[4] = 6;
        table[5] = 1;
    }

    public Button(String str, int i, Object obj) {
        this.count = table[0];
        this.width = TaldaNex.buttonWidth;
        this.height = TaldaNex.buttonHeight;
        this.flag = table[0] != 0;
        this.label = str;
        this.index = i;
        this.target = obj;
    }

    public final boolean isVisible() {
        // The pressed look is reset on every call, so it clears as soon as the pointer leaves or
        // lifts. The hit area grows by 3 on each side: a 40x20 button at (10,10) accepts taps over
        // 46x26 from (7,7). Only a release that is also a tap inside returns true.
        flag = table[0] != 0;
        // hit area is slightly larger than the drawn bounds
        if (GameCanvas.isPointerIn(offset - table[2],
                count - table[2],
                width + table[4],
                height + table[4])) {
            if (GameCanvas.touchPressed) {
                flag = table[5] != 0;
            }
            if (GameCanvas.touchReleased && GameCanvas.tapped) {
                return table[5] != 0;
            }
        }
        return table[0] != 0;
    }
}
