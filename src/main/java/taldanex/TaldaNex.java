/*
 * A screen that draws and dispatches a three-slot soft key bar. show() makes the instance
 * GameCanvas.current, and paint() draws the background plus whichever button set is active.
 * handleInput() turns key flags or pointer releases into perform() calls. isButtonPressed() tests
 * the pointer against a left, a centered middle and a right slot at the bottom of the screen,
 * using the popup's buttons when one is open and the current screen's otherwise. Layout sizes are
 * static, computed once at class load and shared by every instance.
 */
package taldanex;

import main.GameCanvas;

public class TaldaNex {

    // Numeric values used throughout this class, filled in by initConstants()
    private static int[] constants;
    /**
     * Text row height: font height plus 8 pixels.
     */
    public static int rowHeight;
    /**
     * Any of the three buttons may be null; handleInput then performs nothing for that slot, and
     * isButtonPressed(null) returns false.
     */
    public Button rightButton;
    /**
     * Starts at 22; updateButtonHeight() replaces it with 24 or 26.
     */
    public static int buttonHeight;
    public Button leftButton;
    // Index of the soft key under the pointer: 0 left, 1 middle, 2 right, -1 none
    public static int pressedButton;
    public Button middleButton;
    public static int buttonWidth;

    static {
        // initConstants must run first because initLayout reads the array it fills.
        initConstants();
        initLayout();
    }

    public void paint(GraphicsHelper g) {
        // Cancels any translation left on g, so drawing starts at the screen origin.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        // The clip starts at (0,0) and is one pixel taller than the canvas.
        g.setClip(constants[8], constants[8], GameCanvas.width, GameCanvas.height + constants[4]);
        Painter.drawBackground(g);
        // An open message box shows only its own middle button, and an active soft menu shows its
        // own three buttons; the screen's buttons are drawn only when neither is open and no popup
        // or menu panel is shown.
        if (MessageBox.current != null) {
            Painter.drawSoftKeys(g, null, MessageBox.current.button, null);
            return;
        }
        if (SoftMenu.getInstance().active) {
            Painter.drawSoftKeys(g,
                    SoftMenu.getInstance().leftButton,
                    SoftMenu.getInstance().middleButton,
                    SoftMenu.getInstance().rightButton);
            return;
        }
        if (GameCanvas.popup == null && !GameCanvas.menu.showing) {
            Painter.drawSoftKeys(g, leftButton, middleButton, rightButton);
        }
    }

    public void show() {
        GameCanvas.resetInput();
        GameCanvas.resetState();
        if (GameCanvas.current != null) {
            GameCanvas.current.hide();
        }
        // The previous screen is hidden before this one replaces it.
        GameCanvas.current = this;
        // constants[4] is 1, so full-screen mode is always switched on.
        GameCanvas.instance.setFullScreenMode(constants[4] != 0);
    }

    private static void initLayout() {
        rowHeight = TextDrawer.instance.getHeight() + constants[0];
        // The width scales with GraphicsHelper.scale: 70 pixels at scale 1, 140 at scale 2.
        buttonWidth = constants[1] * GraphicsHelper.scale;
        buttonHeight = constants[2];
        // No slot starts pressed (-1).
        pressedButton = constants[3];
    }

    private static void initConstants() {
        (constants = new int[13])[0] = 8;
        constants[1] = 70;
        constants[2] = 22;
        constants[3] = -1;
        constants[4] = 1;
        constants[5] = 26;
        constants[6] = 24;
        constants[7] = 5;
        // x & ~x is 0, so this entry is zero; it serves as the origin coordinate and, compared
        // with 0, yields false.
        constants[8] = 0x41 & (0x41 ^ -1);
        constants[9] = 12;
        constants[10] = 13;
        constants[11] = 10;
        constants[12] = 2;
    }

    public static void updateButtonHeight() {
        // Large buttons are 26 pixels tall, otherwise 24.
        if (GameCanvas.largeButtons) {
            buttonHeight = constants[5];
            return;
        }
        buttonHeight = constants[6];
    }

    // Checks whether the given soft key button was touched on the button bar
    public static boolean isButtonPressed(Button button) {
        // A null button never counts as pressed.
        if (button == null) {
            return constants[8] != 0;
        }
        // A button with its own nonzero position does its own hit test instead of using the bar
        // slots.
        if (button.x != 0 && button.y != 0) {
            return button.isPressed();
        }
        // Every slot spans from height - buttonHeight - 5 down to 5 pixels below the screen edge;
        // with height 320 and buttonHeight 24 the rectangle starts at y 291 and is 34 tall.
        if (GameCanvas.popup != null) {
            // The middle slot is centered because minus binds tighter than the shift: (240 - 70)
            // >> 1 = 85.
            if (GameCanvas.popup.middleButton != null
                    && GameCanvas.isPointerIn(GameCanvas.width - buttonWidth >> constants[4],
                            GameCanvas.height - buttonHeight - constants[7],
                            buttonWidth,
                            buttonHeight + constants[11])) {
                // The slot under the pointer is recorded even when it is not the button asked
                // about; true is returned only on a release with touch enabled.
                pressedButton = constants[4];
                if (button == GameCanvas.popup.middleButton
                        && GameCanvas.touchEnabled
                        && GameCanvas.touchReleased) {
                    return constants[4] != 0;
                }
            }
            if (GameCanvas.popup.leftButton != null
                    && GameCanvas.isPointerIn(constants[8],
                            GameCanvas.height - buttonHeight - constants[7],
                            buttonWidth,
                            buttonHeight + constants[11])) {
                pressedButton = constants[8];
                if (button == GameCanvas.popup.leftButton
                        && GameCanvas.touchEnabled
                        && GameCanvas.touchReleased) {
                    return constants[4] != 0;
                }
            }
            if (GameCanvas.popup.rightButton != null
                    && GameCanvas.isPointerIn(GameCanvas.width - buttonWidth,
                            GameCanvas.height - buttonHeight - constants[7],
                            buttonWidth,
                            buttonHeight + constants[11])) {
                pressedButton = constants[12];
                // While a popup is open, the right slot also answers for the soft menu's right
                // button.
                if ((button == GameCanvas.popup.rightButton
                        || button == SoftMenu.getInstance().rightButton)
                        && GameCanvas.touchEnabled
                        && GameCanvas.touchReleased) {
                    return constants[4] != 0;
                }
            }
        } else {
            // With no popup, the current screen's buttons are matched, which need not be this
            // instance's.
            if (button == GameCanvas.current.leftButton
                    && GameCanvas.isPointerIn(constants[8],
                            GameCanvas.height - buttonHeight - constants[7],
                            buttonWidth,
                            buttonHeight + constants[11])) {
                pressedButton = constants[8];
                if (GameCanvas.touchEnabled && GameCanvas.touchReleased) {
                    return constants[4] != 0;
                }
            }
            if (button == GameCanvas.current.rightButton
                    && GameCanvas.isPointerIn(GameCanvas.width - buttonWidth,
                            GameCanvas.height - buttonHeight - constants[7],
                            buttonWidth,
                            buttonHeight + constants[11])) {
                pressedButton = constants[12];
                if (GameCanvas.touchEnabled && GameCanvas.touchReleased) {
                    return constants[4] != 0;
                }
            }
            // While a message box is open, a release on the middle slot counts for whatever button
            // is passed.
            if ((button == GameCanvas.current.middleButton || MessageBox.current != null)
                    && GameCanvas.isPointerIn(GameCanvas.width - buttonWidth >> constants[4],
                            GameCanvas.height - buttonHeight - constants[7],
                            buttonWidth,
                            buttonHeight + constants[11])) {
                pressedButton = constants[4];
                if (GameCanvas.touchEnabled && GameCanvas.touchReleased) {
                    return constants[4] != 0;
                }
            }
        }
        // No slot matched, or the touch has not been released yet.
        return constants[8] != 0;
    }

    // Handles soft key presses and touches on the button bar
    public void handleInput() {
        // keys[5] is the middle key; because of short-circuiting, a key press skips the touch
        // test.
        if (GameCanvas.keys[constants[7]] || isButtonPressed(middleButton)) {
            // Clearing the key flag and touchReleased consumes the event. With touchReleased now
            // false, the left and right tests below cannot fire on the same release.
            GameCanvas.keys[constants[7]] = constants[8] != 0;
            pressedButton = constants[3];
            GameCanvas.touchReleased = constants[8] != 0;
            // An active soft menu takes the action in place of the screen's own button.
            if (SoftMenu.getInstance().active) {
                if (SoftMenu.getInstance().middleButton != null) {
                    SoftMenu.getInstance().middleButton.perform();
                }
            } else if (middleButton != null) {
                middleButton.perform();
            }
        }
        // keys[12] is the left key; it is handled after the middle one.
        if (GameCanvas.keys[constants[9]] || isButtonPressed(leftButton)) {
            GameCanvas.keys[constants[9]] = constants[8] != 0;
            pressedButton = constants[3];
            GameCanvas.touchReleased = constants[8] != 0;
            if (SoftMenu.getInstance().active) {
                if (SoftMenu.getInstance().leftButton != null) {
                    SoftMenu.getInstance().leftButton.perform();
                }
            } else if (leftButton != null) {
                leftButton.perform();
            }
        }
        // keys[13] is the right key, checked last.
        if (GameCanvas.keys[constants[10]] || isButtonPressed(rightButton)) {
            GameCanvas.keys[constants[10]] = constants[8] != 0;
            pressedButton = constants[3];
            GameCanvas.touchReleased = constants[8] != 0;
            if (SoftMenu.getInstance().active) {
                if (SoftMenu.getInstance().rightButton != null) {
                    SoftMenu.getInstance().rightButton.perform();
                    return;
                }
            } else if (rightButton != null) {
                rightButton.perform();
            }
        }
    }

    /**
     * Key codes are ignored here.
     */
    public void handleKey(int keyCode) {}

    /**
     * Called by show() on the screen being replaced; nothing is released here.
     */
    public void hide() {}

    /**
     * No per-frame work is done here.
     */
    public void update() {}
}
