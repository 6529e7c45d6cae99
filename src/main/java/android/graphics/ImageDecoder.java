package android.graphics;

import android.content.ContentResolver;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Class for decoding images as {@link Bitmap}s or {@link Drawable}s.
 */
public final class ImageDecoder implements AutoCloseable {

    // Stub only: loading this class always fails.
    static {
        // The constant condition is what lets this compile, because Java rejects a static
        // initializer that can never complete normally. Every first use of the class throws here,
        // and later uses keep failing with the same error.
        if (true) {
            throw new NoClassDefFoundError();
        }
    }

    /**
     * Source of the encoded image data.
     */
    public static abstract class Source {
        /**
         * The private constructor means only classes nested in ImageDecoder can extend Source, so
         * callers get one only through createSource.
         */
        private Source() {}
    };

    /**
     * Calling any static method initializes the class first, so the error is thrown before native
     * code runs.
     */
    public static native Source createSource(ContentResolver cr,
                                             Uri uri);

    public static native Source createSource(ByteBuffer buffer);

    /**
     * Information about a decoded image.
     */
    public interface ImageInfo {
        public Point getSize();

        public String getMimeType();

        public ColorSpace getColorSpace();
    }

    /**
     * Interface for adjusting the default options.
     */
    public interface OnHeaderDecodedListener {
        /**
         * Called when the header is decoded and the size is known.
         *
         * @param decoder Object for changing the output.
         * @param info Information about the encoded image.
         * @param source The source being decoded.
         */
        public void onHeaderDecoded(ImageDecoder decoder,
                ImageInfo info, Source source);
    }

    public native void setAllocator(int allocator);

    public native void setMemorySizePolicy(int policy);

    /**
     * Optionally adjust the {@link ColorSpace} which the
     * decoder will specify as the output.
     *
     * @param colorSpace Requested ColorSpace.
     */
    public native void setTargetColorSpace(ColorSpace colorSpace);

    public native void setTargetSize(int width, int height);

    public static native Bitmap decodeBitmap(
            Source src)
        throws IOException;

    public static native Bitmap decodeBitmap(
            Source src,
            OnHeaderDecodedListener listener)
        throws IOException;

    public interface OnPartialImageListener {
        public void onPartialImage(Exception e);
    }

    public native void setOnPartialImageListener(
            OnPartialImageListener l);

    /**
     *
     * Return the image as a Drawable.
     *
     * @param src The source image.
     * @param listener allows adjusting the default values for
     *      the image.
     * @return A Drawable with the image.
     */
    public static native Drawable decodeDrawable(
            Source src,
            OnHeaderDecodedListener listener)
        throws IOException;

    @Override
    public native void close();
}
