/*
 * A labelled on-screen button that sends an action id, with an optional target, to its callback or
 * to the game canvas. update() tests the shared pointer state through isPressed(). On a tap
 * released inside the padded area it runs perform() and clears the press flags, so one tap fires
 * one button. paint() draws either the image or a normal or pressed background with the label. A
 * table of small constants, filled in the static initializer before any instance exists, supplies
 * offsets, anchors, the hit margin and the booleans.
 */
package taldanex;

import javax.microedition.lcdui.Image;

import main.GameCanvas;

public final class Button {
    public int height;
    public Object target;
    public String label;
    public int width;
    /**
     * When set, gets the action in place of the canvas.
     */
    public Callback callback;
    public int index;
    public String[] labels;
    /**
     * The pressed look: isPressed sets it while the pointer is down inside, and update clears it
     * after firing.
     */
    private boolean held;
    public int y;
    public Image image;
    private static int[] table;
    /**
     * Starts at 0. Only the constructors taking a position set it, and update() ignores buttons
     * whose x or y is not positive.
     */
    public int x = Button.table[0];

    static {
        initTable();
    }

    public final void update() {
        if (x > 0
                && y > 0
                && isPressed()) {
            perform();
            // Clears the shared press state, so no other button takes the same tap, and this
            // button's pressed look once the action has run.
            GameCanvas.touchPressed = GameCanvas.touchReleased = table[0] != 0;
            held = table[0] != 0;
        }
    }

    public Button(String label, int index) {
        // No position is given, so x and y stay 0 and update() never fires this button until its
        // holder places it.
        this.y = table[0];
        this.width = TaldaNex.buttonWidth;
        this.height = TaldaNex.buttonHeight;
        this.held = table[0] != 0;
        this.label = label;
        this.index = index;
    }

    public Button(String label, Callback callback, int index, Object target) {
        this.y = table[0];
        this.width = TaldaNex.buttonWidth;
        this.height = TaldaNex.buttonHeight;
        this.held = table[0] != 0;
        this.label = label;
        this.index = index;
        this.callback = callback;
        this.target = target;
    }

    public final void perform() {
        // An index of 0 or less means no action. A callback, when set, gets the action instead of
        // Game.
        if (this.index > 0) {
            if (this.callback != null) {
                this.callback.handle(this.index, this.target);
                return;
            }
            GameCanvas.getInstance().handle(this.index, this.target);
        }
    }

    public final void paint(GraphicsHelper g) {
        // With an image set, the button background and label are not drawn.
        if (this.image != null) {
            // Anchor 3 is HCENTER|VCENTER, centered half the image in from (x,y), so the image's
            // top-left lands on (x,y): a 20x10 image at (5,5) centers on (15,10).
            g.drawImage(this.image,
                    this.x + GraphicsHelper.getImageWidth(this.image) / table[1],
                    this.y + GraphicsHelper.getImageHeight(this.image) / table[1],
                    table[2]);
            return;
        }
        if (this.label != "") {
            if (!this.held) {
                // MIDP reads anchor 0 as TOP|LEFT, so the background starts at (x,y).
                g.drawImage(GameCanvas.buttonNormal, this.x, this.y, table[0]);
            } else {
                g.drawImage(GameCanvas.buttonPressed, this.x, this.y, table[0]);
            }
        }
        // The label goes 36 right and 6 down from the corner with anchor 2, also when no
        // background is drawn.
        TextDrawer.instance.drawText(g, this.label,
                this.x + table[3],
                this.y + table[4],
                table[1]);
    }

    public Button(String label, Callback callback, int index, int x, int y) {
        this.y = table[0];
        this.width = TaldaNex.buttonWidth;
        this.height = TaldaNex.buttonHeight;
        this.held = table[0] != 0;
        this.label = label;
        this.index = index;
        this.callback = callback;
        this.target = null;
        // This is the only constructor that takes both an action and a position, so only its
        // buttons can fire from update().
        this.x = x;
        this.y = y;
        this.width = TaldaNex.buttonWidth;
        this.height = TaldaNex.buttonHeight;
    }

    public Button(String label, int x, int y) {
        this.y = table[0];
        this.width = TaldaNex.buttonWidth;
        this.height = TaldaNex.buttonHeight;
        this.held = table[0] != 0;
        this.label = label;
        // Index is forced to 0, so perform() never dispatches for this button. Here x and y are
        // only its drawing position.
        this.index = table[0];
        this.x = x;
        this.y = y;
    }

    /**
     * Values: [0]=0, [1]=2, [2]=3, [3]=36, [4]=6, [5]=1; [0] and [5] also stand for false and
     * true, and [2] and [4] serve both as an anchor or offset and as the hit margin.
     */
    private static void initTable() {
        (table = new int[6])[0] = 0x25 & (0x25 ^ -1);
        table[1] = 2;
        table[2] = 3;
        table[3] = 36;
        table[4] = 6;
        table[5] = 1;
    }

    public Button(String label, int index, Object target) {
        this.y = table[0];
        this.width = TaldaNex.buttonWidth;
        this.height = TaldaNex.buttonHeight;
        this.held = table[0] != 0;
        this.label = label;
        this.index = index;
        this.target = target;
    }

    public final boolean isPressed() {
        // The pressed look is reset on every call, so it clears as soon as the pointer leaves or
        // lifts. The hit area grows by 3 on each side: a 40x20 button at (10,10) accepts taps over
        // 46x26 from (7,7). Only a release that is also a tap inside returns true.
        held = table[0] != 0;
        // hit area is slightly larger than the drawn bounds
        if (GameCanvas.isPointerIn(x - table[2],
                y - table[2],
                width + table[4],
                height + table[4])) {
            // While the pointer is down inside, the button shows pressed.
            if (GameCanvas.touchPressed) {
                held = table[5] != 0;
            }
            if (GameCanvas.touchReleased && GameCanvas.tapped) {
                return table[5] != 0;
            }
        }
        return table[0] != 0;
    }
}
