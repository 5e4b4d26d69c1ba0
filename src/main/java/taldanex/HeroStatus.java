package taldanex;

public class HeroStatus extends KeyTables
{
    @Override
    public String toString() {
        return StringDecoder.decode("29001A08107A595989CEE90A1062D08BCD555C57");
    }

    // Picks one of two stored flags depending on whether the hero's level reaches the threshold
    public boolean appliesTo(final Player hero) {
        // A level equal to the threshold counts as reaching it; any nonzero flag means true.
        if (hero.level >= constants[38]) {
            return constants[1] != 0;
        }
        return constants[18] != 0;
    }

    public HeroStatus(final int status) {
        super.initialize();
        // Set after initialize() so the given status is the value kept.
        this.status = status;
    }
}
