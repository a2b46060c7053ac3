// Stand-in for HBRecorder, the screen recorder (not served here). No screen is captured: starting
// creates the output file (outputPath/fileName.mp4, empty) and reports HBRecorderOnStart; stopping
// reports HBRecorderOnComplete. Callbacks come on the main thread.
package com.hbisoft.hbrecorder;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

/**
 * Unlike the HBRecorder library, this class records no screen: the encoder, size, frame rate,
 * bitrate and audio setters ignore their values, and starting only creates an empty .mp4 file
 * before posting HBRecorderOnStart.
 */
public class HBRecorder {
    private final Context context;
    private final HBRecorderListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String outputPath;
    private String fileName;
    private boolean recording;

    public HBRecorder(Context context, HBRecorderListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void enableCustomSettings() {}

    public void isAudioEnabled(boolean enabled) {}

    public void setVideoEncoder(String encoder) {}

    public void setScreenDimensions(int height, int width) {}

    public void setVideoFrameRate(int frameRate) {}

    public void setVideoBitrate(int bitrate) {}

    public void setOutputPath(String path) {
        outputPath = path;
    }

    public void setFileName(String name) {
        fileName = name;
    }

    public void startScreenRecording(Intent data, int resultCode) {
        File dir = outputPath != null ? new File(outputPath) : context.getCacheDir();
        String name = fileName != null ? fileName : String.valueOf(System.currentTimeMillis());
        File file = new File(dir, name + ".mp4");
        try {
            dir.mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            handler.post(() -> listener.HBRecorderOnError(100, String.valueOf(e.getMessage())));
            return;
        }
        recording = true;
        handler.post(listener::HBRecorderOnStart);
    }

    public void stopScreenRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        handler.post(listener::HBRecorderOnComplete);
    }

    public boolean isBusyRecording() {
        return recording;
    }
}
