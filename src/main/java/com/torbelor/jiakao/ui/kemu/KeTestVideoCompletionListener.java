/*
 * Loops the fragment's video by starting it again each time it ends.
 */
package com.torbelor.jiakao.ui.kemu;

import android.media.MediaPlayer;

/**
 * Starts videoView again each time a playback completes.
 */
class KeTestVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final KeTestFragment fragment;

    KeTestVideoCompletionListener(KeTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Restarts the video each time it finishes; nothing stops the loop here.
        this.fragment.videoView.start();
    }
}
