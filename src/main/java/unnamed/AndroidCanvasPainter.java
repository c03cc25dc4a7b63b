/*
 * Adapts DrawContext drawing calls onto an android.graphics.Canvas held in a public field,
 * forwarding transforms, clips and shapes to it. Points and sizes that arrive packed two to a long
 * are unpacked before each native call. Paint and path handles are unwrapped to their native
 * objects. Two Rect instances are allocated lazily and then reused by every bitmap-rect draw.
 * beginDraw and endDraw bracket drawing by toggling a canvas flag through Launcher, so callers
 * must pair them.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;

public final class AndroidCanvasPainter implements DrawContext {
    /**
     * Starts as DefaultCanvasHolder.EMPTY_CANVAS; every method reads the field at call time, so
     * assigning a new canvas redirects all later calls.
     */
    public android.graphics.Canvas canvas = DefaultCanvasHolder.EMPTY_CANVAS;
    /**
     * Scratch rectangles for drawBitmapRect, both null until its first call and then overwritten
     * on each call instead of reallocated.
     */
    public Rect srcRect;
    public Rect dstRect;

    @Override
    public void scale(float p0, float p1) {
        this.canvas.scale(p0, p1);
    }

    @Override
    public void rotate(float p0) {
        this.canvas.rotate(p0);
    }

    @Override
    public void save() {
        this.canvas.save();
    }

    @Override
    public void saveLayer(LayerBounds bounds, PaintHandle paint) {
        android.graphics.Canvas nativeCanvas = this.canvas;
        float f = bounds.left;
        float f2 = bounds.top;
        float f3 = bounds.right;
        float f4 = bounds.bottom;
        // The bounds are copied out of LayerBounds, and the trailing integer flag is passed to
        // Canvas.saveLayer as is.
        nativeCanvas.saveLayer(f, f2, f3, f4,
                paint.nativePaint, 31
        );
    }

    @Override
    public void restore() {
        this.canvas.restore();
    }

    @Override
    public void translate(float p0, float p1) {
        this.canvas.translate(p0, p1);
    }

    @Override
    public void concatMatrix(float[] p0) {
        // Identity matrices are skipped, so no Matrix is allocated or concatenated when the
        // transform would change nothing.
        if (!MatrixChecks.isIdentity(p0)) {
            Matrix m = new Matrix();
            MatrixConversions.setFrom(m, p0);
            this.canvas.concat(m);
        }
    }

    @Override
    public void clipRect(float p0, float p1, float p2, float p3, int p4) {
        android.graphics.Canvas nativeCanvas = this.canvas;
        // Only an op of 0 subtracts the rectangle from the clip; any other value, not just 1,
        // intersects.
        Region.Op regionOp = p4 == 0 ? Region.Op.DIFFERENCE : Region.Op.INTERSECT;
        nativeCanvas.clipRect(
                p0, p1, p2, p3,
                regionOp
        );
    }

    @Override
    public void clipPath(PathHandle path) {
        android.graphics.Canvas nativeCanvas = this.canvas;
        // path is already typed PathHandle, so this check fails only for null, which is then
        // reported as UnsupportedOperationException instead of a NullPointerException.
        if (!(path instanceof PathHandle)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Region.Op regionOp = Region.Op.INTERSECT;
        nativeCanvas.clipPath(path.nativePath, regionOp);
    }

    @Override
    public void drawLine(long p1, long p2, PaintHandle paint) {
        android.graphics.Canvas nativeCanvas = this.canvas;
        // Each long packs two float bit patterns, x in the high 32 bits and y in the low 32 bits;
        // for example 0x3F80000040000000 unpacks to (1.0, 2.0).
        float f = Float.intBitsToFloat((int) (p1 >> 32));
        float p0 = Float.intBitsToFloat((int) (p1 & 0xFFFFFFFFL));
        float p21 = Float.intBitsToFloat((int) (p2 >> 32));
        float p22 = Float.intBitsToFloat((int) (p2 & 0xFFFFFFFFL));
        nativeCanvas.drawLine(f, p0, p21, p22,
                paint.nativePaint
        );
    }

    @Override
    public void drawRoundRect(float p0, float p1, float p2, float p3, float p4, float p5, PaintHandle paint) {
        android.graphics.Canvas nativeCanvas = this.canvas;
        nativeCanvas.drawRoundRect(
                p0, p1, p2, p3,
                p4, p5,
                paint.nativePaint
        );
    }

    @Override
    public void drawRect(float p0, float p1, float p2, float p3, PaintHandle paint) {
        android.graphics.Canvas nativeCanvas = this.canvas;
        // Unlike most shape calls here, the paint goes through PaintConversions.toNativePaint
        // instead of reading nativePaint directly.
        nativeCanvas.drawRect(p0, p1, p2, p3, PaintConversions.toNativePaint(paint));
    }

    @Override
    public void drawPath(PathHandle path, PaintHandle paint) {
        android.graphics.Canvas nativeCanvas = this.canvas;
        if (!(path instanceof PathHandle)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        nativeCanvas.drawPath(path.nativePath, PaintConversions.toNativePaint(paint));
    }

    @Override
    public void drawArc(float p0, float p1, float p2, float p3, float p4, float p5, PaintHandle paint) {
        android.graphics.Canvas nativeCanvas = this.canvas;
        // p4 and p5 are the start and sweep angles; useCenter is false, so the arc's ends are not
        // joined to the oval's center.
        nativeCanvas.drawArc(
                p0, p1, p2, p3,
                p4, p5,
                false, paint.nativePaint
        );
    }

    @Override
    public void drawCircle(float p2, long p1, PaintHandle paint) {
        android.graphics.Canvas nativeCanvas = this.canvas;
        // The center is packed like drawLine's points, x high and y low, and the radius arrives
        // separately as the first argument.
        float f = Float.intBitsToFloat((int) (p1 >> 32));
        float p0 = Float.intBitsToFloat((int) (p1 & 0xFFFFFFFFL));
        nativeCanvas.drawCircle(f, p0, p2,
                paint.nativePaint
        );
    }

    @Override
    public void drawBitmap(BitmapImage image, PaintHandle paint) {
        android.graphics.Bitmap nativeBitmap = BitmapImages.toAndroidBitmap(image);
        this.canvas.drawBitmap(nativeBitmap, 0, 0,
                paint.nativePaint);
    }

    @Override
    public void drawBitmapRect(BitmapImage image, long p1, long p2, long p3, PaintHandle paint) {
        // Both rectangles are created together, so checking srcRect alone shows whether dstRect
        // exists.
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
        android.graphics.Canvas nativeCanvas = this.canvas;
        android.graphics.Bitmap nativeBitmap = BitmapImages.toAndroidBitmap(image);
        Rect sRect = this.srcRect;
        // p1 packs the source origin and p2 its width and height as ints, so right and bottom are
        // origin plus size: p1 of (10, 20) and p2 of (30, 40) give a source rect of (10, 20, 40,
        // 60).
        int p0I = (int) (p1 >> 32);
        sRect.getClass();
        sRect.left = p0I;
        int p0I2 = (int) (p1 & 0xFFFFFFFFL);
        sRect.top = p0I2;
        int p1I = (int) (p2 >> 32);
        sRect.right = p0I + p1I;
        int p1I2 = (int) (p2 & 0xFFFFFFFFL);
        sRect.bottom = p0I2 + p1I2;
        Rect dRect = this.dstRect;
        // The destination always starts at (0, 0) and takes its width and height from the high and
        // low halves of p3.
        int p2I = (int) (p3 >> 32);
        dRect.getClass();
        dRect.left = 0;
        dRect.top = 0;
        dRect.right = p2I;
        int w = (int) (p3 & 0xFFFFFFFFL);
        dRect.bottom = w;
        nativeCanvas.drawBitmap(nativeBitmap, sRect, dRect,
                paint.nativePaint);
    }

    @Override
    public void beginDraw() {
        // Turns the flag off on the current canvas while drawing; endDraw turns it back on, so a
        // missing endDraw leaves it off.
        Launcher.setZEnabled(this.canvas, false);
    }

    @Override
    public void endDraw() {
        Launcher.setZEnabled(this.canvas, true);
    }
}
