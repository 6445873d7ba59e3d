/*
 * Loads shader source text from app assets and builds a linked OpenGL ES 3.0 program from vertex
 * and fragment source. The static methods on ShaderTools forward to one shared Companion instance,
 * which holds no state. createProgram compiles each source through compileShader, attaches both
 * shader handles, links them, and returns the program handle, or 0 when creating or linking the
 * program fails. All GLES30 calls act on the GL context current on the calling thread.
 */
package com.huawei.genexcloud.speedtest.lib.university.v3;

import android.content.Context;
import android.opengl.GLES30;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.io.TextStreamsKt;

public final class ShaderTools {
    public static final Companion Companion = new Companion(null);

    public static String readAssetText(Context context, String path) {
        return Companion.readAssetText(context, path);
    }

    public static int createProgram(String vertexShader, String fragmentShader) {
        return Companion.createProgram(vertexShader, fragmentShader);
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns a compiled shader handle, or 0 when glCreateShader gives 0 or the status queried
         * after compiling is zero. A shader that fails to compile is deleted before 0 is returned,
         * and its info log goes to the error log.
         */
        private int compileShader(int shaderType, String shaderContent) {
            int shader = GLES30.glCreateShader(shaderType);
            if (shader != 0) {
                GLES30.glShaderSource(shader, shaderContent);
                GLES30.glCompileShader(shader);
                int[] compiled = new int[1];
                GLES30.glGetShaderiv(shader, 35713, compiled, 0);
                if (compiled[0] == 0) {
                    Log.e("ShaderTools", "Error:Compile shader failed!:" + GLES30.glGetShaderInfoLog(shader));
                    GLES30.glDeleteShader(shader);
                    shader = 0;
                }
            }
            // Reached with 0 both when creation failed and when compiling failed, so either path
            // logs this second message.
            if (shader == 0) {
                Log.e("ShaderTools", "Create shader failed.");
            }
            return shader;
        }

        public final int createProgram(String vertexShader, String fragmentShader) {
            Intrinsics.checkNotNullParameter(vertexShader, "vertexShaderContent");
            Intrinsics.checkNotNullParameter(fragmentShader, "fragmentShaderContent");
            int program = GLES30.glCreateProgram();
            if (program != 0) {
                int vertexShaderObj = compileShader(35633, vertexShader);
                int fragmentShaderObj = compileShader(35632, fragmentShader);
                GLES30.glAttachShader(program, vertexShaderObj);
                GLES30.glAttachShader(program, fragmentShaderObj);
                GLES30.glLinkProgram(program);
                int[] linkStatus = new int[1];
                GLES30.glGetProgramiv(program, 35714, linkStatus, 0);
                // On a zero link status the program is deleted and 0 is returned, so callers must
                // treat 0 as failure.
                if (linkStatus[0] == 0) {
                    Log.e("ShaderTools", "Error:Link program failed!:" + GLES30.glGetProgramInfoLog(program));
                    GLES30.glDeleteProgram(program);
                    program = 0;
                }
            }
            return program;
        }

        public final String readAssetText(Context context, String path) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(path, "fileName");
            try {
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(context.getAssets().open(path), Charset.forName("utf-8")), 8192);
                String stringBuffer;
                try {
                    // Lines are read lazily from the reader, so the reader must stay open until
                    // the loop below has finished.
                    Sequence<String> lines = TextStreamsKt.lineSequence(reader);
                    StringBuffer result = new StringBuffer();
                    for (Iterator<String> iterator = lines.iterator(); iterator.hasNext();) {
                        String line = iterator.next();
                        // Each line loses its terminator when read and gets a single newline
                        // appended. For example "a\r\nb" becomes "a\nb\n", and an empty asset
                        // yields an empty string.
                        result.append(line);
                        result.append("\n");
                    }
                    stringBuffer = result.toString();
                    Intrinsics.checkNotNullExpressionValue(stringBuffer, "results.toString()");
                } catch (Throwable t) {
                    // Closes the reader and attaches any failure from closing to t as a suppressed
                    // exception, so the original error is the one rethrown.
                    CloseableKt.closeFinally(reader, t);
                    throw t;
                }
                CloseableKt.closeFinally(reader, null);
                return stringBuffer;
            } catch (Exception e) {
                // Any failure, including a missing asset, is wrapped in a new Exception and
                // rethrown without a throws clause. Callers can therefore receive a checked
                // Exception that the signature does not declare.
                throw sneakyThrow(new Exception(e));
            }
        }

        // Throws a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
