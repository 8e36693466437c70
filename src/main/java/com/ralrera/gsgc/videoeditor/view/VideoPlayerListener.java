package com.ralrera.gsgc.videoeditor.view;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * All the player callbacks a screen gets from IjkplayerVideoView_TextureView.
 */
public interface VideoPlayerListener extends IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnVideoSizeChangedListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnTimedTextListener {
}
