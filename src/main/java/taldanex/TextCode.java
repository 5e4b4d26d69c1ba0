/*
 * Pairs a string with a byte code, both set by the constructor.
 */
package taldanex;

public final class TextCode
{
    public String text;
    public byte code;

    public TextCode(final String s, final byte code) {
        this.text = s;
        this.code = code;
    }
}
