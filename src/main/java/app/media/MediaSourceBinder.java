/*
 * Lets one data object feed either media reader. Only bindExtractor declares IOException, because
 * MediaExtractor's setDataSource throws it.
 */
package app.media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Points a retriever or an extractor at a data object.
 */
public interface MediaSourceBinder {
    void bindRetriever(MediaMetadataRetriever retriever, Object data);

    void bindExtractor(MediaExtractor extractor, Object data) throws IOException;
}
