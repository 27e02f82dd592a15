/*
 * Builds shaders for a film-grain effect: a tiled noise bitmap shader with optional scaling, and a
 * rescaling helper for shaders created from a ShaderBrush. The decoded noise bitmap is kept in a
 * static field and reused until it is recycled. The static block also constructs a ShaderProgram
 * from shader source that blends noise onto content with soft light and then mixes in a tint.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Shader;

import com.solvonix.nzb360.R;

public abstract class NoiseShaderUtils {
    public static Bitmap noiseBitmap;

    static {
        int marker = ShaderConstants.marker;
        // main samples content and noise at the same coordinate, scales noise by noiseAlpha,
        // soft-lights it onto the content, then returns tint.rgb times tint alpha plus the blend
        // times one minus tint alpha; with tint alpha 0.25 that is 0.25 of the tint colour plus
        // 0.75 of the blend. guardedDivide returns 0 for a zero denominator, and softLight returns
        // the noise unchanged wherever the content alpha is 0.
        new ShaderProgram("\n  uniform shader content;\n  uniform shader noise;\n  uniform float noiseAlpha;\n  layout(color) uniform half4 tintColor;\n\n  half guardedDivide(half numerator, half denominator) {\n    return denominator == 0.0 ? 0.0 : numerator / denominator;\n  }\n\n  half softLightComponent(half2 source, half2 destination) {\n    if (2.0 * source.x <= source.y) {\n      return guardedDivide(\n        destination.x * destination.x * (source.y - 2.0 * source.x),\n        destination.y\n      ) + (1.0 - destination.y) * source.x\n        + destination.x * (-source.y + 2.0 * source.x + 1.0);\n    } else if (4.0 * destination.x <= destination.y) {\n      half destinationSquared = destination.x * destination.x;\n      half destinationCubed = destinationSquared * destination.x;\n      half destinationAlphaSquared = destination.y * destination.y;\n      half destinationAlphaCubed = destinationAlphaSquared * destination.y;\n      return guardedDivide(\n        destinationAlphaSquared\n          * (source.x - destination.x * (3.0 * source.y - 6.0 * source.x - 1.0))\n          + 12.0 * destination.y * destinationSquared * (source.y - 2.0 * source.x)\n          - 16.0 * destinationCubed * (source.y - 2.0 * source.x)\n          - destinationAlphaCubed * source.x,\n        destinationAlphaSquared\n      );\n    } else {\n      return destination.x * (source.y - 2.0 * source.x + 1.0)\n        + source.x\n        - sqrt(destination.y * destination.x) * (source.y - 2.0 * source.x)\n        - destination.y * source.x;\n    }\n  }\n\n  half4 softLight(half4 source, half4 destination) {\n    if (destination.a == 0.0) {\n      return source;\n    }\n    return half4(\n      softLightComponent(source.ra, destination.ra),\n      softLightComponent(source.ga, destination.ga),\n      softLightComponent(source.ba, destination.ba),\n      source.a + (1.0 - source.a) * destination.a\n    );\n  }\n\n  half4 main(float2 coord) {\n    half4 blurred = content.eval(coord);\n    half4 noiseColor = noise.eval(coord) * noiseAlpha;\n    half4 withNoise = softLight(noiseColor, blurred);\n    half4 tint = tintColor.rgb1 * tintColor.a;\n    return tint + withNoise * (1.0 - tintColor.a);\n  }\n");
    }

    /**
     * Returns a shader that repeats the cached noise bitmap; a larger f draws each grain tile
     * smaller.
     */
    public static final BitmapShader createNoiseShader(Context context, float f) {
        // Written as not-greater-than so that zero, negative values and NaN all fall back to 1.
        if (!(f > 0.0f)) {
            f = 1.0f;
        }
        // Decodes film_grain_noise only when nothing is cached or the cached bitmap was recycled,
        // then stores the result for later calls.
        Bitmap bitmap = noiseBitmap;
        Bitmap bitmapDecodeResource = (bitmap == null || bitmap.isRecycled()) ? BitmapFactory.decodeResource(context.getResources(), R.drawable.film_grain_noise) : bitmap;
        noiseBitmap = bitmapDecodeResource;
        // REPEAT on both axes lets the small grain bitmap tile across any area.
        Shader.TileMode tileMode = Shader.TileMode.REPEAT;
        BitmapShader bitmapShader = new BitmapShader(bitmapDecodeResource, tileMode, tileMode);
        // Scales within 0.001 of 1 skip the matrix; for f = 2 the matrix scale is 0.5, so each
        // tile is drawn at half size and repeats twice as often.
        if (Math.abs(f - 1.0f) >= 0.001f) {
            Matrix matrix = new Matrix();
            float f2 = 1.0f / f;
            matrix.setScale(f2, f2);
            bitmapShader.setLocalMatrix(matrix);
        }
        return bitmapShader;
    }

    /**
     * Creates the brush's shader for the packed size j and, unless f is exactly 1, scales it
     * uniformly by f; unlike createNoiseShader this multiplies by f instead of dividing and
     * compares without tolerance.
     */
    public static final Shader createScaledShader(ShaderBrush shaderBrus, long j, float f) {
        Shader shaderB = shaderBrus.createShader(j);
        if (f == 1.0f) {
            return shaderB;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(f, f);
        shaderB.setLocalMatrix(matrix);
        return shaderB;
    }
}
