/*
 * Holds a long id paired with an LCDUI Image, both publicly mutable.
 */
package taldanex;

import javax.microedition.lcdui.Image;

public final class ImageRecord
{
    public long id;
    public Image image;
}
