package taldanex;

import main.GameCanvas;

/**
 * Timer shown on top of a sprite: while it runs, a dark box covers the
 * sprite and shrinks as time passes.
 */
public final class SceneTimer {
    public SpriteSheet sprite;
    public int durationA;
    public int durationB;
    public int durationC;
    public int durationD;

    public short mode;
    public int phase;
    public int level;
    public long startMillis;
    /**
     * Static init has already filled flags, so this starts false.
     */
    public boolean enabled = flags[0] != 0;
    private static int[] flags;
    public Entry[] entries;
    static {
        initFlags();
    }

    /**
     * Paints the sprite, then, while the timer runs, covers it with a dark
     * box that shrinks as time passes. When {@link #enabled} is set the box
     * blinks.
     */
    public final void draw(int x, int y, GraphicsHelper g) {
        ImageDrawer.draw(g, sprite.image, x, y, flags[0], Anchor.CENTER);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed < durationB) {
            g.setColor(flags[1]);
            // With tickCount % 6 > 2, the second colour shows on 3 of every 6 ticks.
            if (enabled && GameCanvas.tickCount % flags[2] > flags[3]) {
                g.setColor(flags[4]);
            }
            // dy runs from 0 up to 17 while the timer runs, so the 18-pixel box loses rows from
            // its top. Halfway through durationB, dy is 9 and 9 rows remain. The long multiply
            // keeps elapsed * 18 from overflowing int.
            int dy = (int) ((elapsed * 18L) / durationB);
            // Offsetting by 9, half the 18-pixel box, centres the box on (x, y).
            g.fillRect(x - flags[5],
                    y - flags[5] + dy,
                    flags[6], flags[6] - dy);
        } else {
            // Expiry clears enabled, so a later run does not blink unless it is set again.
            this.enabled = flags[0] != 0;
        }
    }

    private static void initFlags() {
        flags = new int[8];
        flags[0] = 0;
        flags[1] = 3355443;
        flags[2] = 6;
        flags[3] = 2;
        flags[4] = 4473924;
        flags[5] = 9;
        flags[6] = 0x10
                ^ 2;
        flags[7] = 1;
    }

    public final boolean isRunning() {
        if (System.currentTimeMillis() - startMillis < durationB) {
            return flags[7] != 0;
        }
        return flags[0] != 0;
    }

    public final int currentMode() {
        return Overrides.modeOverridden
                ? Overrides.modeOverride
                : phase;
    }

    public final int currentPhase() {
        return Overrides.phaseOverridden
                ? Overrides.phaseOverride
                : durationA;
    }

    public final int elapsedTicks() {
        return Overrides.ticksOverridden
                ? Overrides.ticksOverride
                : durationC;
    }

  public int frameCount;
}
