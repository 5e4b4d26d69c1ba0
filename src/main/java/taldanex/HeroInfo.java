package taldanex;

/**
 * A record that its holder keeps; nothing reads its members yet.
 */
public final class HeroInfo {
}
