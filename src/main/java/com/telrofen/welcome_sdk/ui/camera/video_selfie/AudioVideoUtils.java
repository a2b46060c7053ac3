/*
 * Builds the video selfie's MP4 from two recordings. concatVideos reads the first track of the
 * temporary video file and, when the audio file exists, the first track of that, then writes both
 * through one muxer to the repository's video selfie path. track opens a file on its first track
 * and copy moves its samples across; clearFiles deletes all three paths. Every path comes from the
 * repository, so these methods work on the same files.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMuxer;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/** The files of a video selfie: the recorded video and its separately recorded audio, joined for the upload. */
public final class AudioVideoUtils {
    private AudioVideoUtils() {
    }

    /**
     * Joins the recorded video and, when there is one, the recorded audio into the video selfie's file, which it
     * emits.
     */
    public static Observable<File> concatVideos(IncodeWelcomeRepository repository) {
        // fromCallable does nothing until subscribed, and runs on whatever scheduler the
        // subscriber picks.
        return Observable.fromCallable(() -> {
            File output = new File(repository.getVideoSelfiePath());
            File audio = new File(repository.getVsAudioPath());
            MediaMuxer muxer = new MediaMuxer(output.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            MediaExtractor video = null;
            MediaExtractor sound = null;
            try {
                video = track(repository.getVideoSelfieTempPath());
                // A missing audio file gives a video-only output; a video file that can't be
                // opened throws from track and the Observable emits the error.
                sound = audio.exists() ? track(audio.getPath()) : null;
                // MediaMuxer takes every track before start, so both formats are added first;
                // without audio, audioTrack stays -1 and is not used.
                int videoTrack = muxer.addTrack(video.getTrackFormat(0));
                int audioTrack = sound == null ? -1 : muxer.addTrack(sound.getTrackFormat(0));
                muxer.start();
                copy(video, muxer, videoTrack);
                if (sound != null) {
                    copy(sound, muxer, audioTrack);
                }
                // stop finishes the file; the finally block releases the extractors and the muxer
                // whether the copy succeeded or threw.
                muxer.stop();
            } finally {
                if (video != null) {
                    video.release();
                }
                if (sound != null) {
                    sound.release();
                }
                muxer.release();
            }
            return output;
        });
    }

    /** Deletes the files a video selfie leaves behind. */
    public static void clearFiles(IncodeWelcomeRepository repository) {
        for (String path : new String[]{repository.getVideoSelfiePath(), repository.getVideoSelfieTempPath(),
                repository.getVsAudioPath()}) {
            // delete returns false for a file that isn't there, and that result is ignored, so a
            // missing file doesn't stop the loop.
            new File(path).delete();
        }
    }

    private static MediaExtractor track(String path) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            // Only the first track of each file is read.
            extractor.selectTrack(0);
        } catch (IOException | RuntimeException e) {
            // The extractor is released before the error goes up, since the caller never receives
            // it and can't release it.
            extractor.release();
            throw e;
        }
        return extractor;
    }

    private static void copy(MediaExtractor extractor, MediaMuxer muxer, int track) {
        // Each sample must fit in this 1,048,576-byte buffer.
        ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // readSampleData returns a negative size at the end of the track, which ends the loop;
        // time and flags are copied for each sample so timing and key frames carry over.
        while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
            info.offset = 0;
            info.presentationTimeUs = extractor.getSampleTime();
            info.flags = extractor.getSampleFlags();
            muxer.writeSampleData(track, buffer, info);
            extractor.advance();
        }
        extractor.release();
    }
}
