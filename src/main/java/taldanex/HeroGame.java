package taldanex;

/**
 * Animation state: score is the frame index, and phase selects the speed and the sprite sheet.
 */
public final class HeroGame { // Giữ lớp final

    // --- Constants ---

    private static final int PHASE_BLINK = 1;

    /**
     * Also serves as the zero for phase 0 and for the tick remainder test.
     */
    private static final int INITIAL_FRAME = 0;
    private static final int ANIM_INCREMENT = 1;   // Lượng tăng frame khi animate
    private static final int ANIM_SPEED_DIVIDER = 2; // Mỗi bao nhiêu tick thì đổi frame

    // --- Instance Fields ---
    public int score = INITIAL_FRAME; // Được sử dụng như chỉ số frame hiện tại
    private int posX, posY;
    private int phase;
    private int tick = INITIAL_FRAME; // Bộ đếm tick cho tốc độ animation

    // --- Constructor ---
    public HeroGame(int startX, int startY, int initialPhase) {
        int _x = startX;
        int _y = startY;
        phase = initialPhase;
        posX = _x;
        posY = _y;
    }

    // --- Methods ---

    public final void update() {
        if (phase == PHASE_BLINK) {
            // Cứ mỗi ANIM_SPEED_DIVIDER tick thì tăng một frame
            tick += ANIM_INCREMENT;
            // Because tick is bumped before this test, frames advance on even ticks only: tick 1
            // leaves score at 0, tick 2 raises it to 1, tick 4 to 2.
            if((tick % ANIM_SPEED_DIVIDER) == INITIAL_FRAME){
                score += ANIM_INCREMENT;
            }
        } else if (phase == INITIAL_FRAME) {
            // Phase 0: tăng frame mỗi lần cập nhật
            score += ANIM_INCREMENT;
        } else if (phase == 2 || phase == 3 || phase == 4 || phase == 5) {
            // Phases 2 to 5 share the half-speed rule of phase 1; any other phase leaves score and
            // tick unchanged.
            tick += ANIM_INCREMENT;
            if((tick % ANIM_SPEED_DIVIDER) == INITIAL_FRAME){
                score += ANIM_INCREMENT;
            }
        }
    }

    // Tham số: ảnh, x nguồn, y nguồn, rộng, cao, phép biến đổi, x đích, y đích, anchor
    public final void paint(GraphicsHelper painter) {
        // Each sheet's frames are stacked vertically, so source y is score times frame height. In
        // phase 1, score 3 reads from y 60.
        if (phase == INITIAL_FRAME) {
            painter.drawRegion(
                    Assets.phase0Sheet,
                    0, score * 3,
                    3, 3,
                    0,
                    posX, posY,
                    0
            );
        } else if (phase == PHASE_BLINK) {
            painter.drawRegion(
                    Assets.phase1Sheet,
                    0, score * 20,
                    20, 20,
                    0,
                    posX, posY,
                    33
            );
        } else if (phase == 2) {
             // Phase 2 frames are 14 wide but step 15 down the sheet.
             painter.drawRegion(
                    Assets.phase2Sheet,
                    0, score * 15,
                    14, 15,
                    0,
                    posX + 20, posY + 4,
                    20
            );
        } else if (phase == 3) {
             painter.drawRegion(
                    Assets.phase3Sheet,
                    0, score << 3, // offset y = score * 8
                    8, 8,
                    0,
                    posX + 20, posY + 4,
                    20
            );
        } else if (phase == 4) {
             painter.drawRegion(
                    Assets.phase4Sheet,
                    0, score << 3, // offset y = score * 8
                    8, 8,
                    0,
                    posX + 20, posY + 4,
                    20
            );
        } else if (phase == 5) {
            painter.drawRegion(
                    Assets.phase5Sheet,
                    0, score * 14,
                    14, 14,
                    0,
                    posX + 20, posY + 4,
                    20
            );
        }
    }
}
