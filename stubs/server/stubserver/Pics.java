// Stand-in for the app's backend, which can't be had: the small images it serves.
// Everything is drawn with rectangles and ovals only, so no fonts are needed (headless JVMs may have none).
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Random;
import javax.imageio.ImageIO;

final class Pics {
    private Pics() {}

    static {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
    }

    /** Seven-segment masks, bits a..g from the high bit: a top, b/c right, d bottom, e/f left, g middle. */
    private static final int[] SEGS = {0x7E, 0x30, 0x6D, 0x79, 0x33, 0x5B, 0x5F, 0x70, 0x7F, 0x7B};

    /** A 100x40 picture code showing the given digits, with some noise. */
    static byte[] code(String digits, Random rnd) {
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(235, 240, 245));
        g.fillRect(0, 0, 100, 40);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(150 + rnd.nextInt(90), 150 + rnd.nextInt(90), 150 + rnd.nextInt(90)));
            g.drawLine(rnd.nextInt(100), rnd.nextInt(40), rnd.nextInt(100), rnd.nextInt(40));
        }
        final int w = 14, h = 26, t = 3;
        for (int i = 0; i < digits.length(); i++) {
            int m = SEGS[digits.charAt(i) - '0'];
            int x = 10 + i * 22 + rnd.nextInt(3) - 1, y = 7 + rnd.nextInt(3) - 1;
            g.setColor(new Color(rnd.nextInt(110), rnd.nextInt(110), 60 + rnd.nextInt(120)));
            if ((m & 0x40) != 0) g.fillRect(x, y, w, t);                     // a
            if ((m & 0x20) != 0) g.fillRect(x + w - t, y, t, h / 2);         // b
            if ((m & 0x10) != 0) g.fillRect(x + w - t, y + h / 2, t, h / 2); // c
            if ((m & 0x08) != 0) g.fillRect(x, y + h - t, w, t);             // d
            if ((m & 0x04) != 0) g.fillRect(x, y + h / 2, t, h / 2);         // e
            if ((m & 0x02) != 0) g.fillRect(x, y, t, h / 2);                 // f
            if ((m & 0x01) != 0) g.fillRect(x, y + h / 2 - t / 2, w, t);     // g
        }
        for (int i = 0; i < 40; i++) img.setRGB(rnd.nextInt(100), rnd.nextInt(40), rnd.nextInt(0xFFFFFF));
        g.dispose();
        return encode(img, "png");
    }

    /** A solid-colour picture with a lighter oval in the middle ("png" or "gif"). */
    static byte[] solid(int w, int h, int rgb, String format) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = new Color(rgb);
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        g.setColor(c.brighter().brighter());
        g.fillOval(w / 4, h / 4, w / 2, h / 2);
        g.dispose();
        return encode(img, format);
    }

    private static byte[] encode(BufferedImage img, String format) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (!ImageIO.write(img, format, out)) throw new IOException("no ImageIO writer for " + format);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
