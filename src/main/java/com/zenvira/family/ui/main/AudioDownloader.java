/*
 * Downloads an audio file from a URL into the "Audio" directory and reports its local path through
 * DownloadCallback. Callers get the shared instance with getInstance, which also sets the
 * callback, then set the URL with setUrl and call start2. start2 copies url and callback into a
 * fresh AudioDownloader and runs its download on a new thread through AudioDownloadTask, so the
 * callback runs on that background thread. The callback is invoked only when the file already
 * exists or has been fully written; failures print a stack trace and give no callback.
 */
package com.zenvira.family.ui.main;

import com.zenvira.family.util.BaseFileUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * 音频下载工具类
 */

public class AudioDownloader {
    private String url = "";
    private DownloadCallback callback;

    /**
     * One shared instance; each getInstance call replaces the callback, and start2 hands the
     * current url and callback to a download of their own.
     */
    private static AudioDownloader instance = null;

    public static AudioDownloader getInstance(DownloadCallback callback)
    {
        if(instance == null)
        {
            instance = new AudioDownloader();
        }
        instance.callback = callback;
        return instance;
    }

    public AudioDownloader start2()
    {
        // The copy fixes url and callback for this download, so later setUrl or getInstance calls
        // on the shared instance don't change a download that is already running.
        AudioDownloader task = new AudioDownloader();
        task.url = url;
        task.callback = callback;
        new Thread(new AudioDownloadTask(task)).start();
        // Returns the shared instance, not the copy that is downloading.
        return this;
    }

    public AudioDownloader setUrl(String url)
    {
        this.url = url;
        return this;
    }

    final void download()
    {
        // The local file name is the last '/'-separated segment of the URL; e.g. "x/y/song.mp3"
        // gives "song.mp3", so two URLs ending in the same name share one local file.
        String [] names = url.split("/");
        String fileName = names[names.length-1];
        String rawSoundPath = BaseFileUtil.getInstance().getDirPath("Audio") + File.separator + fileName;
        File rawSoundFile = new File(rawSoundPath);
        // A file already present counts as a finished download and is reported without any network
        // access.
        if(rawSoundFile.exists())
        {
            callback.onDownloaded(rawSoundPath);
        }else {
            URL url1 = null;
            InputStream inStream = null;
            FileOutputStream fs = null;
            try {
                url1 = new URL(url);
                URLConnection con = url1.openConnection();
                con.getContentLength();
                inStream = con.getInputStream();
                byte[] buffer = new byte[1024];
                int hasRead ;
                fs = new FileOutputStream(rawSoundPath);
                while ((hasRead = inStream.read(buffer)) != -1)
                {
                    fs.write(buffer, 0, hasRead);
                }
                fs.close();
                inStream.close();
                callback.onDownloaded(rawSoundPath);
            } catch (MalformedURLException e) {
                // A malformed URL only prints the trace; nothing has been opened or written yet.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                // The stream is closed before the partly written file is deleted, so a failed
                // download leaves no truncated file that the exists check would later report as
                // complete.
                closeQuietly(fs);
                rawSoundFile.delete();
            } finally {
                closeQuietly(fs);
                closeQuietly(inStream);
            }
        }
    }

    /**
     * Closes c if it is not null, printing rather than throwing any IOException, so cleanup in the
     * catch and finally blocks cannot replace the original failure.
     */
    private static void closeQuietly(Closeable c)
    {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public interface DownloadCallback
    {
        void onDownloaded(String path);
    }
}
