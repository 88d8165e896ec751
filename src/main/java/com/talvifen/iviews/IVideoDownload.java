/*
 * Starts a video download and reports whether a given file exists.
 */
package com.talvifen.iviews;

import java.io.File;

public interface IVideoDownload {
    void  downloadVideo();
    boolean existsFile(File filepath);
}
