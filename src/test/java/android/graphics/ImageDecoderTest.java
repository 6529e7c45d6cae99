/*
 * Checks that both ImageDecoder entry points, creating a source and decoding a bitmap, fail with
 * NoClassDefFoundError instead of returning a result.
 */
package android.graphics;

import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import org.junit.Test;

public class ImageDecoderTest {

    @Test
    public void everyUseFailsAsAMissingClass() {
        assertThrows(NoClassDefFoundError.class,
                () -> ImageDecoder.createSource(ByteBuffer.allocate(4)));
        // The source is null, so the test passes only if NoClassDefFoundError is thrown rather
        // than a NullPointerException.
        assertThrows(NoClassDefFoundError.class,
                () -> ImageDecoder.decodeBitmap(null, (decoder, info, source) -> {
                    decoder.setTargetSize(1, 1);
                    decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
                }));
    }
}
