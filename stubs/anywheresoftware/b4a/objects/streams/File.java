// Stand-in for the B4A runtime's File: files in the app's assets and internal folder.
package anywheresoftware.b4a.objects.streams;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.BA;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static boolean Exists(String dir, String fileName) {
        // For DirAssets this checks a real folder named AssetsDir, unlike B4A's File.Exists, which
        // looks in the assets.
        return new java.io.File(dir, fileName).exists();
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        try (InputStream in = ASSETS.equals(dirSource) ? BA.applicationContext.getAssets().open(fileSource)
                : new FileInputStream(new java.io.File(dirSource, fileSource));
             OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
            in.transferTo(out);
        }
    }
}
