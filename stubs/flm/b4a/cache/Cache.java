// Stand-in for the B4A Cache library: a memory cache and a disk cache folder.
package flm.b4a.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import anywheresoftware.b4a.BA;

public class Cache {
    private LruCache<String, Bitmap> memoryCache;
    private java.io.File diskFolder;

    /** memorySize is the number of images that the memory cache keeps; folderName names the disk cache folder. */
    public void Initialize(BA ba, byte memorySize, int diskSize, String folderName) {
        memoryCache = new LruCache<>(memorySize);
        diskFolder = new java.io.File(ba.context.getCacheDir(), folderName);
        diskFolder.mkdirs();
    }

    /** Deletes the files of the disk cache folder. */
    public void ClearDiskCache() {
        java.io.File[] files = diskFolder.listFiles();
        if (files != null) {
            for (java.io.File file : files) {
                file.delete();
            }
        }
    }
}
