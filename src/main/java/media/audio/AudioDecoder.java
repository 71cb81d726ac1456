package media.audio;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Reads the first audio track of a source and decodes it. Construction fails, with the extractor
 * released, if the source has no audio track.
 */
public class AudioDecoder {

    @NonNull
    public final MediaExtractor extractor = new MediaExtractor();
    @NonNull
    public MediaCodec decoder;

    public int audioTrack;
    public long durationUs;
    public boolean inputEos;
    public boolean outputEos;
    public boolean closed;
    public AudioDecoder(@NonNull String uri) throws IOException {
        // select the audio track
        extractor.setDataSource(uri);
        // -1 means no audio track was found. The first track whose MIME type starts with "audio/"
        // wins.
        audioTrack = -1;
        int numTracks = extractor.getTrackCount();
        for (int i = 0; i < numTracks; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("audio/")) {
                audioTrack = i;
                break;
            }
        }
        if (audioTrack < 0) {
            extractor.release();
            throw new RuntimeException("No audio track found in source");
        }
        extractor.selectTrack(audioTrack);

        // create the decoder for this track
        MediaFormat format = extractor.getTrackFormat(audioTrack);
        // A codec that can't be made or configured releases what is already open, then fails.
        try {
            decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            // No surface, no crypto and flags 0, so the codec is configured as a plain decoder.
            decoder.configure(format, null, null, 0);
        } catch (IOException | RuntimeException e) {
            if (decoder != null) {
                decoder.release();
            }
            extractor.release();
            throw e;
        }

        // extract track duration
        try {
            // A null format or a missing key both throw here, so durationUs is -1 whenever the
            // duration is unknown.
            durationUs = trackFormat().getLong(MediaFormat.KEY_DURATION);
        } catch (Exception ignored) {
            // MediaFormat.KEY_DURATION not found
            durationUs = -1;
        }
    }

    /**
     * Returns -1 when the format is unavailable or has no channel count.
     */
    public int channelCount() {
        try {
            return trackFormat().getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        } catch (Exception ignored) {
            // MediaFormat.KEY_CHANNEL_COUNT not found
        }
        return -1;
    }

    @Nullable
    public MediaFormat trackFormat() {
        try {
            return extractor.getTrackFormat(audioTrack);
        } catch (Exception ignored) {
            // track format not available
        }
        return null;
    }

    /**
     * Returns -1 when the format is unavailable or has no sample rate.
     */
    public int sampleRate() {
        try {
            return trackFormat().getInteger(MediaFormat.KEY_SAMPLE_RATE);
        } catch (Exception ignored) {
            // MediaFormat.KEY_SAMPLE_RATE not found
        }
        return -1;
    }

}
