package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a QR code (type 0) or a CODE 128 barcode (type 1) into a bitmap, with an optional logo in
 * the middle of a QR code. errorLevel is the QR error-correction level (0 L, 1 M, 2 Q, 3 H) and
 * margin the quiet zone in modules; null keeps the encoder's default. Returns null when the
 * content cannot be encoded.
 */
public final class CodeImageCreator {
    private static final String TAG = "CodeImageCreator";

    private static final byte TYPE_QR_CODE = 0;

    private static final int LOGO_SCALE = 5;

    private CodeImageCreator() {
    }

    public static Bitmap createCodeBitmap(Context context, String content, byte type, int width, int height,
            Bitmap logo, Byte errorLevel, Integer margin) {
        boolean isQrCode = type == TYPE_QR_CODE;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, StandardCharsets.UTF_8.name());
        if (isQrCode && errorLevel != null) {
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.values()[errorLevel]);
        }
        if (margin != null) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(content,
                    isQrCode ? BarcodeFormat.QR_CODE : BarcodeFormat.CODE_128, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            MyCenterLog.error(TAG, "createCodeBitmap failed: " + e.getMessage());
            return null;
        }
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            for (int x = 0; x < matrixWidth; x++) {
                pixels[y * matrixWidth + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        if (isQrCode && logo != null) {
            int logoSize = Math.min(matrixWidth, matrixHeight) / LOGO_SCALE;
            int left = (matrixWidth - logoSize) / 2;
            int top = (matrixHeight - logoSize) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
        }
        return bitmap;
    }
}
