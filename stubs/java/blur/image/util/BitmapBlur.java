// Stand-in for the blur.image.util BitmapBlur library: a box blur of a Bitmap done in Java.
package blur.image.util;

import android.graphics.Bitmap;

public class BitmapBlur {

    private static final int PASSES = 3;

    /** Returns a new blurred copy of {@code source}; the source is left untouched. */
    public static Bitmap blur(Bitmap source, int radius) {
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap out = source.copy(config, true);
        int w = out.getWidth();
        int h = out.getHeight();
        if (radius < 1 || w == 0 || h == 0) {
            return out;
        }
        int[] pixels = new int[w * h];
        int[] buffer = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        premultiply(pixels, true);
        for (int i = 0; i < PASSES; i++) {
            boxBlur(pixels, buffer, w, h, radius, true);
            boxBlur(buffer, pixels, w, h, radius, false);
        }
        premultiply(pixels, false);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** Colours are averaged weighted by their alpha, so see-through pixels don't darken their neighbours. */
    private static void premultiply(int[] pixels, boolean forward) {
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int a = c >>> 24;
            if (a == 255) {
                continue;
            }
            int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            if (forward) {
                r = r * a / 255; g = g * a / 255; b = b * a / 255;
            } else if (a > 0) {
                r = Math.min(255, r * 255 / a); g = Math.min(255, g * 255 / a); b = Math.min(255, b * 255 / a);
            }
            pixels[i] = a << 24 | r << 16 | g << 8 | b;
        }
    }

    /** One running-sum pass along rows (horizontal) or columns, from src into dst. */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        int step = horizontal ? 1 : w;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * w : line;
            long a = 0, red = 0, green = 0, blue = 0;
            for (int k = -r; k <= r; k++) {
                int c = src[start + clamp(k, len) * step];
                a += c >>> 24; red += (c >> 16) & 0xff; green += (c >> 8) & 0xff; blue += c & 0xff;
            }
            int count = 2 * r + 1;
            for (int i = 0; i < len; i++) {
                dst[start + i * step] = (int) (a / count) << 24 | (int) (red / count) << 16
                        | (int) (green / count) << 8 | (int) (blue / count);
                int out = src[start + clamp(i - r, len) * step];
                int in = src[start + clamp(i + r + 1, len) * step];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                green += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                blue += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }
}
