// Replaces MNUpdateAPK's InstallUtils (com.maning.updatelibrary): downloads an APK over
// HttpURLConnection on a background thread into the app's cache folder, with its callbacks on the
// main thread, and hands a file to the package installer through a FileProvider. The provider of
// the given authority must share the cache folder (<cache-path>).
package com.maning.updatelibrary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class InstallUtils {

    private final Context context;
    private final String httpUrl;
    private final String fileName;
    private final DownloadCallBack callBack;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public InstallUtils(Context context, String httpUrl, String fileName, DownloadCallBack callBack) {
        this.context = context.getApplicationContext();
        this.httpUrl = httpUrl;
        this.fileName = fileName;
        this.callBack = callBack;
    }

    /** Starts the download; onStart, onLoading (when the percentage moves), then onComplete or onFail. */
    public void downloadAPK() {
        callBack.onStart();
        new Thread(() -> {
            File file = new File(context.getCacheDir(), fileName);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(httpUrl).openConnection();
                try {
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + connection.getResponseCode() + " for " + httpUrl);
                    }
                    final long total = connection.getContentLength();
                    long current = 0;
                    long reported = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            current += n;
                            long percent = total > 0 ? current * 100 / total : current;
                            if (percent != reported) {
                                reported = percent;
                                final long loaded = current;
                                mainHandler.post(() -> callBack.onLoading(total, loaded));
                            }
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                mainHandler.post(() -> callBack.onComplete(file.getPath()));
            } catch (final IOException e) {
                mainHandler.post(() -> callBack.onFail(e));
            }
        }).start();
    }

    /** Opens the package installer on the APK at filePath, shared through the FileProvider of authority. */
    public static void installAPK(Context context, String filePath, String authority, InstallCallBack callBack) {
        try {
            File file = new File(filePath);
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(context, authority, file) : Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            callBack.onSuccess();
        } catch (RuntimeException e) {
            callBack.onFail(e);
        }
    }

    public interface DownloadCallBack {

        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);
    }

    public interface InstallCallBack {

        /** The installer was opened. */
        void onSuccess();

        void onFail(Exception e);
    }
}
