package taldanex;

/**
 * Animation state: frame is the frame index, and phase selects the speed and the sprite sheet.
 */
public final class HeroGame {

    // --- Constants ---

    private static final int PHASE_BLINK = 1;

    /**
     * Also serves as the zero for phase 0 and for the tick remainder test.
     */
    private static final int INITIAL_FRAME = 0;
    private static final int ANIM_INCREMENT = 1;   // Frames added per step
    private static final int ANIM_SPEED_DIVIDER = 2; // Ticks per frame step

    // --- Instance Fields ---
    public int frame = INITIAL_FRAME;
    private int posX, posY;
    private int phase;
    private int tick = INITIAL_FRAME; // Tick counter for the animation speed

    // --- Constructor ---
    public HeroGame(int startX, int startY, int initialPhase) {
        phase = initialPhase;
        posX = startX;
        posY = startY;
    }

    // --- Methods ---

    public final void update() {
        if (phase == PHASE_BLINK) {
            // One frame every ANIM_SPEED_DIVIDER ticks
            tick += ANIM_INCREMENT;
            // Because tick is bumped before this test, frames advance on even ticks only: tick 1
            // leaves frame at 0, tick 2 raises it to 1, tick 4 to 2.
            if((tick % ANIM_SPEED_DIVIDER) == INITIAL_FRAME){
                frame += ANIM_INCREMENT;
            }
        } else if (phase == INITIAL_FRAME) {
            // Phase 0: one frame every update
            frame += ANIM_INCREMENT;
        } else if (phase == 2 || phase == 3 || phase == 4 || phase == 5) {
            // Phases 2 to 5 share the half-speed rule of phase 1; any other phase leaves frame and
            // tick unchanged.
            tick += ANIM_INCREMENT;
            if((tick % ANIM_SPEED_DIVIDER) == INITIAL_FRAME){
                frame += ANIM_INCREMENT;
            }
        }
    }

    public final void paint(GraphicsHelper painter) {
        // Each sheet's frames are stacked vertically, so source y is frame times frame height. In
        // phase 1, frame 3 reads from y 60.
        if (phase == INITIAL_FRAME) {
            painter.drawRegion(
                    Assets.phase0Sheet,
                    0, frame * 3,
                    3, 3,
                    0,
                    posX, posY,
                    0
            );
        } else if (phase == PHASE_BLINK) {
            painter.drawRegion(
                    Assets.phase1Sheet,
                    0, frame * 20,
                    20, 20,
                    0,
                    posX, posY,
                    33
            );
        } else if (phase == 2) {
             // Phase 2 frames are 14 wide but step 15 down the sheet.
             painter.drawRegion(
                    Assets.phase2Sheet,
                    0, frame * 15,
                    14, 15,
                    0,
                    posX + 20, posY + 4,
                    20
            );
        } else if (phase == 3) {
             painter.drawRegion(
                    Assets.phase3Sheet,
                    0, frame << 3, // offset y = frame * 8
                    8, 8,
                    0,
                    posX + 20, posY + 4,
                    20
            );
        } else if (phase == 4) {
             painter.drawRegion(
                    Assets.phase4Sheet,
                    0, frame << 3, // offset y = frame * 8
                    8, 8,
                    0,
                    posX + 20, posY + 4,
                    20
            );
        } else if (phase == 5) {
            painter.drawRegion(
                    Assets.phase5Sheet,
                    0, frame * 14,
                    14, 14,
                    0,
                    posX + 20, posY + 4,
                    20
            );
        }
    }
}
