/*
 * Converts a packed color from one px2 space to another. The constructor precomputes one 3x3
 * matrix, and transformColor applies it between the two spaces' transfer functions. When the two
 * white points match, the matrix comes straight from the target's j table and the source's i
 * table. Otherwise each side is brought to the D50 white point with the Bradford adaptation table
 * before the two are combined, so the per-color work is the same either way. The source space, the
 * target space and the matrix are final and shared read-only by every call.
 */
package unnamed;

public final class ColorSpaceTransform extends ColorTransform {
    public final float[] matrix;
    public final px2 sourceSpace;
    public final px2 targetSpace;

    public ColorSpaceTransform(px2 sourceSpace, px2 targetSpace) {
        super(targetSpace, sourceSpace, targetSpace, null);
        this.sourceSpace = sourceSpace;
        this.targetSpace = targetSpace;
        float[] colorAdaptation = ColorAdaptation.BRADFORD.b;
        n44 sourceWhitePoint = sourceSpace.d;
        float[] sourceXYZ = sourceSpace.i;
        n44 targetWhitePoint = targetSpace.d;
        float[] targetXYZ = targetSpace.j;
        // Matching white points need no adaptation, so the two spaces' tables are combined
        // directly.
        boolean sameWhitePoint = ColorMath.p(sourceWhitePoint, targetWhitePoint);
        float[] resultMatrix;
        if (sameWhitePoint) {
            resultMatrix = ColorMath.R(targetXYZ, sourceXYZ);
        } else {
            float[] chromaticAdaptationVector = sourceWhitePoint.a();
            float[] chromaticAdaptationVector1 = targetWhitePoint.a();
            n44 d50WhitePoint = db1.o;
            float[] matrix1;
            // A source already at D50 keeps its own table. Any other source gets a table adapted
            // from its white point to the D50 reference XYZ through the Bradford data.
            if (ColorMath.p(sourceWhitePoint, d50WhitePoint)) {
                matrix1 = sourceXYZ;
            } else {
                float[] matrix3 = colorAdaptation;
                float[] d50xyz = new float[]{0.964212f, 1.0f, 0.825188f};
                float[] adaptedD50XYZ = ColorMath.n(matrix3, chromaticAdaptationVector, d50xyz);
                matrix1 = ColorMath.R(adaptedD50XYZ, sourceXYZ);
            }
            float[] matrix2;
            // The target side goes through the same D50 test, but the adapted branch starts from
            // targetSpace.i and passes the result through ColorMath.L before it is used.
            if (ColorMath.p(targetWhitePoint, d50WhitePoint)) {
                matrix2 = targetXYZ;
            } else {
                float[] matrix3 = colorAdaptation;
                float[] d50xyz = new float[]{0.964212f, 1.0f, 0.825188f};
                float[] adaptedD50XYZ = ColorMath.n(matrix3, chromaticAdaptationVector1, d50xyz);
                float[] adaptationMatrix = ColorMath.R(adaptedD50XYZ, targetSpace.i);
                matrix2 = ColorMath.L(adaptationMatrix);
            }
            // The target-side matrix is the first argument and the source-side matrix the second,
            // which is the same order as in the matching-white-point branch.
            resultMatrix = ColorMath.R(matrix2, matrix1);
        }
        this.matrix = resultMatrix;
    }

    @Override
    public final long transformColor(long color) {
        float r = zy.g(color);
        float g = zy.f(color);
        float b = zy.d(color);
        float a = zy.c(color);
        TransferFunction sourceTransferFunction = this.sourceSpace.p;
        // Only the three color channels pass through the source transfer function. Alpha is
        // carried to the result unchanged.
        float r1 = (float) sourceTransferFunction.d(r);
        float g1 = (float) sourceTransferFunction.d(g);
        float b1 = (float) sourceTransferFunction.d(b);
        float[] matrix = this.matrix;
        // The matrix is read column by column: output row k uses elements k, k+3 and k+6. For
        // example, x is matrix[0]*r1 + matrix[3]*g1 + matrix[6]*b1.
        float x = (matrix[0] * r1) + (matrix[3] * g1) + (matrix[6] * b1);
        float y = (matrix[1] * r1) + (matrix[4] * g1) + (matrix[7] * b1);
        float z = (matrix[2] * r1) + (matrix[5] * g1) + (matrix[8] * b1);
        px2 targetSpace = this.targetSpace;
        TransferFunction targetTransfer = targetSpace.m;
        // The target's m transfer function is applied to each mixed channel before the color is
        // packed in the target space.
        return ColorConverter.create((float) targetTransfer.d(x), (float) targetTransfer.d(y), (float) targetTransfer.d(z), a, targetSpace);
    }
}
