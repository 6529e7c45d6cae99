import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;

/** Decodes each image file named on the command line at half its size, as an Android caller would. */
public class DecodeImages {
    public static void main(String[] args) throws Exception {
        for (String name : args) {
            ByteBuffer bytes = ByteBuffer.wrap(Files.readAllBytes(Path.of(name)));
            try {
                Bitmap bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(bytes),
                        (decoder, info, source) -> decoder.setTargetSize(
                                info.getSize().x / 2, info.getSize().y / 2));
                System.out.println(name + ": " + bitmap.getWidth() + "x" + bitmap.getHeight());
            } catch (NoClassDefFoundError e) {
                System.out.println(name + ": " + e);
            }
        }
    }
}
