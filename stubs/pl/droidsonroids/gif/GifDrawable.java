// Stand-in for android-gif-drawable (pl.droidsonroids.gif.GifDrawable; the served decoder is native, Android-only):
// the resource as the platform decodes it, so a GIF shows as a still image (its first frame).
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.drawable.InsetDrawable;

import java.io.IOException;

public class GifDrawable extends InsetDrawable {
    public GifDrawable(Resources res, int id) throws IOException {
        super(res.getDrawable(id, null), 0);
    }

    /** A still image has no speed. */
    public void setSpeed(float factor) {
    }
}
